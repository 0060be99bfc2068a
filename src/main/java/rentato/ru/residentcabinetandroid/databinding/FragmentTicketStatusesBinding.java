/*
 * Binds the ticket status list screen. inflate builds fragment_ticket_statuses, and bind checks
 * five children under the CoordinatorLayout root. It keeps the loader, the status RecyclerView and
 * the toolbar; the app bar and collapsing layout only have to exist. The first absent id makes
 * bind throw a NullPointerException naming it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTicketStatusesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the root to CoordinatorLayout only after every lookup has
   * passed.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RecyclerView statusesRv;

  /**
   * This is the androidx.appcompat Toolbar, so bind's cast fails for a view under this id of
   * another toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  public FragmentTicketStatusesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout loader, @NonNull RecyclerView statusesRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.statusesRv = statusesRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the manual addView below, while a non-null parent can still shape
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_ticket_statuses, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketStatusesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id holding the id that was not found.
    missingId: {
      // appbar and the collapsing layout that follows are verified, then dropped.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.statusesRv;
      RecyclerView statusesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statusesRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type with every child present throws
      // ClassCastException.
      return new FragmentTicketStatusesBinding((CoordinatorLayout) rootView, loader, statusesRv,
          toolbar);
    }
    // For a missing toolbar, the message ends in the resource name id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
