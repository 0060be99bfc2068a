/*
 * Wraps the owner-files screen layout and exposes its button, code-request view and toolbar as
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child and throws if one is missing, so a returned binding always holds non-null
 * views.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.OwnerRequestCodeView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class JalraLixOwnerFilesFragmentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton button;

  public final OwnerRequestCodeView createCodeView;

  public final Toolbar toolbar;

  public JalraLixOwnerFilesFragmentBinding(FrameLayout rootView,
      AppCompatButton button, OwnerRequestCodeView createCodeView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.createCodeView = createCodeView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static JalraLixOwnerFilesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JalraLixOwnerFilesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of the parent. A
    // given parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ticket_upload_owner_files_fragment, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JalraLixOwnerFilesFragmentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if button is
    // found but createCode is not, id is R.id.createCode when the throw below runs.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.createCode;
      OwnerRequestCodeView createCodeView = (OwnerRequestCodeView) ViewBindings.findChildViewById(rootView, id);
      if (createCodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new JalraLixOwnerFilesFragmentBinding((FrameLayout) rootView, button,
          createCodeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
