/*
 * Binds the fragment_select_address layout into one object of typed, non-null fields. The layout
 * holds a map view, floating buttons, an address search input with its results list and empty
 * view, a bottom sheet with an apartment input, and progress indicators. inflate builds the tree
 * and calls bind. bind finds every required child by id in a fixed order, casts it, and either
 * constructs the binding or throws a NullPointerException naming the first id not found. One
 * included layout is bound through its own binding class rather than kept as a raw view. Several
 * fields are second names for objects already held in other fields, set in the constructor, so
 * either name reaches the same view.
 */
package rentato.ru.residentcabinetandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView addressResultsRecycleView;

  @NonNull
  public final LinearLayout addressSearchEmptyView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final EditText apartmentNumberEditText;

  @NonNull
  public final ImageView apartmentNumberImageView;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final TextView bsTitleView;

  @NonNull
  public final ImageView cityBackgroundView;

  @NonNull
  public final ImageView clearTextInputField;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final FloatingActionButton fabAutoLocating;

  @NonNull
  public final FloatingActionButton fabSelectAddress;

  @NonNull
  public final ImageView houseImageView;

  /**
   * Not a view but the binding of the included layout found under launchScreenContainer. Its child
   * views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutOnboardingLoadingBinding launchScreenContainer;

  @NonNull
  public final CoordinatorLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar miniProgressBar;

  /**
   * Holds the root view itself, the same object as root, parentLayout and parentView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView pinView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final RelativeLayout searchAddressBaseView;

  @NonNull
  public final ImageView searchAddressCloseBlock;

  @NonNull
  public final EditText searchAddressInputView;

  @NonNull
  public final ConstraintLayout selectAddressBottomSheet;

  @NonNull
  public final ImageView yandexLogoView;

  // The names the map screen and its presenter use: the root, the house icon and title of the
  // sheet, the apartment icon and the fab, each under its second name.
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Same object as root and parentLayout, assigned from rootView in the constructor.
   */
  @NonNull
  public final RelativeLayout parentView;

  /**
   * Same button as fabSelectAddress. Both fields are assigned from one constructor argument.
   */
  @NonNull
  public final FloatingActionButton fabSelectAdress;

  /**
   * Same ImageView as houseImageView.
   */
  @NonNull
  public final ImageView houseIcon;

  /**
   * Same TextView as bsTitleView.
   */
  @NonNull
  public final TextView cardTitle;

  /**
   * Same ImageView as apartmentNumberImageView, despite the different field name.
   */
  @NonNull
  public final ImageView apartmentNumberTitle;

  /**
   * Arguments are positional and many share a type. Swapping two ImageViews or the two
   * FloatingActionButtons still compiles but makes the fields point at the wrong views.
   */
  public FragmentSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressResultsRecycleView,
      @NonNull LinearLayout addressSearchEmptyView, @NonNull TextView addressTextView,
      @NonNull EditText apartmentNumberEditText, @NonNull ImageView apartmentNumberImageView,
      @NonNull ConstraintLayout bottomSheetContent, @NonNull TextView bsTitleView,
      @NonNull ImageView cityBackgroundView, @NonNull ImageView clearTextInputField,
      @NonNull AppCompatButton continueButton, @NonNull FloatingActionButton fabAutoLocating,
      @NonNull FloatingActionButton fabSelectAddress, @NonNull ImageView houseImageView,
      @NonNull LayoutOnboardingLoadingBinding launchScreenContainer,
      @NonNull CoordinatorLayout mapContainer, @NonNull MapView mapView,
      @NonNull ProgressBar miniProgressBar, @NonNull RelativeLayout rootContainer,
      @NonNull TextView pinView, @NonNull ProgressBar progressBarView,
      @NonNull RelativeLayout searchAddressBaseView, @NonNull ImageView searchAddressCloseBlock,
      @NonNull EditText searchAddressInputView,
      @NonNull ConstraintLayout selectAddressBottomSheet, @NonNull ImageView yandexLogoView) {
    this.root = rootView;
    this.addressResultsRecycleView = addressResultsRecycleView;
    this.addressSearchEmptyView = addressSearchEmptyView;
    this.addressTextView = addressTextView;
    this.apartmentNumberEditText = apartmentNumberEditText;
    this.apartmentNumberImageView = apartmentNumberImageView;
    this.bottomSheetContent = bottomSheetContent;
    this.bsTitleView = bsTitleView;
    this.cityBackgroundView = cityBackgroundView;
    this.clearTextInputField = clearTextInputField;
    this.continueButton = continueButton;
    this.fabAutoLocating = fabAutoLocating;
    this.fabSelectAddress = fabSelectAddress;
    this.houseImageView = houseImageView;
    this.launchScreenContainer = launchScreenContainer;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.miniProgressBar = miniProgressBar;
    this.rootContainer = rootContainer;
    this.pinView = pinView;
    this.progressBarView = progressBarView;
    this.searchAddressBaseView = searchAddressBaseView;
    this.searchAddressCloseBlock = searchAddressCloseBlock;
    this.searchAddressInputView = searchAddressInputView;
    this.selectAddressBottomSheet = selectAddressBottomSheet;
    this.yandexLogoView = yandexLogoView;
    // The last six assignments copy references already stored above, so each pair of fields always
    // refers to one view. No second lookup or copy is made.
    this.parentLayout = rootView;
    this.parentView = rootView;
    this.fabSelectAdress = fabSelectAddress;
    this.houseIcon = houseImageView;
    this.cardTitle = bsTitleView;
    this.apartmentNumberTitle = apartmentNumberImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out with id set to that view's id. For example, if
    // both mapView and yandexLogoView are absent, the exception names mapView, because it is
    // checked earlier.
    missingId: {
      id = R.id.addressResultsRecycleView;
      RecyclerView addressResultsRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressResultsRecycleView == null) {
        break missingId;
      }

      id = R.id.addressSearchEmptyView;
      LinearLayout addressSearchEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.apartmentNumberEditText;
      EditText apartmentNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberEditText == null) {
        break missingId;
      }

      // The apertmentNumberImageView id feeds the apartmentNumberImageView field, and through it
      // the apartmentNumberTitle field too.
      id = R.id.apertmentNumberImageView;
      ImageView apartmentNumberImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetContent;
      ConstraintLayout bottomSheetContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bsTitleView;
      TextView bsTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bsTitleView == null) {
        break missingId;
      }

      id = R.id.cityBackgroundView;
      ImageView cityBackgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cityBackgroundView == null) {
        break missingId;
      }

      id = R.id.clearTextInputField;
      ImageView clearTextInputField = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearTextInputField == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fabAutoLocating;
      FloatingActionButton fabAutoLocating = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAutoLocating == null) {
        break missingId;
      }

      // The fabSelectAdress id fills fabSelectAddress, which is also stored under the field name
      // fabSelectAdress.
      id = R.id.fabSelectAdress;
      FloatingActionButton fabSelectAddress = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSelectAddress == null) {
        break missingId;
      }

      id = R.id.houseImageView;
      ImageView houseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (houseImageView == null) {
        break missingId;
      }

      id = R.id.launchScreenContainer;
      // Found as a plain View with no cast, because it is the root of an included layout. Any view
      // type under this id passes this check.
      View launchScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (launchScreenContainer == null) {
        break missingId;
      }
      // Hands the found view to the included layout's binding, and that result, not the raw view,
      // is passed to the constructor.
      LayoutOnboardingLoadingBinding binding_launchScreenContainer = LayoutOnboardingLoadingBinding.bind(launchScreenContainer);

      id = R.id.mapContainer;
      CoordinatorLayout mapContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.miniProgressBar;
      ProgressBar miniProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (miniProgressBar == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.pinView;
      TextView pinView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // searchAddressAppBar, shadowView, shadowView1, textDividerSpace and transperentView must
      // all be present for bind to succeed, but none reaches the constructor. Removing one from
      // the layout makes bind throw until its check is removed as well.
      id = R.id.searchAddressAppBar;
      ConstraintLayout searchAddressAppBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAddressAppBar == null) {
        break missingId;
      }

      id = R.id.searchAddressBaseView;
      RelativeLayout searchAddressBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAddressBaseView == null) {
        break missingId;
      }

      id = R.id.searchAddressCloseBlock;
      ImageView searchAddressCloseBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchAddressCloseBlock == null) {
        break missingId;
      }

      id = R.id.searchAddressInputView;
      EditText searchAddressInputView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchAddressInputView == null) {
        break missingId;
      }

      id = R.id.selectAddressBottomSheet;
      ConstraintLayout selectAddressBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBottomSheet == null) {
        break missingId;
      }

      // Fetched as a plain View, so only the id's presence matters, not the element's type. The
      // same holds for transperentView.
      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shadowView1;
      // Unlike shadowView, this one is cast, so it must be an ImageView.
      ImageView shadowView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadowView1 == null) {
        break missingId;
      }

      id = R.id.textDividerSpace;
      // Must be a Space element or the cast throws ClassCastException.
      Space textDividerSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (textDividerSpace == null) {
        break missingId;
      }

      id = R.id.transperentView;
      View transperentView = ViewBindings.findChildViewById(rootView, id);
      if (transperentView == null) {
        break missingId;
      }

      id = R.id.yandexLogoView;
      ImageView yandexLogoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yandexLogoView == null) {
        break missingId;
      }

      // The root cast appears twice: once as root and once through rootContainer. The constructor
      // then also stores it as parentLayout and parentView.
      return new FragmentSelectAddressBinding((RelativeLayout) rootView, addressResultsRecycleView,
          addressSearchEmptyView, addressTextView, apartmentNumberEditText,
          apartmentNumberImageView, bottomSheetContent, bsTitleView, cityBackgroundView,
          clearTextInputField, continueButton, fabAutoLocating, fabSelectAddress, houseImageView,
          binding_launchScreenContainer, mapContainer, mapView, miniProgressBar, rootContainer,
          pinView, progressBarView, searchAddressBaseView, searchAddressCloseBlock,
          searchAddressInputView, selectAddressBottomSheet, yandexLogoView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
