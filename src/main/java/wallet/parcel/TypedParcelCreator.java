/*
 * Rebuilds one of many value objects from an Android Parcel, with the integer `type` chosen at
 * construction deciding which object `createFromParcel` builds and which array type `newArray`
 * returns. For most kinds the read follows one pattern. An object header gives the position where
 * the object's fields end. A loop then reads tagged fields until that position, dispatching on the
 * field id in the low 16 bits of each header int. A final check confirms the read stopped at the
 * end. Fields can arrive in any order: unknown ids are skipped, repeated ids keep the last value,
 * and absent ids leave the local defaults. The two methods share the same type numbering, so
 * adding or renumbering a kind means editing both switches together.
 */
package wallet.parcel;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.DependencyRegistry;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zza;
import com.google.android.gms.wallet.zzad;
import com.google.android.gms.wallet.zzan;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.impl.ob.f0_2;

import java.util.ArrayList;

/**
 * One creator class serves many kinds. Each instance is bound to a single kind through `type` and
 * keeps it, because the field is final, so instances with different `type` values behave as
 * different creators.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Kind selector read by both `createFromParcel` and `newArray`. The values 0 through 24 each
     * name one explicit kind. Any other int, including a negative one, falls to the default branch
     * of both switches and yields `CounterConfiguration` objects or arrays.
     */
    public final int type;

    /**
     * Takes any int without a range check. An unlisted value is not rejected here; it simply
     * selects the default branch later.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Builds exactly one object per call, chosen by `type`. For the field-tagged kinds the parcel
     * position moves from the object header to the object's end, so a caller reading several
     * objects in a row from one parcel gets each in turn.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Copied into a local only so the switch reads a plain local value; `type` is final, so
        // the value cannot change during the call.
        int type = this.type;
        // These four locals are declared outside the switch and reused: `length` by kind 6,
        // `valueLong` by kind 3, `data2` by kinds 6 and 10, and `arrayList` by kinds 8 and 13.
        // Each call runs only one case and the locals are fresh per call, so no value leaks from
        // one kind to another.
        int length = 0;
        long valueLong = 0;
        Bundle data2 = null;
        ArrayList arrayList = null;
        switch (type) {
            case 0: {
                // The value returned by `validateObjectHeader` is used as the absolute parcel
                // position where this object's fields end. The loop below stops there, so bytes
                // belonging to an outer object or to the next object are not consumed.
                int readCurrentPosition = DependencyRegistry.validateObjectHeader(in);
                double currencyCode = 0.0;
                long expirationTime = 0;
                String label = null;
                String text = null;
                int balance = 0;
                // Field 7 defaults to -1 when the parcel does not carry it, while the other
                // numeric fields of this kind default to 0.
                int points = -1;
                while (in.dataPosition() < readCurrentPosition) {
                    // Casting the header to char keeps only its low 16 bits as the field id. For
                    // example, a header whose upper half is 0x0008 and lower half is 0x0002
                    // selects case 2. The whole int is still passed to each reader, not just the
                    // id.
                    int readHeader = in.readInt();
                    switch ((char) readHeader) {
                        case 2:
                            balance = DependencyRegistry.readInt(in, readHeader);
                            break;
                        case 3:
                            label = DependencyRegistry.createString(in, readHeader);
                            break;
                        case 4:
                            // There is no dedicated double reader here, so the expected size of 8
                            // bytes is passed to `checkFieldSize` before the raw `readDouble`.
                            // Without that check the 8-byte read would run regardless of what size
                            // the header declares.
                            DependencyRegistry.checkFieldSize(in, readHeader, 8);
                            currencyCode = in.readDouble();
                            break;
                        case 5:
                            text = DependencyRegistry.createString(in, readHeader);
                            break;
                        case 6:
                            expirationTime = DependencyRegistry.readLong(in, readHeader);
                            break;
                        case 7:
                            points = DependencyRegistry.readInt(in, readHeader);
                            break;
                        default:
                            // Skipping moves the parcel position past a field this kind does not
                            // read. That keeps the next `readInt` aligned on a header rather than
                            // landing inside a field's payload.
                            DependencyRegistry.skipUnknownField(in, readHeader);
                            break;
                    }
                }
                // Runs after the loop has reached or passed `readCurrentPosition`. This is the
                // only point in this kind where the end of the read is checked against the
                // position taken from the header.
                DependencyRegistry.ensureAtEnd(in, readCurrentPosition);
                // Arguments follow field order 2 to 7: int, String, double, String, long, int.
                return new LoyaltyPointsBalance(balance, label, currencyCode, text, expirationTime, points);
            }
            case 1: {
                // Same header, loop and end-check pattern as kind 0. Here the field dispatch is
                // written as an if-else chain instead of a switch.
                int end = DependencyRegistry.validateObjectHeader(in);
                LoyaltyPointsBalance loyaltyPointsBalance = null;
                TimeInterval timeInterval = null;
                String str2 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char c = (char) header;
                    // Ids 2, 3 and 5 are read. Id 4, like every other unknown id, reaches
                    // `skipUnknownField`, so a field 4 in the parcel is passed over rather than
                    // stored.
                    if (c == 2) {
                        str2 = DependencyRegistry.createString(in, header);
                    } else if (c == 3) {
                        // A nested object is rebuilt by handing the header and the element type's
                        // own CREATOR to `createParcelable`. If field 3 is absent the argument
                        // stays null.
                        loyaltyPointsBalance = (LoyaltyPointsBalance) DependencyRegistry.createParcelable(in, header, LoyaltyPointsBalance.CREATOR);
                    } else if (c != 5) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        // Reached only when the id is exactly 5, because every other non-matching
                        // id was already sent to `skipUnknownField` by the branch above.
                        timeInterval = (TimeInterval) DependencyRegistry.createParcelable(in, header, TimeInterval.CREATOR);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments are the string from field 2, the nested object from field 3 and the
                // nested interval from field 5. Any of the three may be null.
                return new LoyaltyPoints(str2, loyaltyPointsBalance, timeInterval);
            }
            case 2: {
                // Two-string kind: field 2 and field 3, both passed in field order to the
                // `TextModuleData` constructor.
                int end = DependencyRegistry.validateObjectHeader(in);
                String loyaltyClass = null;
                String loyaltyCode = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char c = (char) header;
                    // If field 2 appears twice, the second `createString` overwrites the first, so
                    // the later occurrence wins. The same holds for every field id in this method.
                    if (c == 2) {
                        loyaltyClass = DependencyRegistry.createString(in, header);
                    } else if (c != 3) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        loyaltyCode = DependencyRegistry.createString(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                return new TextModuleData(loyaltyClass, loyaltyCode);
            }
            case 3: {
                // Reads two longs from fields 2 and 3. The first goes into the shared `valueLong`
                // local declared before the switch, the second into `endTime`.
                int end = DependencyRegistry.validateObjectHeader(in);
                long endTime = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char c2 = (char) header;
                    if (c2 == 2) {
                        // `valueLong` starts at 0, so a parcel without field 2 yields a
                        // `TimeInterval` whose first value is 0.
                        valueLong = DependencyRegistry.readLong(in, header);
                    } else if (c2 != 3) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        endTime = DependencyRegistry.readLong(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Both values default to 0 when absent. For example, a parcel carrying only field
                // 3 with the value 500 produces `TimeInterval(0, 500)`.
                return new TimeInterval(valueLong, endTime);
            }
            case 4: {
                // Despite the local names, field 2 fills `label1` and field 3 fills `label2`, and
                // the constructor receives them in that field order.
                int end = DependencyRegistry.validateObjectHeader(in);
                String label2 = null;
                String label1 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        label1 = DependencyRegistry.createString(in, header);
                    } else if (c != 3) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        label2 = DependencyRegistry.createString(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                return new UriData(label1, label2);
            }
            case 5: {
                // Reads two strings, one `TimeInterval` and two `UriData` values. Each nested
                // object is rebuilt through its type's CREATOR.
                int end = DependencyRegistry.validateObjectHeader(in);
                UriData uriData = null;
                UriData uriData2 = null;
                TimeInterval timeInterval2 = null;
                String data = null;
                String header = null;
                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    // Ids 5 and 6 both decode a `UriData`. Their order in the constructor call
                    // decides which argument each one fills, so swapping the cases would swap the
                    // two values.
                    switch ((char) fieldHeader) {
                        case 2:
                            header = DependencyRegistry.createString(in, fieldHeader);
                            break;
                        case 3:
                            data = DependencyRegistry.createString(in, fieldHeader);
                            break;
                        case 4:
                            timeInterval2 = (TimeInterval) DependencyRegistry.createParcelable(in, fieldHeader, TimeInterval.CREATOR);
                            break;
                        case 5:
                            uriData2 = (UriData) DependencyRegistry.createParcelable(in, fieldHeader, UriData.CREATOR);
                            break;
                        case 6:
                            uriData = (UriData) DependencyRegistry.createParcelable(in, fieldHeader, UriData.CREATOR);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, fieldHeader);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow field order 2 to 6. Nested objects absent from the parcel are
                // passed as null.
                return new WalletObjectMessage(header, data, timeInterval2, uriData2, uriData);
            }
            case 6: {
                // Reads an int from field 2 into the shared `length` and a Bundle from field 3
                // into the shared `data2`.
                int readInt2 = DependencyRegistry.validateObjectHeader(in);
                while (in.dataPosition() < readInt2) {
                    int header = in.readInt();
                    char c = (char) header;
                    if (c == 2) {
                        length = DependencyRegistry.readInt(in, header);
                    } else if (c != 3) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        data2 = DependencyRegistry.createBundle(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, readInt2);
                // With neither field present, the result is built from 0 and a null Bundle.
                return new PaymentMethodTokenizationParameters(length, data2);
            }
            case 7: {
                // Reads strings at ids 2 and 3 and ints at ids 4 and 5.
                int end = DependencyRegistry.validateObjectHeader(in);
                String data1 = null;
                String firstText = null;
                int firstValue = 0;
                int secondValue = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = DependencyRegistry.createString(in, header);
                            break;
                        case 3:
                            data1 = DependencyRegistry.createString(in, header);
                            break;
                        case 4:
                            firstValue = DependencyRegistry.readInt(in, header);
                            break;
                        case 5:
                            secondValue = DependencyRegistry.readInt(in, header);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, header);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // The constructor order differs from field order: field 2, then fields 4 and 5,
                // then field 3. Reordering these arguments would silently mix up values of the
                // same type.
                return new zzad(firstText, firstValue, secondValue, data1);
            }
            case 8: {
                // Single-field kind. Only id 1 is read; every other id is skipped.
                int end = DependencyRegistry.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) header != 1) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        // Field 1 is read as a list of strings into the shared `arrayList`. If it
                        // is absent, null is passed to the constructor rather than an empty list.
                        arrayList = DependencyRegistry.createStringList(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                return new ShippingAddressRequirements(arrayList);
            }
            case 9: {
                // Field ids start at 1 here. Id 1 is an int, and ids 2 and 3 are strings.
                int end = DependencyRegistry.validateObjectHeader(in);
                String currencyCode2 = null;
                String transactionId = null;
                int totalPriceStatus = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        totalPriceStatus = DependencyRegistry.readInt(in, header);
                    } else if (c == 2) {
                        currencyCode2 = DependencyRegistry.createString(in, header);
                    } else if (c != 3) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        transactionId = DependencyRegistry.createString(in, header);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // The constructor takes field 2, then field 1, then field 3. This differs from the
                // field order, so the int sits in the middle position.
                return new TransactionInfo(currencyCode2, totalPriceStatus, transactionId);
            }
            case 10: {
                // Reads a string from field 2 and a Bundle from field 3 into the shared `data2`.
                int end = DependencyRegistry.validateObjectHeader(in);
                String clientToken = null;
                while (in.dataPosition() < end) {
                    int header7 = in.readInt();
                    char c = (char) header7;
                    if (c == 2) {
                        clientToken = DependencyRegistry.createString(in, header7);
                    } else if (c != 3) {
                        DependencyRegistry.skipUnknownField(in, header7);
                    } else {
                        data2 = DependencyRegistry.createBundle(in, header7);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // The Bundle from field 3 comes first and the string from field 2 second,
                // reversing the field order.
                return new zzan(data2, clientToken);
            }
            case 11: {
                // Eleven-field kind. Ids 2 to 10 and id 12 are strings, and id 11 is the single
                // boolean.
                int end = DependencyRegistry.validateObjectHeader(in);
                String data3 = null;
                String data4 = null;
                String billingAddress2 = null;
                String email2 = null;
                String shippingAddress2 = null;
                String billingAddress1 = null;
                String phoneNumber2 = null;
                String session = null;
                String email1 = null;
                String phoneNumber1 = null;
                boolean userAddress = false;
                while (in.dataPosition() < end) {
                    int header8 = in.readInt();
                    switch ((char) header8) {
                        case 2:
                            data3 = DependencyRegistry.createString(in, header8);
                            break;
                        case 3:
                            data4 = DependencyRegistry.createString(in, header8);
                            break;
                        case 4:
                            billingAddress2 = DependencyRegistry.createString(in, header8);
                            break;
                        case 5:
                            email2 = DependencyRegistry.createString(in, header8);
                            break;
                        case 6:
                            shippingAddress2 = DependencyRegistry.createString(in, header8);
                            break;
                        case 7:
                            billingAddress1 = DependencyRegistry.createString(in, header8);
                            break;
                        case 8:
                            phoneNumber2 = DependencyRegistry.createString(in, header8);
                            break;
                        case 9:
                            session = DependencyRegistry.createString(in, header8);
                            break;
                        case 10:
                            email1 = DependencyRegistry.createString(in, header8);
                            break;
                        case 11:
                            // The only non-string field of this kind. It defaults to false when
                            // absent.
                            userAddress = DependencyRegistry.readBoolean(in, header8);
                            break;
                        case 12:
                            phoneNumber1 = DependencyRegistry.createString(in, header8);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, header8);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow field order 2 to 12, with the boolean in tenth position. Any
                // string field the parcel omits arrives as null.
                return new zza(data3, data4, billingAddress2, email2,
                        shippingAddress2, billingAddress1, phoneNumber2,
                        session, email1, userAddress, phoneNumber1);
            }
            case 12: {
                // Fields start at id 1: three strings, an int at id 4 and a nested `UserAddress`
                // at id 5.
                int description = DependencyRegistry.validateObjectHeader(in);
                String disapproveLabel = null;
                String ledgerCurrencyInfo = null;
                String cardDetails = null;
                UserAddress widgetIds = null;
                int imageType = 0;
                while (in.dataPosition() < description) {
                    int imageUrl = in.readInt();
                    switch ((char) imageUrl) {
                        case 1:
                            disapproveLabel = DependencyRegistry.createString(in, imageUrl);
                            break;
                        case 2:
                            ledgerCurrencyInfo = DependencyRegistry.createString(in, imageUrl);
                            break;
                        case 3:
                            cardDetails = DependencyRegistry.createString(in, imageUrl);
                            break;
                        case 4:
                            imageType = DependencyRegistry.readInt(in, imageUrl);
                            break;
                        case 5:
                            // The nested address is rebuilt through `UserAddress.CREATOR`. It
                            // stays null if id 5 is missing.
                            widgetIds = (UserAddress) DependencyRegistry.createParcelable(in, imageUrl, UserAddress.CREATOR);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, imageUrl);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, description);
                // Arguments follow field order 1 to 5.
                return new CardInfo(disapproveLabel, ledgerCurrencyInfo, cardDetails, imageType, widgetIds);
            }
            case 13: {
                int data5 = DependencyRegistry.validateObjectHeader(in);
                // Four fields: an integer list at id 1, booleans at ids 2 and 3, and an int at id
                // 4.
                int termsLayoutType = 0;
                boolean adChoicesLayoutType = false;
                // Field 2 defaults to true when missing, while field 3 defaults to false. A parcel
                // with no fields therefore yields `true` for the first boolean argument.
                boolean allowCreditCards = true;
                while (in.dataPosition() < data5) {
                    int requiredFields = in.readInt();
                    char c = (char) requiredFields;
                    if (c == 1) {
                        // The integer list goes into the shared `arrayList` local and stays null
                        // if id 1 is absent.
                        arrayList = DependencyRegistry.createIntegerList(in, requiredFields);
                    } else if (c == 2) {
                        allowCreditCards = DependencyRegistry.readBoolean(in, requiredFields);
                    } else if (c == 3) {
                        adChoicesLayoutType = DependencyRegistry.readBoolean(in, requiredFields);
                    } else if (c != 4) {
                        DependencyRegistry.skipUnknownField(in, requiredFields);
                    } else {
                        termsLayoutType = DependencyRegistry.readInt(in, requiredFields);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, data5);
                // Constructor order is field 4, field 1, field 2, field 3. The int comes first
                // even though it has the highest id.
                return new CardRequirements(termsLayoutType, arrayList,
                        allowCreditCards, adChoicesLayoutType);
            }
            case 14: {
                // Eleven fields from id 2 to id 12, mixing strings, a string array, nested objects
                // and a typed array.
                int data6 = DependencyRegistry.validateObjectHeader(in);

                String errImage = null;
                String errText = null;
                zzad header11 = null;
                String extra2 = null;
                zza footer1 = null;
                zza footer2 = null;
                String[] paymentDescriptions = null;
                UserAddress billingAddress3 = null;
                UserAddress shippingAddress3 = null;
                InstrumentInfo[] instrumentInfos = null;
                PaymentMethodToken paymentMethodToken = null;
                while (in.dataPosition() < data6) {
                    int data7 = in.readInt();
                    switch ((char) data7) {
                        case 2:
                            errImage = DependencyRegistry.createString(in, data7);
                            break;
                        case 3:
                            errText = DependencyRegistry.createString(in, data7);
                            break;
                        case 4:
                            // Nested objects of other kinds defined in this same class are read
                            // through their own CREATORs. Each such read consumes its own
                            // header-bounded span of the parcel.
                            header11 = (zzad) DependencyRegistry.createParcelable(in, data7, zzad.CREATOR);
                            break;
                        case 5:
                            extra2 = DependencyRegistry.createString(in, data7);
                            break;
                        case 6:
                            footer1 = (zza) DependencyRegistry.createParcelable(in, data7, zza.CREATOR);
                            break;
                        case 7:
                            // Ids 6 and 7 both decode a `zza`. Their position in the constructor
                            // call is what tells them apart.
                            footer2 = (zza) DependencyRegistry.createParcelable(in, data7, zza.CREATOR);
                            break;
                        case 8:
                            // Field 8 is read as a String array rather than a list. It stays null
                            // when absent.
                            paymentDescriptions = DependencyRegistry.createStringArray(in, data7);
                            break;
                        case 9:
                            billingAddress3 = (UserAddress) DependencyRegistry.createParcelable(in, data7, UserAddress.CREATOR);
                            break;
                        case 10:
                            shippingAddress3 = (UserAddress) DependencyRegistry.createParcelable(in, data7, UserAddress.CREATOR);
                            break;
                        case 11:
                            // A typed array of `InstrumentInfo` built through that type's CREATOR.
                            // The result is cast to the element array type the constructor
                            // expects.
                            instrumentInfos = (InstrumentInfo[]) DependencyRegistry.createTypedArray(in, data7, InstrumentInfo.CREATOR);
                            break;
                        case 12:
                            paymentMethodToken = (PaymentMethodToken) DependencyRegistry.createParcelable(in, data7, PaymentMethodToken.CREATOR);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, data7);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, data6);
                // Arguments follow field order 2 to 12. Every field missing from the parcel
                // arrives as null.
                return new FullWallet(errImage, errText, header11, extra2, footer1, footer2, paymentDescriptions, billingAddress3, shippingAddress3,
                        instrumentInfos, paymentMethodToken);
            }
            case 15: {
                // Three fields: strings at ids 2 and 3 and an int at id 4, passed in that order.
                int title = DependencyRegistry.validateObjectHeader(in);
                String iconUri = null;
                String iconData = null;
                int status = 0;
                while (in.dataPosition() < title) {
                    int icon = in.readInt();
                    char c = (char) icon;
                    if (c == 2) {
                        iconUri = DependencyRegistry.createString(in, icon);
                    } else if (c == 3) {
                        iconData = DependencyRegistry.createString(in, icon);
                    } else if (c != 4) {
                        DependencyRegistry.skipUnknownField(in, icon);
                    } else {
                        status = DependencyRegistry.readInt(in, icon);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, title);
                // The int from id 4 defaults to 0 when the parcel lacks it.
                return new InstrumentInfo(iconUri, iconData, status);
            }
            case 16: {
                // Reads integer lists at ids 2 and 6, strings at ids 4, 5 and 8, and a boolean at
                // id 7.
                int end = DependencyRegistry.validateObjectHeader(in);
                ArrayList firstIntegerList = null;
                String clickthroughUrl = null;
                String categoryName = null;
                ArrayList secondIntegerList = null;
                boolean customAssetFields = false;
                String telephoneNumber = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // There is no case for id 3, so a field 3 in the parcel is skipped like any
                    // unknown id.
                    switch ((char) header) {
                        case 2:
                            firstIntegerList = DependencyRegistry.createIntegerList(in, header);
                            break;
                        case 4:
                            clickthroughUrl = DependencyRegistry.createString(in, header);
                            break;
                        case 5:
                            categoryName = DependencyRegistry.createString(in, header);
                            break;
                        case 6:
                            secondIntegerList = DependencyRegistry.createIntegerList(in, header);
                            break;
                        case 7:
                            customAssetFields = DependencyRegistry.readBoolean(in, header);
                            break;
                        case 8:
                            telephoneNumber = DependencyRegistry.createString(in, header);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, header);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow the handled ids in ascending order: 2, 4, 5, 6, 7, 8.
                return new IsReadyToPayRequest(firstIntegerList, clickthroughUrl, categoryName, secondIntegerList, customAssetFields, telephoneNumber);
            }
            case 17: {
                // The largest kind, with 22 fields from id 2 to id 23. The local names do not
                // match what each id holds, so the case labels and the constructor order are the
                // reliable map.
                int readabilityText = DependencyRegistry.validateObjectHeader(in);
                // The six list fields start as empty `ArrayList`s rather than null. A parcel
                // lacking ids 13, 15, 18, 20, 21 or 22 therefore still gives the constructor
                // non-null lists.
                ArrayList linkModuleData = new ArrayList();
                ArrayList clickthroughUrl2 = new ArrayList();
                ArrayList clickthroughPackage = new ArrayList();
                ArrayList creditCardNumbers = new ArrayList();
                ArrayList textModuleData = new ArrayList();
                ArrayList imgBottomList = new ArrayList();
                String molocoPackage = null;
                String imageGravityDesc = null;
                String infoModuleData = null;
                String loyaltyPoints = null;
                String imageGravityHorizontal = null;
                String imageGravityVertical = null;
                String imgBottom = null;
                String imgBottomExtra = null;
                String mobilewallextra = null;
                String imgMiddle = null;
                TimeInterval notes = null;
                String validTimeInterval = null;
                String state = null;
                LoyaltyPoints pointsBalance = null;
                int imageGravityLeft = 0;
                boolean flag = false;
                while (in.dataPosition() < readabilityText) {
                    int expirationDate = in.readInt();
                    // Each case ends with `continue` instead of `break`. Nothing follows the
                    // switch inside the loop, so both simply return to the loop condition.
                    switch ((char) expirationDate) {
                        case 2:
                            molocoPackage = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 3:
                            imageGravityDesc = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 4:
                            infoModuleData = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 5:
                            loyaltyPoints = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 6:
                            imageGravityHorizontal = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 7:
                            imageGravityVertical = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 8:
                            imgBottom = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 9:
                            imgBottomExtra = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 10:
                            mobilewallextra = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 11:
                            imgMiddle = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 12:
                            imageGravityLeft = DependencyRegistry.readInt(in, expirationDate);
                            continue;
                        case 13:
                            // Typed lists are rebuilt element by element through the given element
                            // CREATOR. When the id is present, the empty default list is replaced
                            // by the decoded one.
                            linkModuleData = DependencyRegistry.createTypedList(in, expirationDate, WalletObjectMessage.CREATOR);
                            continue;
                        case 14:
                            notes = (TimeInterval) DependencyRegistry.createParcelable(in, expirationDate, TimeInterval.CREATOR);
                            continue;
                        case 15:
                            // This list holds `LatLng` values even though the local name suggests
                            // otherwise. The element type comes only from the CREATOR passed here.
                            clickthroughUrl2 = DependencyRegistry.createTypedList(in, expirationDate, LatLng.CREATOR);
                            continue;
                        case 16:
                            validTimeInterval = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 17:
                            state = DependencyRegistry.createString(in, expirationDate);
                            continue;
                        case 18:
                            clickthroughPackage = DependencyRegistry.createTypedList(in, expirationDate, LabelValueRow.CREATOR);
                            continue;
                        case 19:
                            flag = DependencyRegistry.readBoolean(in, expirationDate);
                            continue;
                        case 20:
                            // Ids 20 and 22 both decode lists of `UriData`. They are told apart
                            // only by their position in the constructor call.
                            creditCardNumbers = DependencyRegistry.createTypedList(in, expirationDate, UriData.CREATOR);
                            continue;
                        case 21:
                            textModuleData = DependencyRegistry.createTypedList(in, expirationDate, TextModuleData.CREATOR);
                            continue;
                        case 22:
                            imgBottomList = DependencyRegistry.createTypedList(in, expirationDate, UriData.CREATOR);
                            continue;
                        case 23:
                            // Id 23 decodes a nested `LoyaltyPoints`, which itself nests a
                            // `LoyaltyPointsBalance` and a `TimeInterval`. Reading this one field
                            // can therefore walk three levels of headers.
                            pointsBalance = (LoyaltyPoints) DependencyRegistry.createParcelable(in, expirationDate, LoyaltyPoints.CREATOR);
                            continue;
                        default:
                            DependencyRegistry.skipUnknownField(in, expirationDate);
                            continue;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, readabilityText);
                // Arguments follow field order 2 to 23. Strings, the int, the nested objects and
                // the boolean fall back to null, 0 or false when absent; the lists fall back to
                // empty.
                return new LoyaltyWalletObject(molocoPackage, imageGravityDesc, infoModuleData, loyaltyPoints, imageGravityHorizontal, imageGravityVertical, imgBottom, imgBottomExtra, mobilewallextra, imgMiddle, imageGravityLeft, linkModuleData, notes, clickthroughUrl2,
                        validTimeInterval, state, clickthroughPackage, flag, creditCardNumbers, textModuleData, imgBottomList, pointsBalance);
            }
            case 18: {
                // Eleven fields from id 2 to id 12, shaped like kind 14 but with two typed
                // wallet-object arrays at ids 8 and 9.
                int end = DependencyRegistry.validateObjectHeader(in);
                String firstText = null;
                String transactionId = null;
                String[] labels = null;
                String left = null;
                zza mobileWalletExtra22 = null;
                zza mobileWalletExtra21 = null;
                LoyaltyWalletObject[] loyaltyWalletObjects = null;
                OfferWalletObject[] offerWalletObjects = null;
                UserAddress usd = null;
                UserAddress country = null;
                InstrumentInfo[] texts = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = DependencyRegistry.createString(in, header);
                            break;
                        case 3:
                            transactionId = DependencyRegistry.createString(in, header);
                            break;
                        case 4:
                            labels = DependencyRegistry.createStringArray(in, header);
                            break;
                        case 5:
                            left = DependencyRegistry.createString(in, header);
                            break;
                        case 6:
                            mobileWalletExtra22 = (zza) DependencyRegistry.createParcelable(in, header, zza.CREATOR);
                            break;
                        case 7:
                            mobileWalletExtra21 = (zza) DependencyRegistry.createParcelable(in, header, zza.CREATOR);
                            break;
                        case 8:
                            // Each element of this array is itself a 22-field kind decoded through
                            // its CREATOR. A long array here means many nested header-bounded
                            // reads.
                            loyaltyWalletObjects = (LoyaltyWalletObject[]) DependencyRegistry.createTypedArray(in, header, LoyaltyWalletObject.CREATOR);
                            break;
                        case 9:
                            offerWalletObjects = (OfferWalletObject[]) DependencyRegistry.createTypedArray(in, header, OfferWalletObject.CREATOR);
                            break;
                        case 10:
                            usd = (UserAddress) DependencyRegistry.createParcelable(in, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            country = (UserAddress) DependencyRegistry.createParcelable(in, header, UserAddress.CREATOR);
                            break;
                        case 12:
                            texts = (InstrumentInfo[]) DependencyRegistry.createTypedArray(in, header, InstrumentInfo.CREATOR);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, header);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow field order 2 to 12. Arrays and nested objects missing from the
                // parcel arrive as null.
                return new MaskedWallet(firstText, transactionId, labels, left, mobileWalletExtra22, mobileWalletExtra21, loyaltyWalletObjects, offerWalletObjects, usd, country, texts);
            }
            case 19: {
                // Four fields from id 1: an int, two strings and a nested `CommonWalletObject` at
                // id 4.
                int loyaltyObjects = DependencyRegistry.validateObjectHeader(in);
                String uniqueINEEnabled = null;
                String title = null;
                int widgetType = 0;
                CommonWalletObject title2 = null;
                while (in.dataPosition() < loyaltyObjects) {
                    int header = in.readInt();
                    char date2 = (char) header;
                    if (date2 == 1) {
                        widgetType = DependencyRegistry.readInt(in, header);
                    } else if (date2 == 2) {
                        uniqueINEEnabled = DependencyRegistry.createString(in, header);
                    } else if (date2 == 3) {
                        title = DependencyRegistry.createString(in, header);
                    } else if (date2 != 4) {
                        DependencyRegistry.skipUnknownField(in, header);
                    } else {
                        title2 = (CommonWalletObject) DependencyRegistry.createParcelable(in, header, CommonWalletObject.CREATOR);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, loyaltyObjects);
                // Arguments follow field order 1 to 4, with the int first.
                return new OfferWalletObject(widgetType, uniqueINEEnabled, title, title2);
            }
            case 20: {
                // Eight fields from id 1: a string, a nested `CardInfo`, a nested address, a
                // nested token, two more strings and two Bundles.
                int end = DependencyRegistry.validateObjectHeader(in);
                String cardInfo = null;
                CardInfo eventCategory = null;
                UserAddress extraData = null;
                PaymentMethodToken subcategory = null;
                String firstString = null;
                Bundle bundle2 = null;
                String secondString = null;
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int title = in.readInt();
                    char event = (char) title;
                    // The if-else chain tests ids 1 to 7 in turn, then sends any id other than 8
                    // to `skipUnknownField`. Only id 8 reaches the final branch.
                    if (event == 1) {
                        cardInfo = DependencyRegistry.createString(in, title);
                    } else if (event == 2) {
                        eventCategory = (CardInfo) DependencyRegistry.createParcelable(in, title, CardInfo.CREATOR);
                    } else if (event == 3) {
                        extraData = (UserAddress) DependencyRegistry.createParcelable(in, title, UserAddress.CREATOR);
                    } else if (event == 4) {
                        subcategory = (PaymentMethodToken) DependencyRegistry.createParcelable(in, title, PaymentMethodToken.CREATOR);
                    } else if (event == 5) {
                        firstString = DependencyRegistry.createString(in, title);
                    } else if (event == 6) {
                        // Ids 6 and 8 both hold Bundles. They are distinguished only by their
                        // slots in the constructor call.
                        bundle2 = DependencyRegistry.createBundle(in, title);
                    } else if (event == 7) {
                        secondString = DependencyRegistry.createString(in, title);
                    } else if (event != 8) {
                        DependencyRegistry.skipUnknownField(in, title);
                    } else {
                        bundle = DependencyRegistry.createBundle(in, title);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow field order 1 to 8. Missing Bundles and nested objects are
                // passed as null.
                return new PaymentData(cardInfo, eventCategory, extraData, subcategory, firstString, bundle2, secondString, bundle);
            }
            case 21: {
                // Eleven fields from id 1, combining booleans, nested requirement and parameter
                // objects, an integer list, a string and a Bundle.
                int end = DependencyRegistry.validateObjectHeader(in);

                boolean isEmailRequired = false;
                boolean isShippingAddressRequired = false;
                CardRequirements categories = null;
                boolean isPhoneNumberRequired = false;
                ShippingAddressRequirements shippingAddressRequirements = null;
                ArrayList allowedPaymentMethods2 = null;
                PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
                TransactionInfo mcc2 = null;
                // Id 9 defaults to true while the other booleans of this kind default to false. An
                // empty parcel body therefore yields `true` as the ninth constructor argument.
                boolean isBillingAddressRequired = true;
                String isTestEnv2 = null;
                Bundle purchaseParams = null;
                while (in.dataPosition() < end) {
                    int readOneTap = in.readInt();

                    switch ((char) readOneTap) {
                        case 1:
                            isEmailRequired = DependencyRegistry.readBoolean(in, readOneTap);
                            break;
                        case 2:
                            isShippingAddressRequired = DependencyRegistry.readBoolean(in, readOneTap);
                            break;
                        case 3:
                            // Nested kinds defined in this same class are rebuilt through their
                            // CREATORs here: ids 3, 5, 7 and 8.
                            categories = (CardRequirements) DependencyRegistry.createParcelable(in, readOneTap, CardRequirements.CREATOR);
                            break;
                        case 4:
                            isPhoneNumberRequired = DependencyRegistry.readBoolean(in, readOneTap);
                            break;
                        case 5:
                            shippingAddressRequirements = (ShippingAddressRequirements) DependencyRegistry.createParcelable(in, readOneTap, ShippingAddressRequirements.CREATOR);
                            break;
                        case 6:
                            // The integer list from id 6 stays null when absent, unlike the list
                            // defaults in kind 17.
                            allowedPaymentMethods2 = DependencyRegistry.createIntegerList(in, readOneTap);
                            break;
                        case 7:
                            paymentMethodTokenizationParameters = (PaymentMethodTokenizationParameters) DependencyRegistry.createParcelable(in, readOneTap, PaymentMethodTokenizationParameters.CREATOR);
                            break;
                        case 8:
                            mcc2 = (TransactionInfo) DependencyRegistry.createParcelable(in, readOneTap, TransactionInfo.CREATOR);
                            break;
                        case 9:
                            isBillingAddressRequired = DependencyRegistry.readBoolean(in, readOneTap);
                            break;
                        case 10:
                            isTestEnv2 = DependencyRegistry.createString(in, readOneTap);
                            break;
                        case 11:
                            purchaseParams = DependencyRegistry.createBundle(in, readOneTap);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, readOneTap);
                            break;
                    }
                }
                DependencyRegistry.ensureAtEnd(in, end);
                // Arguments follow field order 1 to 11.
                return new PaymentDataRequest(isEmailRequired, isShippingAddressRequired, categories, isPhoneNumberRequired, shippingAddressRequirements, allowedPaymentMethods2, paymentMethodTokenizationParameters, mcc2, isBillingAddressRequired, isTestEnv2, purchaseParams);
            }
            case 22: {
                // Two fields: an int at id 2 and a string at id 3.
                int originalIAdamDataPriceMicros = DependencyRegistry.validateObjectHeader(in);

                int purchaseDataResolutionCode = 0;
                String tokenText = null;
                while (in.dataPosition() < originalIAdamDataPriceMicros) {
                    int readHeader2 = in.readInt();

                    char purchaseSignature2 = (char) readHeader2;
                    if (purchaseSignature2 == 2) {
                        purchaseDataResolutionCode = DependencyRegistry.readInt(in, readHeader2);
                    } else if (purchaseSignature2 != 3) {
                        DependencyRegistry.skipUnknownField(in, readHeader2);
                    } else {
                        tokenText = DependencyRegistry.createString(in, readHeader2);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, originalIAdamDataPriceMicros);
                // Arguments follow field order: the int from id 2, then the string from id 3.
                return new PaymentMethodToken(purchaseDataResolutionCode, tokenText);
            }
            case 23:
                // This kind is not read through the header-and-loop pattern. The whole parcel is
                // handed to the `BadgeState$State` constructor, and no end check runs in this
                // method.
                return new BadgeState$State(in);
            case 24: {
                // Single-field kind. Only id 2, a Bundle, is read; every other id is skipped.
                int title2 = DependencyRegistry.validateObjectHeader(in);
                Bundle category = null;
                while (in.dataPosition() < title2) {
                    int readHeader = in.readInt();
                    if ((char) readHeader != 2) {
                        DependencyRegistry.skipUnknownField(in, readHeader);
                    } else {
                        category = DependencyRegistry.createBundle(in, readHeader);
                    }
                }
                DependencyRegistry.ensureAtEnd(in, title2);
                // If id 2 is absent, the constructor receives a null Bundle.
                return new RemoteMessage(category);
            }
            // Reached for every `type` outside 0 to 24. It reads a plain Bundle instead of a
            // tagged field sequence.
            default: {
                // The class loader of `f0_2` is supplied so that Parcelable values stored in the
                // Bundle can be resolved when they are read out.
                Bundle bundle = in.readBundle(f0_2.class.getClassLoader());
                // The `ContentValues` stored under the fixed key is unwrapped and passed on. If
                // the Bundle has no entry under that key, `getParcelable` returns null and that
                // null reaches the constructor.
                return new CounterConfiguration((ContentValues) bundle.getParcelable("com.yandex.metrica.CounterConfiguration.data"));
            }
        }
    }

    /**
     * Returns an array of the same element type that `createFromParcel` builds for this `type`. A
     * typed-array read of this kind therefore receives correctly typed storage.
     */
    @Override
    public final Object[] newArray(int size) {
        // Every case must mirror the one with the same number in `createFromParcel`. For example,
        // type 17 yields `LoyaltyWalletObject` objects there and `LoyaltyWalletObject[]` here; a
        // mismatch would hand callers an array of the wrong element type.
        switch (type) {
            case 0:
                return new LoyaltyPointsBalance[size];
            case 1:
                return new LoyaltyPoints[size];
            case 2:
                return new TextModuleData[size];
            case 3:
                return new TimeInterval[size];
            case 4:
                return new UriData[size];
            case 5:
                return new WalletObjectMessage[size];
            case 6:
                return new PaymentMethodTokenizationParameters[size];
            case 7:
                return new zzad[size];
            case 8:
                return new ShippingAddressRequirements[size];
            case 9:
                return new TransactionInfo[size];
            case 10:
                return new zzan[size];
            case 11:
                return new zza[size];
            case 12:
                return new CardInfo[size];
            case 13:
                return new CardRequirements[size];
            case 14:
                return new FullWallet[size];
            case 15:
                return new InstrumentInfo[size];
            case 16:
                return new IsReadyToPayRequest[size];
            case 17:
                return new LoyaltyWalletObject[size];
            case 18:
                return new MaskedWallet[size];
            case 19:
                return new OfferWalletObject[size];
            case 20:
                return new PaymentData[size];
            case 21:
                return new PaymentDataRequest[size];
            case 22:
                return new PaymentMethodToken[size];
            case 23:
                return new BadgeState$State[size];
            case 24:
                return new RemoteMessage[size];
            // Any `type` outside 0 to 24 lands here, matching the default branch of
            // `createFromParcel`.
            default:
                return new CounterConfiguration[size];
        }
    }
}
