package adapters;

import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.PersonTitleItemBinding;

import binding.ViewBinding;

import items.BindingItem;

import kotlin.coroutines.a_2;

/**
 * Section title above a person list; isOwner chooses between owners and confidants heading text.
 */
public final class PersonTitleItemAdapter extends BindingItem {
    public final boolean isOwner;

    public PersonTitleItemAdapter(boolean isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public int getLayout() {
        return R.layout.person_title_item;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        a_2.g("view", view);
        PersonTitleItemBinding binding = PersonTitleItemBinding.bind(view);
        a_2.f("bind(view)", binding);
        return binding;
    }

    @Override
    public void bind(ViewBinding ref, int position) {
        PersonTitleItemBinding vb =
                ((PersonTitleItemBinding)ref);
        a_2.g("vb", vb);
        // The text comes from resources on every bind, so recycled views always show the heading
        // for this item's isOwner.
        String string = vb.rootView.getContext().getString(isOwner ? R.string.owners : R.string.confidants);
        TextView textView = vb.titleView;
        textView.setText(string);
    }
}
