/*
 * Wraps the history_order_item row: a RelativeLayout root holding price, status and title text
 * views. inflate creates the row and hands it to bind. bind looks up each required child in turn
 * and either builds the binding or throws, naming the first child it could not find. The layout
 * field is the root cast to RelativeLayout, so it and rootView are the same object.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HistoryOrderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  public HistoryOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView price,
      @NonNull RelativeLayout layout, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.price = price;
    this.layout = layout;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrderItemBinding bind(@NonNull View rootView) {
    // id always holds the view id currently being looked up, so after a break it names the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.price;
      // findChildViewById searches beneath the root and returns null when nothing matches. A null
      // sends control past the labelled block to the error path.
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      RelativeLayout nullPointerExceptionLayout = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HistoryOrderItemBinding((RelativeLayout) rootView, price,
          nullPointerExceptionLayout, status, title);
    }
    // Example: if the status child is absent, id equals R.id.status. The message then reads
    // Missing required view with ID: followed by its full resource name in package:id/status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
