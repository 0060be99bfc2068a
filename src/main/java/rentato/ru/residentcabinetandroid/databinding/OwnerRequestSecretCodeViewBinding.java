/*
 * Binds owner_request_secret_code_view, a NestedScrollView holding two RecyclerViews and a title
 * text view. bind looks up R.id.recyclerContract, R.id.recyclerPassport and R.id.title in that
 * order and maps them to contractRecycler, passportRecycler and title, so the field names reverse
 * the word order of the ids. The first absent id ends bind with a NullPointerException naming it.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OwnerRequestSecretCodeViewBinding implements ViewBinding {
  public final NestedScrollView rootView;

  /**
   * Comes from R.id.recyclerContract; passportRecycler likewise comes from R.id.recyclerPassport.
   */
  public final RecyclerView contractRecycler;

  public final RecyclerView passportRecycler;

  public final TextView title;

  public OwnerRequestSecretCodeViewBinding(NestedScrollView rootView,
      RecyclerView contractRecycler, RecyclerView passportRecycler,
      TextView title) {
    this.rootView = rootView;
    this.contractRecycler = contractRecycler;
    this.passportRecycler = passportRecycler;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OwnerRequestSecretCodeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OwnerRequestSecretCodeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.owner_request_secret_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OwnerRequestSecretCodeViewBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerContract;
      RecyclerView contractRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contractRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerPassport;
      RecyclerView passportRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (passportRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all three children are found.
      return new OwnerRequestSecretCodeViewBinding((NestedScrollView) rootView, contractRecycler,
          passportRecycler, title);
    }
    // For example, if the contract list is found but the passport list is not, id is
    // R.id.recyclerPassport and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
