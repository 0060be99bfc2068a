package rentato.ru.residentcabinetandroid.view.main.dashboard.verification.items;

import ae.p_2;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.f_2;

import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.verification.ConfidantsModel;
import rentato.ru.residentcabinetandroid.databinding.OwnerConfidantItemBinding;

import s1.ViewBinding;

/**
 * Row for one person on an address, drawn either as the owner or as a confidant who can be
 * deleted.
 */
public final class OwnerConfidantItem extends lc.a_2 {

    public final boolean isOwner;
    public final ConfidantsModel model;
    public final p_2 callback;
    public final boolean isCurrentUser;

    /**
     * Short form always builds an owner row with no callback, so the delete path must never be
     * reached through it.
     */
    public OwnerConfidantItem(ConfidantsModel model, boolean isCurrentUser) {
        this(true, model, null, isCurrentUser);
    }

    @Override
    public final int a() {
        return R.layout.owner_confidant_item;
    }

    @Override
    public final void e(ViewBinding viewBinding, int position) {
        OwnerConfidantItemBinding binding = (OwnerConfidantItemBinding) viewBinding;
        kotlin.coroutines.a_2.g("vb", binding);
        boolean isOwner = this.isOwner;
        int grayIcon = R.drawable.ic_owner_gray_icon;
        ConfidantsModel confidantsModel = this.model;
        // The owner branch returns early and hides the delete icon, because an owner row is never
        // removable.
        if (isOwner) {
            Object ignored = f_2.a;
            // Only the current user's owner row gets the blue icon; every other row uses the gray
            // one.
            binding.icon.setImageDrawable(z.c_2.b(binding.root.getContext(), this.isCurrentUser ? R.drawable.ic_owner_blue_icon : R.drawable.ic_owner_gray_icon));
            binding.roleText.setText(binding.root.getContext().getText(R.string.owner));
            StringBuilder builder = new StringBuilder();
            builder.append(confidantsModel.getFirstName());
            builder.append(" ");
            builder.append(confidantsModel.getLastName());
            if (this.isCurrentUser) {
                // The "(Вы)" suffix marks the current user and is added only on owner rows.
                builder.append(" (Вы)");
            }
            String name = builder.toString();
            kotlin.coroutines.a_2.f("StringBuilder().apply(builderAction).toString()", name);
            binding.nameText.setText(name);
            ExtenstionsKt.hide(binding.deleteIcon);
            return;
        }
        Object ignored = f_2.a;
        binding.icon.setImageDrawable(z.c_2.b(binding.root.getContext(), grayIcon));
        binding.roleText.setText(binding.root.getContext().getText(R.string.confidant));
        StringBuilder confidantBuilder = new StringBuilder();
        confidantBuilder.append(confidantsModel.getFirstName());
        confidantBuilder.append(" ");
        confidantBuilder.append(confidantsModel.getLastName());
        String confidantName = confidantBuilder.toString();
        kotlin.coroutines.a_2.f("StringBuilder().apply(builderAction).toString()", confidantName);
        binding.nameText.setText(confidantName);
        // The position is stored on the icon so the click handler can tell which row to remove; it
        // is refreshed on every bind because rows are recycled.
        binding.deleteIcon.setTag(Integer.valueOf(position));
        ImageView deleteIcon = binding.deleteIcon;
        ExtenstionsKt.setOnClick(deleteIcon, new OwnerConfidantItem$bind$1$3$1(this, deleteIcon));
        // Shown explicitly because the same view may have been hidden while it was bound as an
        // owner row.
        ExtenstionsKt.show(deleteIcon);
    }

    @Override
    public final ViewBinding g(View view) {
        kotlin.coroutines.a_2.g("view", view);
        OwnerConfidantItemBinding bind = OwnerConfidantItemBinding.bind(view);
        kotlin.coroutines.a_2.f("bind(view)", bind);
        return bind;
    }

    public OwnerConfidantItem(boolean isOwner, ConfidantsModel model, p_2 callback, boolean isCurrentUser) {
        kotlin.coroutines.a_2.g("model", model);
        this.isOwner = isOwner;
        this.model = model;
        this.callback = callback;
        this.isCurrentUser = isCurrentUser;
    }
}
