/*
 * RecyclerView view holder that keeps the item view it was given in rootView for later binding.
 */
package app.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public PaymentItemViewHolder(final View view) {
        super(view);
        this.rootView = view;
    }
}
