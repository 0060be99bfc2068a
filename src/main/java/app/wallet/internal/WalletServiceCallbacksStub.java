/*
 * Receives Binder transactions on the IWalletServiceCallbacks interface and reads each
 * transaction's parcelled arguments in sequence. Codes 3, 9 and 14 act on what they read by
 * casting this object to PaymentDataResultCallback and passing a status to its callback. The other
 * handled codes read their arguments and discard them. onTransact delegates to
 * dispatchTransaction, which gives system codes to Binder and checks the interface token on all
 * other codes.
 */
package app.wallet.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.wallet.zzi;
import com.google.android.gms.internal.wallet.zzk;
import com.google.android.gms.internal.wallet.zzm;
import com.google.android.gms.internal.wallet.zzo;
import com.google.android.gms.internal.wallet.zzq;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.zzan;

public abstract class WalletServiceCallbacksStub extends Binder implements IInterface {
    public WalletServiceCallbacksStub() {
        // Registers this object under the descriptor, which getInterfaceDescriptor later returns
        // for the token check in dispatchTransaction.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }

    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION, and codes above it are system transactions
        // for Binder itself. If Binder does not handle such a code, it falls to the default branch
        // and returns false.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Reads the caller's interface token, and throws SecurityException if it does not
            // match this descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Shared by codes 3, 6 and 9, each of which sets it from an int, where any nonzero value
        // means true.
        boolean value = false;
        switch (code) {
            // Codes 1 and 2 read a leading int and then a wallet object and a Bundle, and use none
            // of them.
            case 1:
                parcel.readInt();
                MaskedWallet maskedWallet = (MaskedWallet) UploadItem.readTypedObject(parcel, MaskedWallet.CREATOR);
                Bundle bundle = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 2:
                parcel.readInt();
                FullWallet fullWallet = (FullWallet) UploadItem.readTypedObject(parcel, FullWallet.CREATOR);
                Bundle bundle2 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 3:
                // The leading int becomes the status code of a Status with no message.
                int readInt = parcel.readInt();
                int marker = UploadItem.marker;
                if (parcel.readInt() != 0) {
                    value = true;
                }
                Bundle bundle3 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                // Assumes this object is a PaymentDataResultCallback; any other subclass makes
                // this cast throw ClassCastException.
                PaymentDataResultCallback paymentDataResultCallback = (PaymentDataResultCallback) this;
                // Only resultType 1 passes the status, the flag and the callback on; other types
                // accept the transaction and do nothing.
                switch (paymentDataResultCallback.resultType) {
                    case 1:
                        com.bumptech.glide.c_2.L(new Status(readInt, null), value, paymentDataResultCallback.callback);
                        return true;
                    default:
                        return true;
                }
            case 4:
                parcel.readInt();
                Bundle bundle4 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            // Code 5 and any unknown code return false, which tells Binder the transaction was not
            // handled.
            case 5:
            default:
                return false;
            case 6:
                parcel.readInt();
                int marker2 = UploadItem.marker;
                if (parcel.readInt() != 0) {
                    value = true;
                }
                Bundle bundle5 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 7:
                // From code 7 onward the arguments start with a parcelled Status instead of a raw
                // int.
                Status status = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzi zziResult = (zzi) UploadItem.readTypedObject(parcel, zzi.CREATOR);
                Bundle bundle6 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 8:
                Status status2 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                Bundle bundle7 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 9:
                Status status3 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                if (parcel.readInt() != 0) {
                    value = true;
                }
                Bundle bundle8 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                // Same forwarding as code 3, but the Status comes from the parcel and carries
                // whatever fields the sender wrote.
                PaymentDataResultCallback paymentDataResultCallback2 = (PaymentDataResultCallback) this;
                switch (paymentDataResultCallback2.resultType) {
                    case 1:
                        com.bumptech.glide.c_2.L(status3, value, paymentDataResultCallback2.callback);
                        return true;
                    default:
                        return true;
                }
            case 10:
                Status status4 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzk zzkResult = (zzk) UploadItem.readTypedObject(parcel, zzk.CREATOR);
                Bundle bundle9 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 11:
                Status status5 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                Bundle bundle10 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 12:
                Status status6 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzan zzanResult = (zzan) UploadItem.readTypedObject(parcel, zzan.CREATOR);
                Bundle bundle11 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 13:
                Status status7 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                Bundle bundle12 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 14:
                // The Bundle is read but not passed on; only the status and the payment data reach
                // onPaymentDataResult.
                Status status8 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                PaymentData paymentData = (PaymentData) UploadItem.readTypedObject(parcel, PaymentData.CREATOR);
                Bundle bundle13 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                ((PaymentDataResultCallback) this).onPaymentDataResult(status8, paymentData);
                return true;
            case 15:
                Status status9 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzq zzqResult = (zzq) UploadItem.readTypedObject(parcel, zzq.CREATOR);
                Bundle bundle14 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 16:
                Status status10 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzm zzmResult = (zzm) UploadItem.readTypedObject(parcel, zzm.CREATOR);
                Bundle bundle15 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            case 17:
                Status status11 = (Status) UploadItem.readTypedObject(parcel, Status.CREATOR);
                zzo zzoResult = (zzo) UploadItem.readTypedObject(parcel, zzo.CREATOR);
                Bundle bundle16 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
            // Mirrors code 4: a leading int and a Bundle are read and ignored.
            case 18:
                parcel.readInt();
                Bundle bundle17 = (Bundle) UploadItem.readTypedObject(parcel, Bundle.CREATOR);
                return true;
        }
    }
}
