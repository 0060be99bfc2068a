/*
 * Binds owner_verification_bs: a CoordinatorLayout root with a RecyclerView kept as recycler, plus
 * an included loader. bind requires the loader under id ownerLoader and runs
 * NewFullScreenLoaderBinding.bind on it, but discards the result, so callers get no field for the
 * loader.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OwnerVerificationBsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recycler;

  public OwnerVerificationBsBinding(CoordinatorLayout rootView,
      RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnerVerificationBsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OwnerVerificationBsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.owner_verification_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OwnerVerificationBsBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ownerLoader;
      View ownerLoader = ViewBindings.findChildViewById(rootView, id);
      if (ownerLoader == null) {
        break missingId;
      }
      // The result is not kept, but the call still runs, so any exception it throws reaches the
      // caller before recycler is looked up.
      NewFullScreenLoaderBinding.bind(ownerLoader);

      id = R.id.recyclerRv;
      // The field name is recycler, while the id is R.id.recyclerRv.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both children are found.
      return new OwnerVerificationBsBinding((CoordinatorLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
