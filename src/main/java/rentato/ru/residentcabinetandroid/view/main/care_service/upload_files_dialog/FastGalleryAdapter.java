/*
 * RecyclerView adapter for a quick photo picker: position 0 shows a camera tile and every later
 * position shows a photo from firstHundredPhotos, loaded with Glide. The item count equals the
 * list size, so the list entry at index 0 is never drawn as a photo because its slot holds the
 * camera tile. A camera tile click goes to a FastGalleryAdapterSectionClick built around this
 * adapter. Each photo holder gets a FastGalleryAdapterSelectionCheck built the same way.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.upload_files_dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import android.net.Uri;

import app.app.upload.PhotoItem;

import java.util.ArrayList;

import viewholders.SimpleViewHolder;

public final class FastGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty in the constructor. Callers add photos to this public list directly, and
     * getItemCount follows its size.
     */
    public final ArrayList<PhotoItem> firstHundredPhotos;
    public final Function1<? super Uri, Boolean> listener;
    public final Function0<kotlin.Unit> sectionListener;

    public FastGalleryAdapter(Function0<kotlin.Unit> sectionListener, Function1<? super Uri, Boolean> listener) {
        this.listener = listener;
        this.sectionListener = sectionListener;
        this.firstHundredPhotos = new ArrayList();
    }

    // Number of items
    @Override
    public final int getItemCount() {
        return this.firstHundredPhotos.size();
    }

    // Position 0 is the camera tile, every other position is a photo
    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the only value onCreateViewHolder treats as the camera layout; every other
        // type builds a photo holder.
        return position == 0 ? 1 : 2;
    }

    // Binds a photo to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The camera tile is a SimpleViewHolder, so this check skips binding at position 0.
        if (holder instanceof FastGalleryItemView) {
            FastGalleryItemView itemHolder = (FastGalleryItemView) holder;
            Object obj = this.firstHundredPhotos.get(position);
            PhotoItem photo = (PhotoItem) obj;
            // The flag icon and the selected field are reset on every bind because RecyclerView
            // reuses holders, which could otherwise keep a previous photo's selection.
            itemHolder.selectableFlagView.setImageResource(R.drawable.ic_little_circle);
            Context context = itemHolder.itemView.getContext();
            // Glide is scoped to the item view's context, so the request follows that context's
            // lifecycle.
            RequestManager requestManager = Glide.with(context);
            RequestBuilder requestBuilder = requestManager.asDrawable().load(photo.uri);
            ImageView imageView = itemHolder.photoView;
            requestBuilder.into(imageView);
            itemHolder.selected = false;
        }
    }

    // Creates the camera tile or a photo holder depending on the view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = ExtenstionsKt.inflate(parent, R.layout.item_fast_camera, false);
            ExtenstionsKt.setOnClick(view, new FastGalleryAdapterSectionClick(this));

            return new SimpleViewHolder(view, 3);
        }

        View view = ExtenstionsKt.inflate(parent, R.layout.item_fast_gallery_photo, false);

        return new FastGalleryItemView(view, new FastGalleryAdapterSelectionCheck(this));
    }
}
