/*
 * Rebuilds one of thirty parcelable types from a Parcel, chosen by the parcelType fixed at
 * construction. createFromParcel and newArray switch on the same value, so a creator built with a
 * given number reads and allocates the same class, and any value outside 0 to 28 falls to
 * RootTelemetryConfiguration. Cases 0 to 17 and case 22 read fields in a fixed order or hand the
 * parcel to a constructor. The rest read a length-delimited object through DependencyRegistry,
 * where each field starts with an int header whose low 16 bits, taken by the char cast, are the
 * field id. Unknown ids are skipped, and missing fields keep their initial values.
 */
package android.support.v4.media;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import rentato.ru.residentcabinetandroid.navigation.MainNavigationContainer$Companion$ArgumentsData;
import rentato.ru.residentcabinetandroid.navigation.MainNavigationContainer$Companion$InstantiateObject;
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.DocumentsEnum;

import parcel.DependencyRegistry;

import com.bumptech.glide.c_2;
import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;
import java.util.HashMap;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once per instance and never changed; it is the only selector both methods use.
     */
    public final int parcelType;

    public TypedParcelCreator(int parcelType) {
        this.parcelType = parcelType;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.parcelType) {
            case 0:
                return new MediaBrowserCompat$MediaItem(in);
            case 1:
                // Captured before parsing so the API-level check further down can decide whether
                // the platform description may supply the media URI.
                int sdkInt = Build.VERSION.SDK_INT;
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(in);
                // The platform creator's result is checked here; on null the method returns null
                // instead of building an empty compat object.
                if (description == null) {
                    return null;
                }
                Uri mediaUri = null;
                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descr = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle extras = description.getExtras();
                if (extras != null) {
                    // Sets the bundle's class loader before getParcelable so the Uri stored in the
                    // extras can be unmarshalled.
                    extras.setClassLoader(c_2.class.getClassLoader());
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (mediaUri != null) {
                    // Extras holding exactly the URI and the null-bundle flag (size 2) existed
                    // only to carry the URI, so they become null. Otherwise both keys are stripped
                    // and the remaining entries are kept. For example, {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI, "k"} becomes {"k"}. extras
                    // is non-null here because mediaUri can only be set from it.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        extras = null;
                    }
                }
                // The platform's own media URI is used only from API 23 and only when the extras
                // carried none, so a URI found in the extras takes priority.
                if ((mediaUri == null) && (sdkInt >= 23)) {
                    mediaUri = description.getMediaUri();
                }
                MediaDescriptionCompat compat = new MediaDescriptionCompat(mediaId, title, subtitle, descr, iconBitmap, iconUri, extras, mediaUri);
                compat.i = description;
                return compat;
            case 2:
                return new MediaMetadataCompat(in);
            case 3:
                // Reads an int followed by a float; the writer must use the same order.
                return new RatingCompat(in.readInt(), in.readFloat());
            case 4:
                return new MediaSessionCompat$QueueItem(in);
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper(in);
            case 6:
                // A null class loader makes readParcelable use the default loader for the nested
                // token.
                return new MediaSessionCompat$Token(in.readParcelable((ClassLoader) null));
            case 7:
                return new ParcelableVolumeInfo(in);
            case 8:
                return new PlaybackStateCompat(in);
            case 9:
                return new android.support.v4.os.ResultReceiver(in);
            case 10:
                return new ActivityResult(in);
            case 11:
                kotlin.coroutines.a_2.g("inParcel", in);
                // The layout is the sender, then the fill-in intent, then two ints passed
                // positionally. Only the sender goes through a_2.d; the intent is cast directly,
                // so a null written there comes back as null.
                Parcelable parcelable2 = in.readParcelable(IntentSender.class.getClassLoader());
                kotlin.coroutines.a_2.d(parcelable2);
                IntentSender intentSender = (IntentSender) parcelable2;
                Parcelable parcelable3 = in.readParcelable(Intent.class.getClassLoader());
                int readInt = in.readInt();
                int readInt2 = in.readInt();
                return new IntentSenderRequest(intentSender, (Intent) parcelable3, readInt, readInt2);
            case 12:
                kotlin.coroutines.a_2.g("inParcel", in);
                return new NavBackStackEntryState(in);
            case 13:
                return new ParcelImpl(in);
            case 14:
                kotlin.coroutines.a_2.g("parcel", in);
                // Reads the bundle with the ArgumentsData class loader so the parcelable values
                // inside it can be resolved.
                return new MainNavigationContainer$Companion$ArgumentsData(in.readBundle(MainNavigationContainer$Companion$ArgumentsData.class.getClassLoader()));
            case 15:
                kotlin.coroutines.a_2.g("parcel", in);
                int readInt3 = in.readInt();
                // The first int is a plain value and the second is a presence flag. A nonzero flag
                // means an ArgumentsData follows inline and is read by its CREATOR; zero gives
                // null. For example, the ints 5 and 0 give InstantiateObject(5, null).
                return new MainNavigationContainer$Companion$InstantiateObject(readInt3, in.readInt() != 0 ? (MainNavigationContainer$Companion$ArgumentsData) MainNavigationContainer$Companion$ArgumentsData.CREATOR.createFromParcel(in) : null);
            case 16:
                kotlin.coroutines.a_2.g("parcel", in);
                String readString = in.readString();
                String readString2 = in.readString();
                HashMap hashMap = null;
                // A zero flag gives a null map, which differs from flag 1 with count 0, an empty
                // map. A nonzero flag is followed by a count and that many key/value pairs, and a
                // negative count makes the HashMap constructor throw.
                if (in.readInt() != 0) {
                    int readInt4 = in.readInt();
                    hashMap = new HashMap(readInt4);
                    int i2 = 0;
                    while (i2 != readInt4) {
                        // Keys are strings and values go through readSerializable, so every value
                        // the writer stored must be Serializable.
                        hashMap.put(in.readString(), in.readSerializable());
                        i2++;
                    }
                }
                return new AlertDialogSettings(readString, readString2, hashMap);
            case 17:
                kotlin.coroutines.a_2.g("parcel", in);
                // The constant is looked up by name: an unknown name throws
                // IllegalArgumentException, and a null name throws NullPointerException.
                return DocumentsEnum.valueOf(in.readString());
            case 18:
                // The returned value serves as the end position of the object, and every loop of
                // this form reads fields while dataPosition is below it.
                int validateObjectHeader = DependencyRegistry.readHeader(in);
                String str = null;
                String str2 = null;
                while (in.dataPosition() < validateObjectHeader) {
                    // Each field begins with its header int. The char cast keeps the low 16 bits
                    // as the field id, and the full header is passed on to the reader for that
                    // field.
                    int readHeader = in.readInt();
                    char c = (char) readHeader;
                    if (c == 1) {
                        str = DependencyRegistry.readString(in, readHeader);
                    } else if (c != 2) {
                        // Ids other than 1 and 2 go to skipUnknownField, and the loop moves on to
                        // the next header without failing.
                        DependencyRegistry.skipUnknownField(in, readHeader);
                    } else {
                        str2 = DependencyRegistry.readString(in, readHeader);
                    }
                }
                // Called with the same end position once the loop has consumed all fields, closing
                // the object.
                DependencyRegistry.finishHeader(in, validateObjectHeader);
                // Either string stays null if its field id never appeared.
                return new zza(str, str2);
            case 19:
                int validateObjectHeader2 = DependencyRegistry.readHeader(in);
                String str3 = null;
                int i3 = 0;
                while (in.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = in.readInt();
                    char c2 = (char) readHeader2;
                    if (c2 == 1) {
                        str3 = DependencyRegistry.readString(in, readHeader2);
                    } else if (c2 != 2) {
                        DependencyRegistry.skipUnknownField(in, readHeader2);
                    } else {
                        // Field 2 supplies the int; if it is absent, the second argument is 0.
                        i3 = DependencyRegistry.readInt(in, readHeader2);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader2);
                return new zzc(str3, i3);
            case 20:
                int validateObjectHeader3 = DependencyRegistry.readHeader(in);
                long j = 0;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                Uri uri = null;
                String str8 = null;
                String str9 = null;
                ArrayList arrayList = null;
                String str10 = null;
                String str11 = null;
                int i4 = 0;
                while (in.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = in.readInt();
                    // Ids 1 to 12 map one to one onto the constructor arguments in order: field 8
                    // is the only long, field 6 a Uri, and field 10 a list of Scope built by
                    // Scope.CREATOR.
                    switch ((char) readHeader3) {
                        case 1:
                            i4 = DependencyRegistry.readInt(in, readHeader3);
                            break;
                        case 2:
                            str4 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 3:
                            str5 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 4:
                            str6 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 5:
                            str7 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 6:
                            uri = (Uri) DependencyRegistry.readParcelable(in, readHeader3, Uri.CREATOR);
                            break;
                        case 7:
                            str8 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 8:
                            j = DependencyRegistry.readLong(in, readHeader3);
                            break;
                        case 9:
                            str9 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 10:
                            arrayList = DependencyRegistry.readList(in, readHeader3, Scope.CREATOR);
                            break;
                        case 11:
                            str10 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        case 12:
                            str11 = DependencyRegistry.readString(in, readHeader3);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, readHeader3);
                            break;
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader3);
                // The argument order follows the field ids, so a field id changed on the writer
                // side shifts values into the wrong parameters.
                return new GoogleSignInAccount(i4, str4, str5, str6, str7, uri, str8, j, str9, arrayList, str10, str11);
            case 21:
                int validateObjectHeader4 = DependencyRegistry.readHeader(in);
                Intent intent = null;
                // Only field 1, an Intent, is understood; every other id is skipped, so a parcel
                // lacking it yields CloudMessage(null).
                while (in.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = in.readInt();
                    if ((char) readHeader4 != 1) {
                        DependencyRegistry.skipUnknownField(in, readHeader4);
                    } else {
                        intent = (Intent) DependencyRegistry.readParcelable(in, readHeader4, Intent.CREATOR);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader4);
                return new CloudMessage(intent);
            case 22:
                // Case 22 has no header framing and reads a single strong binder directly.
                return new zzd(in.readStrongBinder());
            case 23:
                int validateObjectHeader5 = DependencyRegistry.readHeader(in);
                String str14 = null;
                int i5 = 0;
                while (in.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = in.readInt();
                    char c3 = (char) readHeader5;
                    if (c3 == 1) {
                        // Here field 1 is the int and field 2 the string, the reverse of case 19.
                        i5 = DependencyRegistry.readInt(in, readHeader5);
                    } else if (c3 != 2) {
                        DependencyRegistry.skipUnknownField(in, readHeader5);
                    } else {
                        str14 = DependencyRegistry.readString(in, readHeader5);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader5);
                return new Scope(i5, str14);
            case 24:
                int validateObjectHeader6 = DependencyRegistry.readHeader(in);
                String str15 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int i6 = 0;
                int i7 = 0;
                while (in.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = in.readInt();
                    char c4 = (char) readHeader6;
                    if (c4 == 1) {
                        i6 = DependencyRegistry.readInt(in, readHeader6);
                    } else if (c4 == 2) {
                        str15 = DependencyRegistry.readString(in, readHeader6);
                    } else if (c4 == 3) {
                        pendingIntent = (PendingIntent) DependencyRegistry.readParcelable(in, readHeader6, PendingIntent.CREATOR);
                    } else if (c4 == 4) {
                        connectionResult = (ConnectionResult) DependencyRegistry.readParcelable(in, readHeader6, ConnectionResult.CREATOR);
                    } else if (c4 == 1000) {
                        i7 = DependencyRegistry.readInt(in, readHeader6);
                    } else {
                        DependencyRegistry.skipUnknownField(in, readHeader6);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader6);
                return new Status(i7, i6, str15, pendingIntent, connectionResult);
            case 25:
                int validateObjectHeader7 = DependencyRegistry.readHeader(in);
                ArrayList list = null;
                int i8 = 0;
                while (in.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = in.readInt();
                    char c5 = (char) readHeader7;
                    if (c5 == 1) {
                        i8 = DependencyRegistry.readInt(in, readHeader7);
                    } else if (c5 != 2) {
                        DependencyRegistry.skipUnknownField(in, readHeader7);
                    } else {
                        // Field 2 is a list whose elements are built by MethodInvocation.CREATOR;
                        // if it is absent, the list stays null.
                        list = DependencyRegistry.readList(in, readHeader7, MethodInvocation.CREATOR);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader7);
                return new TelemetryData(i8, list);
            case 26:
                int validateObjectHeader8 = DependencyRegistry.readHeader(in);
                long j2 = 0;
                long j3 = 0;
                String str16 = null;
                String str17 = null;
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                int i12 = 0;
                // This is the one default that is not 0 or null: if field 9 never appears, the
                // last constructor argument is -1.
                int i13 = -1;
                while (in.dataPosition() < validateObjectHeader8) {
                    int readHeader8 = in.readInt();
                    // Fields 1 to 3 and 8 to 9 are ints, 4 and 5 longs, and 6 and 7 strings, and
                    // they are passed in id order.
                    switch ((char) readHeader8) {
                        case 1:
                            i9 = DependencyRegistry.readInt(in, readHeader8);
                            break;
                        case 2:
                            i10 = DependencyRegistry.readInt(in, readHeader8);
                            break;
                        case 3:
                            i11 = DependencyRegistry.readInt(in, readHeader8);
                            break;
                        case 4:
                            j2 = DependencyRegistry.readLong(in, readHeader8);
                            break;
                        case 5:
                            j3 = DependencyRegistry.readLong(in, readHeader8);
                            break;
                        case 6:
                            str16 = DependencyRegistry.readString(in, readHeader8);
                            break;
                        case 7:
                            str17 = DependencyRegistry.readString(in, readHeader8);
                            break;
                        case 8:
                            i12 = DependencyRegistry.readInt(in, readHeader8);
                            break;
                        case 9:
                            i13 = DependencyRegistry.readInt(in, readHeader8);
                            break;
                        default:
                            DependencyRegistry.skipUnknownField(in, readHeader8);
                            break;
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader8);
                return new MethodInvocation(i9, i10, i11, j2, j3, str16, str17, i12, i13);
            case 27:
                int validateObjectHeader9 = DependencyRegistry.readHeader(in);
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int i14 = 0;
                int i15 = 0;
                while (in.dataPosition() < validateObjectHeader9) {
                    int readHeader9 = in.readInt();
                    char c6 = (char) readHeader9;
                    if (c6 == 1) {
                        i14 = DependencyRegistry.readInt(in, readHeader9);
                    } else if (c6 == 2) {
                        // Field 2 is an Account and field 4 a GoogleSignInAccount, each built by
                        // its own CREATOR; fields 1 and 3 are ints.
                        account = (Account) DependencyRegistry.readParcelable(in, readHeader9, Account.CREATOR);
                    } else if (c6 == 3) {
                        i15 = DependencyRegistry.readInt(in, readHeader9);
                    } else if (c6 != 4) {
                        DependencyRegistry.skipUnknownField(in, readHeader9);
                    } else {
                        signInAccount = (GoogleSignInAccount) DependencyRegistry.readParcelable(in, readHeader9, GoogleSignInAccount.CREATOR);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader9);
                return new zat(i14, account, i15, signInAccount);
            case 28:
                int validateObjectHeader10 = DependencyRegistry.readHeader(in);
                IBinder binder = null;
                ConnectionResult connectionResult2 = null;
                int i16 = 0;
                boolean z3 = false;
                boolean z4 = false;
                while (in.dataPosition() < validateObjectHeader10) {
                    int readHeader10 = in.readInt();
                    char c7 = (char) readHeader10;
                    if (c7 == 1) {
                        i16 = DependencyRegistry.readInt(in, readHeader10);
                    } else if (c7 == 2) {
                        // Field 2 is read as a binder, not a parcelable; fields 4 and 5 are
                        // booleans, both false when absent.
                        binder = DependencyRegistry.readBinder(in, readHeader10);
                    } else if (c7 == 3) {
                        connectionResult2 = (ConnectionResult) DependencyRegistry.readParcelable(in, readHeader10, ConnectionResult.CREATOR);
                    } else if (c7 == 4) {
                        z3 = DependencyRegistry.readBoolean(in, readHeader10);
                    } else if (c7 != 5) {
                        DependencyRegistry.skipUnknownField(in, readHeader10);
                    } else {
                        z4 = DependencyRegistry.readBoolean(in, readHeader10);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader10);
                return new zav(i16, binder, connectionResult2, z3, z4);
            // Handles every parcelType outside 0 to 28, including negative values.
            default:
                int validateObjectHeader11 = DependencyRegistry.readHeader(in);
                boolean z = false;
                boolean z2 = false;
                int i17 = 0;
                int i18 = 0;
                int i19 = 0;
                // Field ids 1 to 5 map to int, boolean, boolean, int, int in constructor order,
                // and missing ones default to false or 0.
                while (in.dataPosition() < validateObjectHeader11) {
                    int readHeader11 = in.readInt();
                    char c8 = (char) readHeader11;
                    if (c8 == 1) {
                        i17 = DependencyRegistry.readInt(in, readHeader11);
                    } else if (c8 == 2) {
                        z = DependencyRegistry.readBoolean(in, readHeader11);
                    } else if (c8 == 3) {
                        z2 = DependencyRegistry.readBoolean(in, readHeader11);
                    } else if (c8 == 4) {
                        i18 = DependencyRegistry.readInt(in, readHeader11);
                    } else if (c8 != 5) {
                        DependencyRegistry.skipUnknownField(in, readHeader11);
                    } else {
                        i19 = DependencyRegistry.readInt(in, readHeader11);
                    }
                }
                DependencyRegistry.finishHeader(in, validateObjectHeader11);
                return new RootTelemetryConfiguration(i17, z, z2, i18, i19);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.parcelType) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new MediaSessionCompat$QueueItem[size];
            case 5:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:
                return new MediaSessionCompat$Token[size];
            case 7:
                return new ParcelableVolumeInfo[size];
            case 8:
                return new PlaybackStateCompat[size];
            case 9:
                return new android.support.v4.os.ResultReceiver[size];
            case 10:
                return new ActivityResult[size];
            case 11:
                return new IntentSenderRequest[size];
            case 12:
                return new NavBackStackEntryState[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new MainNavigationContainer$Companion$ArgumentsData[size];
            case 15:
                return new MainNavigationContainer$Companion$InstantiateObject[size];
            case 16:
                return new AlertDialogSettings[size];
            case 17:
                return new DocumentsEnum[size];
            case 18:
                return new zza[size];
            case 19:
                return new zzc[size];
            case 20:
                return new GoogleSignInAccount[size];
            case 21:
                return new CloudMessage[size];
            case 22:
                return new zzd[size];
            case 23:
                return new Scope[size];
            case 24:
                return new Status[size];
            case 25:
                return new TelemetryData[size];
            case 26:
                return new MethodInvocation[size];
            case 27:
                return new zat[size];
            case 28:
                return new zav[size];
            default:
                // Mirrors the default branch of createFromParcel; adding a case to one switch
                // without the other would break the pairing.
                return new RootTelemetryConfiguration[size];
        }
    }
}
