/*
 * Holds typed references to the views of the fragment_dashboard layout, so callers can use them
 * without repeated id lookups. A caller either calls inflate, which creates the view tree and then
 * calls bind, or passes an already inflated root straight to bind. bind walks a fixed list of ids
 * under the root and checks that each view is present. It wraps the included sub-layouts in their
 * own binding classes, casts the root to CoordinatorLayout and hands everything to the
 * constructor. The first absent id stops the walk and becomes the message of a
 * NullPointerException, so a binding returned by bind always has every field filled.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.dashboard.DashboardSectionView;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views.DashboardBuildingBackgroundView;
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.custom.views.MainRoleImageView;
import rentato.ru.residentcabinetandroid.view.main.notifications.custom.JumpingNotification;

import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot. Every
 * field is public and final and holds the view as it was found when bind ran.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and is returned by getRoot. bind casts whatever root
   * it is given to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressNameMainPartView;

  @NonNull
  public final TextView addressNameSubPartView;

  @NonNull
  public final RelativeLayout arendaBannerContainer;

  @NonNull
  public final DashboardBuildingBackgroundView background;

  @NonNull
  public final ImageView backgroundArendaView;

  @NonNull
  public final ImageView backgroundNotificationView;

  @NonNull
  public final View blockDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dashboardTitleView;

  /**
   * This button is looked up under the id debug_in_app_review, not under the field's own name. The
   * next button uses debug_legacy_review in the same way.
   */
  @NonNull
  public final MaterialButton debugInAppReviewButton;

  @NonNull
  public final MaterialButton debugLegacyReviewButton;

  @NonNull
  public final TextView debugView;

  /**
   * This field holds a binding object rather than a View. bind builds it from the view found under
   * the demoView id, and emptyView, reservedView, soonView and ownerLoader are held the same way.
   */
  @NonNull
  public final PartDashboardDemoBinding demoView;

  @NonNull
  public final RelativeLayout emergencyBanner;

  @NonNull
  public final TextView emergencySubTitle;

  @NonNull
  public final TextView emergencyTitle;

  @NonNull
  public final PartDashboardEmptyBinding emptyView;

  @NonNull
  public final RelativeLayout epdBanner;

  @NonNull
  public final ImageView goToNotifications;

  @NonNull
  public final AppCompatImageView goToSettings;

  @NonNull
  public final LinearLayout greetingsView;

  /**
   * This view is found under the id jumping_notification.
   */
  @NonNull
  public final JumpingNotification jumpingNotification;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final NewFullScreenLoaderBinding ownerLoader;

  @NonNull
  public final DashboardSectionView partDashboardCare;

  @NonNull
  public final DashboardSectionView partDashboardMeters;

  @NonNull
  public final DashboardSectionView partDashboardMigrate;

  @NonNull
  public final DashboardSectionView partDashboardPayment;

  @NonNull
  public final PartDashboardReservedBinding reservedView;

  /**
   * This view is found under the id role_label.
   */
  @NonNull
  public final MainRoleImageView roleLabel;

  @NonNull
  public final ImageView selectAddressControllerView;

  @NonNull
  public final PartDashboardSoonBinding soonView;

  /**
   * The constructor stores each argument unchanged and checks nothing itself, so the non-null
   * fields depend on bind calling it only after every lookup has succeeded. The parameters are
   * positional and several share a type: four DashboardSectionView arguments and many TextView
   * arguments. A reordered call would still compile but would put views into the wrong fields.
   */
  public FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressNameMainPartView, @NonNull TextView addressNameSubPartView,
      @NonNull RelativeLayout arendaBannerContainer,
      @NonNull DashboardBuildingBackgroundView background,
      @NonNull ImageView backgroundArendaView, @NonNull ImageView backgroundNotificationView,
      @NonNull View blockDivider, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout contentView, @NonNull TextView dashboardTitleView,
      @NonNull MaterialButton debugInAppReviewButton,
      @NonNull MaterialButton debugLegacyReviewButton, @NonNull TextView debugView,
      @NonNull PartDashboardDemoBinding demoView, @NonNull RelativeLayout emergencyBanner,
      @NonNull TextView emergencySubTitle, @NonNull TextView emergencyTitle,
      @NonNull PartDashboardEmptyBinding emptyView, @NonNull RelativeLayout epdBanner,
      @NonNull ImageView goToNotifications, @NonNull AppCompatImageView goToSettings,
      @NonNull LinearLayout greetingsView, @NonNull JumpingNotification jumpingNotification,
      @NonNull FrameLayout loader, @NonNull NewFullScreenLoaderBinding ownerLoader,
      @NonNull DashboardSectionView partDashboardCare,
      @NonNull DashboardSectionView partDashboardMeters,
      @NonNull DashboardSectionView partDashboardMigrate,
      @NonNull DashboardSectionView partDashboardPayment,
      @NonNull PartDashboardReservedBinding reservedView, @NonNull MainRoleImageView roleLabel,
      @NonNull ImageView selectAddressControllerView, @NonNull PartDashboardSoonBinding soonView) {
    this.rootView = rootView;
    this.addressNameMainPartView = addressNameMainPartView;
    this.addressNameSubPartView = addressNameSubPartView;
    this.arendaBannerContainer = arendaBannerContainer;
    this.background = background;
    this.backgroundArendaView = backgroundArendaView;
    this.backgroundNotificationView = backgroundNotificationView;
    this.blockDivider = blockDivider;
    this.constraintLayout = constraintLayout;
    this.contentView = contentView;
    this.dashboardTitleView = dashboardTitleView;
    this.debugInAppReviewButton = debugInAppReviewButton;
    this.debugLegacyReviewButton = debugLegacyReviewButton;
    this.debugView = debugView;
    this.demoView = demoView;
    this.emergencyBanner = emergencyBanner;
    this.emergencySubTitle = emergencySubTitle;
    this.emergencyTitle = emergencyTitle;
    this.emptyView = emptyView;
    this.epdBanner = epdBanner;
    this.goToNotifications = goToNotifications;
    this.goToSettings = goToSettings;
    this.greetingsView = greetingsView;
    this.jumpingNotification = jumpingNotification;
    this.loader = loader;
    this.ownerLoader = ownerLoader;
    this.partDashboardCare = partDashboardCare;
    this.partDashboardMeters = partDashboardMeters;
    this.partDashboardMigrate = partDashboardMigrate;
    this.partDashboardPayment = partDashboardPayment;
    this.reservedView = reservedView;
    this.roleLabel = roleLabel;
    this.selectAddressControllerView = selectAddressControllerView;
    this.soonView = soonView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so parent only supplies layout
    // params here. With true, inflate would return the parent instead, and bind needs the layout's
    // own root. Attachment is therefore done explicitly below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first assigns id and then searches the views under rootView. A null result breaks
   * out of the labelled block with id still naming that view. For example, if both
   * addressNameSubPartView and background are absent, the walk stops at addressNameSubPartView
   * because it is checked earlier. Only that name then appears in the exception.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block is left normally only by the return at its end. Falling out of it happens only
    // through break, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.addressNameMainPartView;
      TextView addressNameMainPartView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameMainPartView == null) {
        break missingId;
      }

      id = R.id.addressNameSubPartView;
      TextView addressNameSubPartView = ViewBindings.findChildViewById(rootView, id);
      if (addressNameSubPartView == null) {
        break missingId;
      }

      // Views such as this one, arendaIllView, arendaTitleView, backgroundEpdView, notchView,
      // notif_jump_lay and welcomeView are still required: a missing one aborts binding. However,
      // they are never passed to the constructor, so no field keeps them.
      id = R.id.allContentContainerView;
      FrameLayout allContentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (allContentContainerView == null) {
        break missingId;
      }

      id = R.id.arendaBannerContainer;
      RelativeLayout arendaBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (arendaBannerContainer == null) {
        break missingId;
      }

      id = R.id.arendaIllView;
      ImageView arendaIllView = ViewBindings.findChildViewById(rootView, id);
      if (arendaIllView == null) {
        break missingId;
      }

      id = R.id.arendaTitleView;
      TextView arendaTitleView = ViewBindings.findChildViewById(rootView, id);
      if (arendaTitleView == null) {
        break missingId;
      }

      id = R.id.background;
      // findChildViewById is generic and takes its type from this assignment. A view with this id
      // but of another class therefore fails with a ClassCastException here rather than producing
      // null.
      DashboardBuildingBackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundArendaView;
      ImageView backgroundArendaView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundArendaView == null) {
        break missingId;
      }

      id = R.id.backgroundEpdView;
      ImageView backgroundEpdView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEpdView == null) {
        break missingId;
      }

      id = R.id.backgroundNotificationView;
      ImageView backgroundNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNotificationView == null) {
        break missingId;
      }

      id = R.id.blockDivider;
      View blockDivider = ViewBindings.findChildViewById(rootView, id);
      if (blockDivider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dashboardTitleView;
      TextView dashboardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTitleView == null) {
        break missingId;
      }

      id = R.id.debug_in_app_review;
      MaterialButton debugInAppReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (debugInAppReviewButton == null) {
        break missingId;
      }

      id = R.id.debug_legacy_review;
      MaterialButton debugLegacyReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (debugLegacyReviewButton == null) {
        break missingId;
      }

      id = R.id.debugView;
      TextView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.demoView;
      View demoView = ViewBindings.findChildViewById(rootView, id);
      if (demoView == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding only after the null check, so the
      // nested bind never receives null. The other included layouts follow the same pattern below.
      PartDashboardDemoBinding binding_demoView = PartDashboardDemoBinding.bind(demoView);

      id = R.id.emergencyBanner;
      RelativeLayout emergencyBanner = ViewBindings.findChildViewById(rootView, id);
      if (emergencyBanner == null) {
        break missingId;
      }

      id = R.id.emergencySubTitle;
      TextView emergencySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencySubTitle == null) {
        break missingId;
      }

      id = R.id.emergencyTitle;
      TextView emergencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyTitle == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.emptySpace_epd;
      Space emptySpace_epd = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace_epd == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      PartDashboardEmptyBinding binding_emptyView = PartDashboardEmptyBinding.bind(emptyView);

      id = R.id.epdBanner;
      RelativeLayout epdBanner = ViewBindings.findChildViewById(rootView, id);
      if (epdBanner == null) {
        break missingId;
      }

      id = R.id.epdSubTitle;
      TextView epdSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (epdSubTitle == null) {
        break missingId;
      }

      id = R.id.epdTitle;
      TextView epdTitle = ViewBindings.findChildViewById(rootView, id);
      if (epdTitle == null) {
        break missingId;
      }

      id = R.id.goToNotifications;
      ImageView goToNotifications = ViewBindings.findChildViewById(rootView, id);
      if (goToNotifications == null) {
        break missingId;
      }

      id = R.id.goToSettings;
      AppCompatImageView goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.greetingsView;
      LinearLayout greetingsView = ViewBindings.findChildViewById(rootView, id);
      if (greetingsView == null) {
        break missingId;
      }

      // icon and icon_epd are separate ids that must each be found under the root, as are
      // emptySpace and emptySpace_epd and space and space_epd. If an id appears more than once,
      // the first match found among the children is the one taken.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_epd;
      ImageView icon_epd = ViewBindings.findChildViewById(rootView, id);
      if (icon_epd == null) {
        break missingId;
      }

      id = R.id.jumping_notification;
      JumpingNotification jumpingNotification = ViewBindings.findChildViewById(rootView, id);
      if (jumpingNotification == null) {
        break missingId;
      }

      // This loader is kept as a raw FrameLayout, unlike ownerLoader below, which is wrapped in
      // NewFullScreenLoaderBinding.
      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notchView;
      View notchView = ViewBindings.findChildViewById(rootView, id);
      if (notchView == null) {
        break missingId;
      }

      id = R.id.notif_jump_lay;
      FrameLayout notif_jump_lay = ViewBindings.findChildViewById(rootView, id);
      if (notif_jump_lay == null) {
        break missingId;
      }

      // The binding class used here is the same one the detail address screen uses for its loader.
      id = R.id.ownerLoader;
      View ownerLoader = ViewBindings.findChildViewById(rootView, id);
      if (ownerLoader == null) {
        break missingId;
      }
      NewFullScreenLoaderBinding binding_ownerLoader = NewFullScreenLoaderBinding.bind(ownerLoader);

      // The cast happens in the middle of the lookups. A root that is not a CoordinatorLayout
      // therefore fails with a ClassCastException only after every earlier view was found, and
      // before the later ones are checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.partDashboardCare;
      DashboardSectionView partDashboardCare = ViewBindings.findChildViewById(rootView, id);
      if (partDashboardCare == null) {
        break missingId;
      }

      id = R.id.partDashboardMeters;
      DashboardSectionView partDashboardMeters = ViewBindings.findChildViewById(rootView, id);
      if (partDashboardMeters == null) {
        break missingId;
      }

      id = R.id.partDashboardMigrate;
      DashboardSectionView partDashboardMigrate = ViewBindings.findChildViewById(rootView, id);
      if (partDashboardMigrate == null) {
        break missingId;
      }

      id = R.id.partDashboardPayment;
      DashboardSectionView partDashboardPayment = ViewBindings.findChildViewById(rootView, id);
      if (partDashboardPayment == null) {
        break missingId;
      }

      id = R.id.reservedView;
      View reservedView = ViewBindings.findChildViewById(rootView, id);
      if (reservedView == null) {
        break missingId;
      }
      PartDashboardReservedBinding binding_reservedView = PartDashboardReservedBinding.bind(reservedView);

      id = R.id.role_label;
      MainRoleImageView roleLabel = ViewBindings.findChildViewById(rootView, id);
      if (roleLabel == null) {
        break missingId;
      }

      id = R.id.selectAddressControllerView;
      ImageView selectAddressControllerView = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressControllerView == null) {
        break missingId;
      }

      id = R.id.soonView;
      View soonView = ViewBindings.findChildViewById(rootView, id);
      if (soonView == null) {
        break missingId;
      }
      PartDashboardSoonBinding binding_soonView = PartDashboardSoonBinding.bind(soonView);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_epd;
      View space_epd = ViewBindings.findChildViewById(rootView, id);
      if (space_epd == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      TextView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      // This point is reached only if every check above passed, so every argument is non-null.
      // Included layouts are passed as their binding objects, and the root is passed as the cast
      // CoordinatorLayout.
      return new FragmentDashboardBinding(rootView_, addressNameMainPartView,
          addressNameSubPartView, arendaBannerContainer, background, backgroundArendaView,
          backgroundNotificationView, blockDivider, constraintLayout, contentView, dashboardTitleView,
          debugInAppReviewButton, debugLegacyReviewButton, debugView, binding_demoView,
          emergencyBanner, emergencySubTitle, emergencyTitle, binding_emptyView, epdBanner,
          goToNotifications, goToSettings, greetingsView, jumpingNotification, loader,
          binding_ownerLoader, partDashboardCare, partDashboardMeters, partDashboardMigrate,
          partDashboardPayment, binding_reservedView, roleLabel, selectAddressControllerView,
          binding_soonView);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full
    // package:type/entry name, so the message identifies the missing view. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the failure surfaces at the inflate or bind call unless the
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
