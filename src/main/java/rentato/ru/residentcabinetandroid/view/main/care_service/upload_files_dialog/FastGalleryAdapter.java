package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog;

import functions.Function0;
import functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q0_2;
import androidx.recyclerview.widget.q1_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;

import com.bumptech.glide.k_2;
import com.bumptech.glide.n_2;

import gallery.PhotoItem;

import java.util.ArrayList;

import viewholders.SimpleViewHolder;

/**
 * Adapter for the quick gallery strip: position 0 is always a camera tile and the remaining
 * positions hold photos taken from the items list.
 */
public final class FastGalleryAdapter extends q0_2 {
    public final ArrayList items;
    public final Function1 listener;
    public final Function0 sectionListener;

    public FastGalleryAdapter(Function0 sectionListener, Function1 listener) {
        this.listener = listener;
        this.sectionListener = sectionListener;
        this.items = new ArrayList();
    }

    // Number of items
    @Override
    public final int b() {
        // The count includes position 0, so items must hold an entry at index 0 for the camera
        // tile even though that entry is never bound as a photo.
        return this.items.size();
    }

    // Position 0 is the camera tile, every other position is a photo
    @Override
    public final int f(int position) {
        return position == 0 ? 1 : 2;
    }

    // Binds a photo to its holder
    @Override
    public final void k(q1_2 holder, int position) {
        if (holder instanceof FastGalleryItemView) {
            FastGalleryItemView itemHolder = (FastGalleryItemView) holder;
            // The cast assumes every entry bound here is a PhotoItem; any other type at a photo
            // position throws ClassCastException.
            Object obj = this.items.get(position);
            PhotoItem photo = (PhotoItem) obj;
            // Every bind resets the flag icon and selected to unselected, so a recycled holder
            // never carries another photo's selection.
            itemHolder.selectableFlagView.setImageResource(R.drawable.ic_little_circle);
            Context context = itemHolder.itemView.getContext();
            n_2 requestManager = com.bumptech.glide.b_2.e(context);
            // The request loads photo.source as a Drawable through Glide into photoView.
            k_2 requestBuilder = new k_2(requestManager.a, requestManager, Drawable.class, requestManager.b).D(photo.source);
            ImageView imageView = itemHolder.photoView;
            requestBuilder.B(imageView);
            itemHolder.selected = false;
        }
    }

    // Creates the camera tile or a photo holder depending on the view type
    @Override
    public final q1_2 m(RecyclerView parent, int viewType) {
        // View type 1 comes from position 0 only, so exactly one camera tile is created per list.
        if (viewType == 1) {
            View view = ExtenstionsKt.inflate(parent, R.layout.item_fast_camera, false);
            ExtenstionsKt.setOnClick(view, new FastGalleryAdapter$onCreateViewHolder$1(this));

            return new SimpleViewHolder(view, 3);
        }

        View view = ExtenstionsKt.inflate(parent, R.layout.item_fast_gallery_photo, false);

        return new FastGalleryItemView(view, new FastGalleryAdapter$onCreateViewHolder$2(this));
    }
}
