/*
 * Holder for one photo tile: it looks up the photo and selection-flag image views once and binds a
 * click on the whole tile to a FastGalleryItemViewToggle wrapping this holder. The adapter resets
 * the selected field and the flag icon on each bind.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;


import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;

public final class FastGalleryItemView extends RecyclerView.ViewHolder {
    public final View itemView;
    public final Function1<? super Integer, Boolean> listener;
    public final ImageView photoView;
    public final ImageView selectableFlagView;
    /**
     * Plain mutable state; FastGalleryAdapter sets it to false whenever the holder is rebound.
     */
    public boolean selected;

    public FastGalleryItemView(View view, Function1<? super Integer, Boolean> listener) {
        super(view);
        this.itemView = view;
        this.listener = listener;

        View findViewById = view.findViewById(R.id.photoView);
        this.photoView = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.selectableFlagView);
        this.selectableFlagView = (ImageView) findViewById2;

        ExtenstionsKt.bindClick(view, new FastGalleryItemViewToggle(this));
    }
}
