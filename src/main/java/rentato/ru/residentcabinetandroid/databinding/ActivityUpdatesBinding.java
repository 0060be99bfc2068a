/*
 * Exposes the views of the activity_updates layout as public final fields, with a ConstraintLayout
 * root holding a ViewPager, a TabLayout and buttons. inflate builds the tree, and bind resolves
 * each required id in turn, throwing at the first one missing. The root is returned by getRoot and
 * also stored as contentRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdatesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView closeView;

  public final TabLayout tabDotsView;

  public final MaterialButton updateButton;

  public final ConstraintLayout contentRoot;

  /**
   * Looked up under the id viewpager, which is written in lower case, unlike this field.
   */
  public final ViewPager viewPager;

  public ActivityUpdatesBinding(ConstraintLayout rootView, ImageView closeView,
      TabLayout tabDotsView, MaterialButton updateButton,
      ConstraintLayout contentRoot, ViewPager viewPager) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.tabDotsView = tabDotsView;
    this.updateButton = updateButton;
    this.contentRoot = contentRoot;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityUpdatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdatesBinding bind(View rootView) {
    int id;
    // debug_skip_update and guideline must exist for bind to succeed, but neither is kept in a
    // field. After any break, id names the view that was not found.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.debug_skip_update;
      MaterialButton debugSkipUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (debugSkipUpdate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tabDotsView;
      TabLayout tabDotsView = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDotsView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root itself rather than a child, so it needs no null check; it is the same object as
      // rootView.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityUpdatesBinding((ConstraintLayout) rootView, closeView, tabDotsView,
          updateButton, contentRoot, viewpager);
    }
    // Converts the failing id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
