/*
 * Binds a plain first-level category row by putting the category name into a text view and
 * choosing an icon by matching the category uid against a fixed set of known uids. Both child
 * views are looked up lazily and kept for later binds. A null model still binds, giving an empty
 * name and the fallback icon.
 */
package rentato.ru.residentcabinetandroid.view.main.care_service.classifier.viewholders;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;


import rentato.ru.residentcabinetandroid.ExtenstionsKt;
import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.models.ClassifierCategoryModel;

import kotlin.Lazy;

public final class SimpleFirstCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Function1<? super ClassifierCategoryModel, kotlin.Unit> listener;
    public final Lazy nameView$delegate;
    public final Lazy categoryImageView$delegate;

    public SimpleFirstCategoryViewHolder(View view, Function1<? super ClassifierCategoryModel, kotlin.Unit> listener) {
        super(view);
        this.listener = listener;
        this.nameView$delegate = kotlin.LazyKt.lazy(new SimpleFirstCategoryNameLookup(this));
        this.categoryImageView$delegate = kotlin.LazyKt.lazy(new SimpleFirstCategoryImageLookup(this));
    }

    public final void bind(ClassifierCategoryModel data) {
        int resource;
        TextView nameView = (TextView) this.nameView$delegate.getValue();
        // A null model and a null name both show as an empty string rather than as the text null.
        String name = data == null ? null : data.getName();
        nameView.setText(name == null ? "" : name);
        ImageView categoryImageView = (ImageView) this.categoryImageView$delegate.getValue();
        String uid = data == null ? null : data.getUid();
        // The icon is chosen by the category uid
        switch (uid == null ? "" : uid) {
            case "01661b9c-2c0e-0805-6f73-04b6ae0db9e1":
                resource = R.drawable.ic_finance;
                break;
            case "01661bf3-3131-63f3-eb69-05d5c3750b94":
                resource = R.drawable.ic_managment_company;
                break;
            case "01661bf1-a188-85c5-467b-47f2a144ec66":
                resource = R.drawable.ic_cabinet;
                break;
            case "01661bf2-4f3b-0197-9e33-6eb79b127cd1":
                resource = R.drawable.ic_mobile;
                break;
            case "01661bf5-4bc7-f3b6-0731-ae153d170d21":
                resource = R.drawable.ic_trash;
                break;
            case "01661bf0-b9b2-e235-385b-208c95df3910":
                resource = R.drawable.ic_site;
                break;
            case "016620a1-3278-e150-a918-61edad55511f":
                resource = R.drawable.ic_repair;
                break;
            case "01661b76-6d9b-1f11-338d-71c6b996670b":
                resource = R.drawable.ic_facade;
                break;
            case "01661ffe-e3b6-804e-9201-705a0c8af540":
                resource = R.drawable.ic_parking_category;
                break;
            case "01661b9b-4382-2a2d-33fb-d5c079123cfd":
                resource = R.drawable.ic_emergencies;
                break;
            case "01661b6f-d2bc-5763-c8b8-af7220179287":
                resource = R.drawable.ic_roof_basement;
                break;
            case "01662010-fc89-106d-308b-0365bce6095d":
                resource = R.drawable.ic_complaint;
                break;
            case "01661bb3-5929-45f3-fcdb-33f83a7d9103":
                resource = R.drawable.ic_add_services;
                break;
            case "01661ff6-22f2-7f2c-c837-843885984b50":
                resource = R.drawable.ic_street_parking;
                break;
            // Any uid not listed, including a missing one, gets the generic other-category icon.
            // Giving a new category its own icon means adding a case above.
            default:
                resource = R.drawable.ic_other_category;
                break;
        }
        // The image is set on every bind, so a recycled row never keeps the previous row's icon.
        categoryImageView.setImageResource(resource);
        // The click handler captures the model exactly as given, so it holds null when bind
        // received null.
        ExtenstionsKt.setOnClick(itemView, new SimpleFirstCategoryClick(data, this));
    }
}
