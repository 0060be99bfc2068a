/*
 * Gives typed access to the activity_ticket_detail layout, including four included sub-layouts
 * that are each wrapped in their own binding class. inflate produces the tree and passes its root
 * to bind. bind looks up every required descendant in order and binds each included view as soon
 * as it is found. It then either returns the assembled object or throws a NullPointerException
 * naming the first missing id. The root must be a CoordinatorLayout and is stored twice, as
 * rootView and coordinatorRoot.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityTicketDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Binding built from the view with id acceptTicketCompletionView; the field name drops the View
   * suffix of that id.
   */
  public final AcceptTicketCompletionBottomSheetBinding acceptTicketCompletion;

  public final ConstraintLayout activityLayoutContainer;

  public final ImageView arrowBackView;

  public final ImageView callButton;

  /**
   * Binding built from the included view with id loader.
   */
  public final ProgressBarLayoutBlueBinding loader;

  /**
   * Found under the id lorum; the field name adds a View suffix.
   */
  public final TextView lorumView;

  /**
   * Binding built from the view with id mainRateContentView.
   */
  public final PartRateBottomSheetBinding mainRateContent;

  public final CoordinatorLayout coordinatorRoot;

  public final RelativeLayout rateBottomSheet;

  public final FloatingActionButton rateFAB;

  /**
   * Binding built from the view with id rateReactionView.
   */
  public final PartRateResultBinding rateReaction;

  public final RecyclerView ticketDetailView;

  public final FrameLayout ticketFragmentContainer;

  public final AppCompatButton writeTicketComment;

  /**
   * Stores every reference as given. The four binding-typed parameters take the wrapper objects
   * made in bind, not raw views, and the root appears twice as the first and ninth arguments.
   */
  public ActivityTicketDetailBinding(CoordinatorLayout rootView,
      AcceptTicketCompletionBottomSheetBinding acceptTicketCompletion,
      ConstraintLayout activityLayoutContainer, ImageView arrowBackView,
      ImageView callButton, ProgressBarLayoutBlueBinding loader,
      TextView lorumView, PartRateBottomSheetBinding mainRateContent,
      CoordinatorLayout coordinatorRoot, RelativeLayout rateBottomSheet,
      FloatingActionButton rateFAB, PartRateResultBinding rateReaction,
      RecyclerView ticketDetailView, FrameLayout ticketFragmentContainer,
      AppCompatButton writeTicketComment) {
    this.rootView = rootView;
    this.acceptTicketCompletion = acceptTicketCompletion;
    this.activityLayoutContainer = activityLayoutContainer;
    this.arrowBackView = arrowBackView;
    this.callButton = callButton;
    this.loader = loader;
    this.lorumView = lorumView;
    this.mainRateContent = mainRateContent;
    this.coordinatorRoot = coordinatorRoot;
    this.rateBottomSheet = rateBottomSheet;
    this.rateFAB = rateFAB;
    this.rateReaction = rateReaction;
    this.ticketDetailView = ticketDetailView;
    this.ticketFragmentContainer = ticketFragmentContainer;
    this.writeTicketComment = writeTicketComment;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTicketDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent only when attachToParent is true. In that
    // case parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. Lookups run in the order written, and each included layout is
   * bound right after its view is found, before the next lookup.
   */
  public static ActivityTicketDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.acceptTicketCompletionView;
      View acceptTicketCompletionView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTicketCompletionView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never handed null.
      AcceptTicketCompletionBottomSheetBinding binding_acceptTicketCompletion = AcceptTicketCompletionBottomSheetBinding.bind(acceptTicketCompletionView);

      id = R.id.activityLayoutContainer;
      ConstraintLayout activityLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityLayoutContainer == null) {
        break missingId;
      }

      // Required but not exposed: appBarLayout has no field, yet its absence still aborts bind.
      id = R.id.appBarLayout;
      RelativeLayout appBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrowBackView;
      ImageView arrowBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.callButton;
      ImageView callButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBlueBinding binding_loader = ProgressBarLayoutBlueBinding.bind(loader);

      id = R.id.lorum;
      TextView lorumView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lorumView == null) {
        break missingId;
      }

      id = R.id.mainRateContentView;
      View mainRateContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainRateContentView == null) {
        break missingId;
      }
      PartRateBottomSheetBinding binding_mainRateContent = PartRateBottomSheetBinding.bind(mainRateContentView);

      // The root cast rather than looked up, so this step cannot break out of the block.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.rateBottomSheet;
      RelativeLayout rateBottomSheet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateBottomSheet == null) {
        break missingId;
      }

      id = R.id.rateFAB;
      FloatingActionButton rateFAB = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (rateFAB == null) {
        break missingId;
      }

      id = R.id.rateReactionView;
      View rateReactionView = ViewBindings.findChildViewById(rootView, id);
      if (rateReactionView == null) {
        break missingId;
      }
      PartRateResultBinding binding_rateReaction = PartRateResultBinding.bind(rateReactionView);

      id = R.id.ticketDetailView;
      RecyclerView ticketDetailView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailView == null) {
        break missingId;
      }

      id = R.id.ticketFragmentContainer;
      FrameLayout ticketFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketFragmentContainer == null) {
        break missingId;
      }

      id = R.id.writeTicketComment;
      AppCompatButton writeTicketComment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (writeTicketComment == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityTicketDetailBinding((CoordinatorLayout) rootView,
          binding_acceptTicketCompletion, activityLayoutContainer, arrowBackView, callButton,
          binding_loader, lorumView, binding_mainRateContent, coordinatorRoot, rateBottomSheet,
          rateFAB, binding_rateReaction, ticketDetailView, ticketFragmentContainer,
          writeTicketComment);
    }
    // id still holds the failing lookup, so a missing rateFAB, for example, yields a message
    // ending in id/rateFAB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
