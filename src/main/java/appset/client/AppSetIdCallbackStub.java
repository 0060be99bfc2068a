/*
 * Binder endpoint that the App Set service calls back on. For transaction code 1 it reads an
 * optional Status and an optional parceled info object. It converts the info to AppSetIdInfo and
 * passes both, with the adapter's completion source, to com.bumptech.glide.c_2.L. Any other code
 * returns false.
 */
package appset.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import appsetid.AppSetIdInfo;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
   public AppSetIdCallbackStub() {
      super();
      // After attachInterface, queryLocalInterface with this descriptor returns this object to
      // in-process callers.
      this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
   }

   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Codes above the user range are left to Binder itself.
      if (code > 16777215) {
         // Codes above IBinder.LAST_CALL_TRANSACTION go to Binder's own handling first. If that
         // declines, the code cannot equal 1, so the method returns false.
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // The caller must write this descriptor first; Parcel.enforceInterface throws
         // SecurityException on a mismatch.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      if (code == 1) {
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         int classId = ParcelHelper.classId;
         Status status;
         // Each parcelable is preceded by an int flag, where 0 means null. The Status is read
         // before the info, so the writer must use the same order.
         if (data.readInt() == 0) {
            status = null;
         } else {
            status = (Status)statusCreator.createFromParcel(data);
         }

         Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
         zzc parceledInfo;
         if (data.readInt() == 0) {
            parceledInfo = null;
         } else {
            parceledInfo = (zzc)infoCreator.createFromParcel(data);
         }

         AppSetIdInfo info;
         if (parceledInfo != null) {
            info = new AppSetIdInfo(parceledInfo.a, parceledInfo.b);
         } else {
            info = null;
         }

         // This cast throws ClassCastException for any subclass other than
         // AppSetIdCallbackAdapter.
         AppSetIdCallbackAdapter adapter = (AppSetIdCallbackAdapter)this;
         com.bumptech.glide.c_2.L(status, info, adapter.completionSource);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return this.dispatchTransaction(code, data, reply, flags);
   }
}
