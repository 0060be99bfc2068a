/*
 * Rebuilds BottomSheetBehavior.SavedState objects from a parcel when saved view state is restored.
 */
package rentato.ru.residentcabinetandroid.view.main.notifications.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomSheetBehavior.SavedState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BottomSheetBehavior.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The plain form passes a null class loader to the same constructor.
        return new BottomSheetBehavior.SavedState(parcel, null);
    }
}
