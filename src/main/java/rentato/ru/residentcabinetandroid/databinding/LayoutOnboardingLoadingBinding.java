package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import rentato.ru.residentcabinetandroid.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@link R.layout#layout_onboarding_loading}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class LayoutOnboardingLoadingBinding implements ViewBinding {
  /** The view this ViewBinding is associated with. It is the root view of the layout. */
  @NonNull public final RelativeLayout rootView;

  /** The reference to the root view of the layout. */
  @NonNull public final RelativeLayout loadingLayout;

  /** The name the onboarding screen reads for the root. */
  @NonNull public final RelativeLayout contentView;

  /**
   * Both arguments are the same RelativeLayout. loadingLayout is an alias of the root.
   */
  public LayoutOnboardingLoadingBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.contentView = loadingLayout;
  }

  /** {@inheritDoc} */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @return The newly created view binding object.
   */
  @NonNull
  public static LayoutOnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * @param inflater The layout inflater used to inflate the view.
   * @param root The root view, being used as a parent view of the newly created one.
   * @param attachToRoot {@code false} to return the newly created view without attaching it to root,
   *     {@code true} to attach the view to the root.
   * @return The newly created view binding object.
   * @throws NullPointerException If a resource for a null {@code ViewGroup} is used and {@code
   *     attachToRoot=true}.
   */
  @NonNull
  public static LayoutOnboardingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is null, addView below throws a NullPointerException.
    View view = inflater.inflate(R.layout.layout_onboarding_loading, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an existing view object in this layout to the {@link
   * LayoutOnboardingLoadingBinding} object.
   *
   * @param rootView A view that matches the layout of this binding object. It will be the root
   *     view in the binding object.
   * @return The newly created view binding object.
   */
  @NonNull
  public static LayoutOnboardingLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The animation and its container are required, but they are not stored. A missing one leaves
    // the block with id naming it.
    missingId: {
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingViewContainer;
      ConstraintLayout loadingViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingViewContainer == null) {
        break missingId;
      }

      // The root is cast once and passed as both the root and loadingLayout. Any type other than
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout loadingLayoutRoot = (RelativeLayout) rootView;

      return new LayoutOnboardingLoadingBinding(loadingLayoutRoot, loadingLayoutRoot);
    }
    // This is reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
