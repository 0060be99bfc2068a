/*
 * Binds the service_card_mp screen layout: a CoordinatorLayout root with a back button, category
 * and availability texts, a service button, a services list, an error view and a loader. inflate
 * builds the tree and calls bind. bind verifies ten children in a fixed order and keeps six of
 * them, two as nested bindings for errorView and loader. Only the first missing child is reported,
 * because lookups stop at the first break.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ServiceCardMpBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ImageButton arrowBack;

  public final TextView category;

  /**
   * Nested binding made by ErrorLayoutMpBinding.bind from the errorView child.
   */
  public final ErrorLayoutMpBinding errorView;

  public final TextView isAvailable;

  public final ProgressBarLayoutBinding loader;

  public final Button serviceButton;

  public final RecyclerView servicesRv;

  public ServiceCardMpBinding(CoordinatorLayout rootView,
      ImageButton arrowBack, TextView category,
      ErrorLayoutMpBinding errorView, TextView isAvailable,
      ProgressBarLayoutBinding loader, Button serviceButton,
      RecyclerView servicesRv) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.category = category;
    this.errorView = errorView;
    this.isAvailable = isAvailable;
    this.loader = loader;
    this.serviceButton = serviceButton;
    this.servicesRv = servicesRv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ServiceCardMpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceCardMpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so a parent can be given just
    // for its layout params.
    View root = inflater.inflate(R.layout.service_card_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceCardMpBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id already set, and the shared
    // code after the block builds one message. If arrowBack is missing, for instance, the message
    // names package:id/arrowBack.
    missingId: {
      id = R.id.arrowBack;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, R.id.arrowBack);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is built from a view
      // known to exist.
      ErrorLayoutMpBinding binding_errorView = ErrorLayoutMpBinding.bind(errorView);

      id = R.id.isAvailable;
      TextView isAvailable = ViewBindings.findChildViewById(rootView, R.id.isAvailable);
      if (isAvailable == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_loader = ProgressBarLayoutBinding.bind(loader);

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      Button serviceButton = ViewBindings.findChildViewById(rootView, R.id.serviceButton);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.servicesRv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, R.id.servicesRv);
      if (servicesRv == null) {
        break missingId;
      }

      // space, root_layout and transperentView only need to exist. None is kept in a field.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.transperentView;
      ImageView transperentView = ViewBindings.findChildViewById(rootView, R.id.transperentView);
      if (transperentView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with isAvailable between errorView and loader.
      // The two nested bindings are passed instead of the raw views.
      return new ServiceCardMpBinding((CoordinatorLayout) rootView, arrowBack, category,
          binding_errorView, isAvailable, binding_loader, serviceButton, servicesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
