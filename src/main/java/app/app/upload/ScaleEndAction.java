/*
 * Sets a gallery item's selection mark to the selected or the plain-circle drawable, then animates
 * it to scale 1 on both axes over 75 ms. If the mark is already at scale 1, the animation has no
 * visible effect.
 */
package app.app.upload;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog.FastGalleryItemView;

public final class ScaleEndAction implements Runnable {
    /**
     * Chosen at construction: true shows ic_attach_selected, false shows ic_little_circle.
     */
    public final boolean selected;
    public final FastGalleryItemView dialog;

    public ScaleEndAction(FastGalleryItemView fastGalleryItemView, boolean z) {
        this.selected = z;
        this.dialog = fastGalleryItemView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FastGalleryItemView fastGalleryItemView = this.dialog;
        // Throws before touching any view if the action was built with a null item view.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fastGalleryItemView, "this$0");
        if (this.selected) {
            fastGalleryItemView.selectableFlagView.setImageResource(R.drawable.ic_attach_selected);
        } else {
            fastGalleryItemView.selectableFlagView.setImageResource(R.drawable.ic_little_circle);
        }
        // Only the icon and its scale change; no selection state is stored here.
        fastGalleryItemView.selectableFlagView.animate().setDuration(75L).scaleX(1.0f).scaleY(1.0f);
    }
}
