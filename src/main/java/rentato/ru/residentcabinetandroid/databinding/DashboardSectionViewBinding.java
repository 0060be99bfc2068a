/*
 * Gives typed access to dashboard_section_view, a RelativeLayout root holding an image and two
 * text views for a title and a subtitle. Callers use inflate to build a new view tree, or bind to
 * wrap a view that is already inflated. bind requires all three children. It stops at the first
 * absent one and throws a NullPointerException naming its resource.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DashboardSectionViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView sectionImage;

  public final TextView sectionSubtitleText;

  public final TextView sectionTitleText;

  public DashboardSectionViewBinding(RelativeLayout rootView,
      ImageView sectionImage, TextView sectionSubtitleText,
      TextView sectionTitleText) {
    this.rootView = rootView;
    this.sectionImage = sectionImage;
    this.sectionSubtitleText = sectionSubtitleText;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DashboardSectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardSectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the returned
    // binding always wraps the section view itself.
    View root = inflater.inflate(R.layout.dashboard_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardSectionViewBinding bind(View rootView) {
    // id tracks the ID currently being looked up; after a break it names the missing view. For
    // example, if sectionImage exists but sectionSubtitleText does not, the message names
    // sectionSubtitleText.
    int id;
    missingId: {
      id = R.id.sectionImage;
      ImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.sectionSubtitleText;
      TextView sectionSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubtitleText == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; both text views are TextView, so
      // swapping subtitle and title here would still compile.
      return new DashboardSectionViewBinding((RelativeLayout) rootView, sectionImage,
          sectionSubtitleText, sectionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
