/*
 * Shows one person in the owner and confidant list, with the content chosen by isOwner. An owner
 * row gets the blue icon when isCurrentUser is set and the gray one otherwise, the owner role
 * text, and the name with " (Вы)" appended for the current user; its delete icon is hidden. A
 * confidant row always gets the gray icon, the confidant role text and the plain name. Its delete
 * icon is shown, tagged with the position and given a click handler built from this item and the
 * icon.
 */
package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel;
import rentato.ru.residentcabinetandroid.databinding.OwnerConfidantItemBinding;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class OwnerConfidantItem extends BindableItem {

    public final boolean isOwner;
    public final ConfidantsModel model;
    /**
     * Two-argument Kotlin function. The short constructor passes null here, and the owner branch
     * of bind attaches no click handler.
     */
    public final kotlin.jvm.functions.Function2 callback;
    public final boolean isCurrentUser;

    /**
     * Shortcut for owner rows: isOwner is fixed to true and callback to null.
     */
    public OwnerConfidantItem(ConfidantsModel model, boolean isCurrentUser) {
        this(true, model, null, isCurrentUser);
    }

    @Override
    public final int getLayout() {
        return R.layout.owner_confidant_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        OwnerConfidantItemBinding binding = (OwnerConfidantItemBinding) viewBinding;
        boolean isOwner = this.isOwner;
        int grayIcon = R.drawable.ic_owner_gray_icon;
        ConfidantsModel confidantsModel = this.model;
        if (isOwner) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), this.isCurrentUser ? R.drawable.ic_owner_blue_icon : R.drawable.ic_owner_gray_icon));
            binding.roleText.setText(binding.getRoot().getContext().getText(R.string.owner));
            StringBuilder builder = new StringBuilder();
            builder.append(confidantsModel.getFirstName());
            builder.append(" ");
            builder.append(confidantsModel.getLastName());
            if (this.isCurrentUser) {
                builder.append(" (Вы)");
            }
            String name = builder.toString();
            binding.nameText.setText(name);
            ExtenstionsKt.hide(binding.deleteIcon);
            // Returning here skips all of the confidant setup below, so an owner row never
            // receives a position tag or a delete click handler.
            return;
        }
        binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), grayIcon));
        binding.roleText.setText(binding.getRoot().getContext().getText(R.string.confidant));
        StringBuilder confidantBuilder = new StringBuilder();
        confidantBuilder.append(confidantsModel.getFirstName());
        confidantBuilder.append(" ");
        confidantBuilder.append(confidantsModel.getLastName());
        String confidantName = confidantBuilder.toString();
        binding.nameText.setText(confidantName);
        // The tag is rewritten on every bind, so a recycled icon carries the position of the row
        // it now shows, for example 3 for the fourth row.
        binding.deleteIcon.setTag(Integer.valueOf(position));
        ImageView deleteIcon = binding.deleteIcon;
        ExtenstionsKt.setOnClick(deleteIcon, new OwnerConfidantItemOnImageClick(this, deleteIcon));
        ExtenstionsKt.show(deleteIcon);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        OwnerConfidantItemBinding bind = OwnerConfidantItemBinding.bind(view);
        return bind;
    }

    public OwnerConfidantItem(boolean isOwner, ConfidantsModel model, kotlin.jvm.functions.Function2 callback, boolean isCurrentUser) {
        this.isOwner = isOwner;
        this.model = model;
        this.callback = callback;
        this.isCurrentUser = isCurrentUser;
    }
}
