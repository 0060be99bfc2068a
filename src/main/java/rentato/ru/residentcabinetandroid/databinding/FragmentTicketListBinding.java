/*
 * Binds the ticket list screen. inflate builds fragment_ticket_list, and bind looks up each
 * required child under the ConstraintLayout root. Two of those children are included layouts,
 * which bind wraps in their own binding classes, loaderBinding and ticketOnboardingBinding. The
 * result exposes the list, the swipe-refresh container, the empty and error views and the call and
 * create buttons. appBarLayout and topGreyLine are only required to exist, and the first missing
 * id ends the lookup with a NullPointerException that names it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.ErrorDetailAccount;
import rentato.ru.residentcabinetandroid.view.SwipeRefresh;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTicketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final AppCompatButton createSupportMessageButton;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Typed as the app's ErrorDetailAccount view, so bind's cast needs the view under error_layout
   * to be that class.
   */
  @NonNull
  public final ErrorDetailAccount errorLayout;

  /**
   * A nested binding for the included loader layout, not a plain view; its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ProgressBarLayoutBlueBinding loaderBinding;

  /**
   * Same object as rootView when built by bind.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final SwipeRefresh swipeRefresh;

  @NonNull
  public final LayoutTicketOnboardingBinding ticketOnboardingBinding;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  /**
   * Stores the arguments as given; bind passes the root both as rootView and as parentLayout.
   */
  public FragmentTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callButton, @NonNull AppCompatButton createSupportMessageButton,
      @NonNull LinearLayout emptyView, @NonNull ErrorDetailAccount errorLayout,
      @NonNull ProgressBarLayoutBlueBinding loaderBinding,
      @NonNull ConstraintLayout parentLayout, @NonNull SwipeRefresh swipeRefresh,
      @NonNull LayoutTicketOnboardingBinding ticketOnboardingBinding,
      @NonNull RecyclerView ticketRecyclerView) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.createSupportMessageButton = createSupportMessageButton;
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
    this.loaderBinding = loaderBinding;
    this.parentLayout = parentLayout;
    this.swipeRefresh = swipeRefresh;
    this.ticketOnboardingBinding = ticketOnboardingBinding;
    this.ticketRecyclerView = ticketRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, yet a non-null parent can still supply layout
    // params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this block skips the constructor, and id keeps the id whose lookup failed.
    missingId: {
      // appBarLayout is checked for presence only and kept in no field.
      id = R.id.appBarLayout;
      RelativeLayout appBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageView callButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.createSupportMessageButton;
      AppCompatButton createSupportMessageButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (createSupportMessageButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The id resource is error_layout while the field is errorLayout; the cast requires the
      // found view to be an ErrorDetailAccount.
      id = R.id.error_layout;
      ErrorDetailAccount errorLayout = (ErrorDetailAccount) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      // The included loader is first found as a plain View so its null check can run. Only then is
      // it handed to ProgressBarLayoutBlueBinding.bind as that binding's root.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBlueBinding loaderBinding = ProgressBarLayoutBlueBinding.bind(loader);

      // The root is cast after six lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when those lookups succeed.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefresh swipeRefresh = (SwipeRefresh) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Same pattern as the loader. The nested bind on the onboarding view runs before
      // ticketRecyclerView is looked up, so anything it throws comes first.
      id = R.id.ticket_onboarding;
      View ticketOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ticketOnboarding == null) {
        break missingId;
      }
      LayoutTicketOnboardingBinding ticketOnboardingBinding = LayoutTicketOnboardingBinding.bind(ticketOnboarding);

      id = R.id.ticketRecyclerView;
      RecyclerView ticketRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketRecyclerView == null) {
        break missingId;
      }

      // topGreyLine only needs to exist; it is dropped once found.
      id = R.id.topGreyLine;
      View topGreyLine = ViewBindings.findChildViewById(rootView, id);
      if (topGreyLine == null) {
        break missingId;
      }

      return new FragmentTicketListBinding(parentLayout, callButton,
          createSupportMessageButton, emptyView, errorLayout, loaderBinding, parentLayout,
          swipeRefresh, ticketOnboardingBinding, ticketRecyclerView);
    }
    // getResourceName gives the package:type/entry form of the id that failed, so a missing
    // topGreyLine yields a message ending in id/topGreyLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
