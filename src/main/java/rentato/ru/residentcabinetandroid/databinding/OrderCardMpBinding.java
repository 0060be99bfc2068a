/*
 * Binds the order card layout order_card_mp. bind checks seven child ids in a fixed order and
 * keeps six views, dropping the divider after confirming it exists. The fields give callers the
 * close icon, the title and status text views, the ViewPager2 with its TabLayout, and an inner
 * RelativeLayout. getRoot returns the CoordinatorLayout that is the inflated root. Any absent
 * child stops bind with a NullPointerException naming that id.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OrderCardMpBinding implements ViewBinding {
  /**
   * Distinct from rootLayout: this is the inflated root itself, while rootLayout is a child found
   * by R.id.root_layout.
   */
  public final CoordinatorLayout rootView;

  public final AppCompatImageView close;

  public final TextView orderTitle;

  /**
   * This class only holds pager and tabLayout side by side and does not connect them to each
   * other.
   */
  public final ViewPager2 pager;

  public final RelativeLayout rootLayout;

  public final TextView statusNumber;

  public final TabLayout tabLayout;

  public OrderCardMpBinding(CoordinatorLayout rootView, AppCompatImageView close,
      TextView orderTitle, ViewPager2 pager,
      RelativeLayout rootLayout, TextView statusNumber,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.close = close;
    this.orderTitle = orderTitle;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.statusNumber = statusNumber;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OrderCardMpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCardMpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.order_card_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCardMpBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View with no cast, since only its presence matters; it is not passed
      // to the constructor.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.statusNumber;
      TextView statusNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusNumber == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException only when the layout is otherwise complete.
      return new OrderCardMpBinding((CoordinatorLayout) rootView, close, orderTitle, pager,
          rootLayout, statusNumber, tabLayout);
    }
    // For example, if close, divider and orderTitle are found but pager is not, id is R.id.pager
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
