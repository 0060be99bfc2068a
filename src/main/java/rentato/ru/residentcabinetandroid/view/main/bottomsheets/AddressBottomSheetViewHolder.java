/*
 * Binds one address row of a bottom sheet list from a ShortAccountModel. bind takes the title from
 * the premise name or the street-first address and the subtitle from the village part. It also
 * sets a role badge, a building or house icon that is tinted unless it belongs to the stored
 * current account, a not-viewed marker and a click handler. A building type of -1 instead blanks
 * the row. Child views come from the Lazy fields, and since holders are reused, icon drawable and
 * tint are set on each non-blank bind so no earlier row's look remains.
 */
package rentato.ru.residentcabinetandroid.view.main.bottomsheets;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum;
import rentato.ru.residentcabinetandroid.data.models.AddressFormatModel;
import rentato.ru.residentcabinetandroid.data.models.PremiseModel;
import rentato.ru.residentcabinetandroid.data.models.ShortAccountModel;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class AddressBottomSheetViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;

    public final View view;

    public final Function1 itemWasClicked;

    /**
     * Each view reference is a Lazy built from a small object holding this holder; it is evaluated
     * on the first getValue call and reused after that, so each child view is resolved once per
     * holder.
     */
    public final Lazy titleView;

    public final Lazy subTitleView;

    public final Lazy iconView;

    public final Lazy newAddressMarkerView;

    public final Lazy roleLabel;

    public AddressBottomSheetViewHolder(View view, Function1 itemWasClicked) {
        super(view);
        this.view = view;
        this.itemWasClicked = itemWasClicked;
        this.titleView = LazyKt.lazy(new AddressTitleView(this));
        this.subTitleView = LazyKt.lazy(new AddressSubtitleView(this));
        this.iconView = LazyKt.lazy(new AddressIconView(this));
        this.newAddressMarkerView = LazyKt.lazy(new NewAddressMarkerIconView(this));
        this.roleLabel = LazyKt.lazy(new RoleLabelView(this));
    }

    /**
     * When skipMarker is true the marker keeps whatever visibility it last had, including one left
     * by an earlier row.
     */
    public final void bind(ShortAccountModel address, boolean skipMarker) {
        // building type -1 means there is no address to show
        if (address.getBuildingType() != -1) {
            // The icon and badge are shown before the role switch so a holder reused from a row
            // with a hidden badge becomes visible again; ordinal 0 then hides the badge.
            ExtenstionsKt.show(getAddressIcon());
            ExtenstionsKt.show((ImageView) this.roleLabel.getValue());
            UserRoleEnum role = address.getRole();
            // Ordinals 1 to 3 each set their own badge drawable; an ordinal above 3 keeps the
            // drawable from the previous bind.
            switch (role.ordinal()) {
                case 0:
                    ExtenstionsKt.hide((ImageView) this.roleLabel.getValue());
                    break;
                case 1: {
                    ImageView imageView2 = (ImageView) this.roleLabel.getValue();
                    imageView2.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.ic_guest_label_list));
                    break;
                }
                case 2: {
                    ImageView imageView3 = (ImageView) this.roleLabel.getValue();
                    imageView3.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.ic_confidant_label_list));
                    break;
                }
                case 3: {
                    ImageView imageView4 = (ImageView) this.roleLabel.getValue();
                    imageView4.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.ic_owner_label_list));
                    break;
                }
                default:
                    break;
            }
            PremiseModel premise = address.getPremise();
            String name = premise != null ? premise.getName() : null;
            String string;
            // Title source order: a non-empty premise name, then the street-first address text,
            // then the blank-street string when the format model or its text is null.
            if (name != null && address.getPremise().getName().length() != 0) {
                string = address.getPremise().getName();
            } else {
                AddressFormatModel addressFormatModel = address.getAddressFormatModel();
                if (addressFormatModel != null) {
                    string = addressFormatModel.getStartingWithStreet();
                    if (string == null) {
                        string = this.itemView.getContext().getString(R.string.address_street_blank);
                    }
                } else {
                    string = this.itemView.getContext().getString(R.string.address_street_blank);
                }
            }
            // Titles over 45 characters keep only their last 44: for a 50-character title the
            // start index is 6, characters 6 to 49 remain, and they are put into the R.string.also
            // format.
            if (string.length() > 45) {
                int length = string.length() - 44;
                String substring = string.substring(length);
                TextView textView = (TextView) this.titleView.getValue();
                String also = this.itemView.getContext().getString(R.string.also, substring);
                textView.setText(also);
            } else {
                TextView textView2 = (TextView) this.titleView.getValue();
                textView2.setText(string);
            }
            TextView textView3 = (TextView) this.subTitleView.getValue();
            AddressFormatModel addressFormatModel = address.getAddressFormatModel();
            // A missing format model or village text falls back to the blank-village string.
            String village = addressFormatModel != null ? addressFormatModel.getFinishingWithVillage() : null;
            if (village == null) {
                village = this.itemView.getContext().getString(R.string.address_village_blank);
            }
            textView3.setText(village);
            int buildingType = address.getBuildingType();
            boolean isOtherBuildingType = false;
            // Building types 2 and 4 get the building icon; every other type, such as 1 or 3, gets
            // the house icon.
            if (buildingType != 2 && buildingType != 4) {
                isOtherBuildingType = true;
            }
            if (!isOtherBuildingType) {
                // The tag stores the drawable id set last, so the drawable is replaced only when
                // the building type calls for the other icon.
                if (!java.util.Objects.equals(getAddressIcon().getTag(), Integer.valueOf(R.drawable.ic_building))) {
                    ImageView addressIcon2 = getAddressIcon();
                    addressIcon2.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.ic_building));
                    getAddressIcon().setTag(Integer.valueOf(R.drawable.ic_building));
                }
            } else if (!java.util.Objects.equals(getAddressIcon().getTag(), Integer.valueOf(R.drawable.ic_mini_house))) {
                ImageView addressIcon3 = getAddressIcon();
                addressIcon3.setImageDrawable(ContextCompat.getDrawable(this.view.getContext(), R.drawable.ic_mini_house));
                getAddressIcon().setTag(Integer.valueOf(R.drawable.ic_mini_house));
            }
            // Rows for accounts other than the stored current account id are tinted
            // colorPrimaryLight with SRC_IN; the current account clears the filter, which removes
            // a tint left on a reused holder.
            if (!java.util.Objects.equals(PreferenceRepository.INSTANCE.getAccountId(), address.getUid())) {
                getAddressIcon().setColorFilter(ContextCompat.getColor(this.view.getContext(), R.color.colorPrimaryLight), PorterDuff.Mode.SRC_IN);
            } else {
                getAddressIcon().setColorFilter((ColorFilter) null);
            }
            if (!skipMarker) {
                ImageView imageView7 = (ImageView) this.newAddressMarkerView.getValue();
                // Not-viewed addresses show the marker; viewed ones take it out of the layout with
                // GONE.
                imageView7.setVisibility(address.isViewed() ? View.GONE : View.VISIBLE);
            }
            // The click handler is replaced on each bind so it carries this row's address, not the
            // one the holder showed before.
            ExtenstionsKt.setOnClick(this.view, new AddressClickListener(this, address));
            return;
        }
        // Building type -1 clears both texts and conceals the icon; the role badge, marker and
        // click handler keep their previous state.
        TextView textView4 = (TextView) this.titleView.getValue();
        textView4.setText("");
        TextView textView5 = (TextView) this.subTitleView.getValue();
        textView5.setText("");
        ExtenstionsKt.conceal(getAddressIcon());
    }

    /**
     * The first call resolves the icon Lazy; later calls return the same ImageView.
     */
    public final ImageView getAddressIcon() {
        return (ImageView) this.iconView.getValue();
    }
}
