/*
 * A Parcelable class-loader creator that rebuilds BaseBottomSheetBehavior.SavedState objects from
 * a parcel and sizes typed arrays for them. It passes the given class loader through, and passes
 * null when the caller supplies none.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BaseBottomSheetBehavior.SavedState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseBottomSheetBehavior.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BaseBottomSheetBehavior.SavedState(parcel, null);
    }
}
