/*
 * Wraps a single item view for a RecyclerView adapter and holds no state beyond the base view
 * holder.
 */
package viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view, int type) {
        super(view);
    }
}
