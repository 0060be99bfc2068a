/*
 * Wraps the onboarding layout's view tree in typed, final references so callers can reach its
 * views without doing their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_onboarding and pass it to bind. Callers can also call bind directly on a tree
 * that already exists. bind checks every required id in a fixed order and calls the constructor
 * only when all of them are found. The root CoordinatorLayout is held under three names (rootView,
 * rootLayout, parentView) and the pager under two (viewpager, viewPager).
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Child layout found under R.id.agreementContainer, wrapped in its own binding so its inner
   * views are reached through this field.
   */
  @NonNull
  public final LayoutAgreementContainerBinding agreementContainer;

  @NonNull
  public final ConstraintLayout baseContentView;

  @NonNull
  public final LayoutOnboardingLoadingBinding launchScreenContainer;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabDotsView;

  @NonNull
  public final ViewPager viewpager;

  /** The names the onboarding screen reads: the root and the pager. */
  @NonNull
  public final CoordinatorLayout parentView;

  /**
   * Same ViewPager object as viewpager, since both fields are set from one constructor argument.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityOnboardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAgreementContainerBinding agreementContainer,
      @NonNull ConstraintLayout baseContentView,
      @NonNull LayoutOnboardingLoadingBinding launchScreenContainer,
      @NonNull MaterialButton nextButton, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout tabDotsView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.agreementContainer = agreementContainer;
    this.baseContentView = baseContentView;
    this.launchScreenContainer = launchScreenContainer;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.tabDotsView = tabDotsView;
    this.viewpager = viewpager;
    // These two fields take no argument of their own, so parentView always equals rootLayout and
    // viewPager always equals viewpager.
    this.parentView = rootLayout;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while false stops the
    // inflater from attaching the root; attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id at the first
    // missing view. Lookups run in this order, so only the first absent id is reported, even when
    // several are gone.
    missingId: {
      id = R.id.agreementContainer;
      View agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }
      LayoutAgreementContainerBinding binding_agreementContainer = LayoutAgreementContainerBinding.bind(agreementContainer);

      id = R.id.baseContentView;
      ConstraintLayout baseContentView = ViewBindings.findChildViewById(rootView, id);
      if (baseContentView == null) {
        break missingId;
      }

      // devButton, guideline, pincode, stageButton and webView must be present for bind to
      // succeed, but none of them is stored in a field.
      id = R.id.devButton;
      Button devButton = ViewBindings.findChildViewById(rootView, id);
      if (devButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.launchScreenContainer;
      View launchScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchScreenContainer == null) {
        break missingId;
      }
      LayoutOnboardingLoadingBinding binding_launchScreenContainer = LayoutOnboardingLoadingBinding.bind(launchScreenContainer);

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a CoordinatorLayout throws
      // ClassCastException here, before pincode and the later ids are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.pincode;
      SwitchCompat pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.stageButton;
      Button stageButton = ViewBindings.findChildViewById(rootView, id);
      if (stageButton == null) {
        break missingId;
      }

      id = R.id.tabDotsView;
      TabLayout tabDotsView = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((CoordinatorLayout) rootView, binding_agreementContainer,
          baseContentView, binding_launchScreenContainer, nextButton, rootLayout, tabDotsView,
          viewpager);
    }
    // getResourceName returns the full name in the form package:id/entry, so a layout lacking the
    // tab dots view gives a message ending in id/tabDotsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
