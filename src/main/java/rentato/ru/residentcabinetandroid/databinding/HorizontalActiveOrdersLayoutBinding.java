/*
 * Binds horizontal_active_orders_layout: a LinearLayout root containing activeRv, a RecyclerView,
 * and indicator, a ScrollingPagerIndicator. bind demands activeRv, indicator and title below the
 * root. title is checked but not passed on, so the binding exposes the root, the list, the
 * indicator and layout, which is the root itself.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class HorizontalActiveOrdersLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView activeRv;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout layout;

  /**
   * layout receives the same LinearLayout as rootView, because bind passes the root for both.
   */
  public HorizontalActiveOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activeRv, @NonNull ScrollingPagerIndicator indicator,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.activeRv = activeRv;
    this.indicator = indicator;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalActiveOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_active_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalActiveOrdersLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in the order activeRv, indicator, title. id records the current one, so the
    // exception names the first missing child.
    int id;
    missingId: {
      id = R.id.activeRv;
      RecyclerView activeRv = ViewBindings.findChildViewById(rootView, R.id.activeRv);
      if (activeRv == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast after indicator is found. If activeRv or indicator is missing, control
      // breaks out before this cast runs.
      LinearLayout nullPointerExceptionLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new HorizontalActiveOrdersLayoutBinding((LinearLayout) rootView, activeRv, indicator,
          nullPointerExceptionLayout);
    }
    // Example: a layout missing only title yields Missing required view with ID: plus the resource
    // name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
