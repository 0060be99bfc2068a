/*
 * A Groupie item for a section title row that shows the R.string.owners text when isOwner is true
 * and R.string.confidants otherwise, using one fixed layout.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.PersonTitleItemBinding;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class PersonTitleItemAdapter extends BindableItem {
    public final boolean isOwner;

    public PersonTitleItemAdapter(boolean isOwner) {
        this.isOwner = isOwner;
    }

    @Override
    public int getLayout() {
        return R.layout.person_title_item;
    }

    /**
     * Wraps the inflated person_title_item view; Groupie calls this before bind, which casts the
     * result back to PersonTitleItemBinding.
     */
    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PersonTitleItemBinding binding = PersonTitleItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public void bind(ViewBinding ref, int position) {
        PersonTitleItemBinding vb =
                ((PersonTitleItemBinding)ref);
        Intrinsics.checkNotNullParameter(vb, "vb");
        // The string is resolved from the row's own context on every bind, so a recycled row
        // always gets the title for this item.
        String string = vb.rootLayout.getContext().getString(isOwner ? R.string.owners : R.string.confidants);
        TextView textView = vb.titleView;
        textView.setText(string);
    }
}
