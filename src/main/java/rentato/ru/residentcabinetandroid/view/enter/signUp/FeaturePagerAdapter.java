package rentato.ru.residentcabinetandroid.view.enter.signUp;

import android.os.Bundle;

import androidx.fragment.app.r0_2;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.x_2;

import rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer;

import java.util.ArrayList;

/**
 * Fragment pager over the items list; each page is a fresh update page fragment built from one
 * feature.
 */
public final class FeaturePagerAdapter extends w0_2 {

    public final ArrayList<FeatureSerializer> items = new ArrayList<>();

    public FeaturePagerAdapter(r0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override // androidx.fragment.app.w0_2
    public final x_2 e(int position) {
        ArrayList<FeatureSerializer> arrayList = this.items;
        // The position must be inside items, or get throws; the page count comes from
        // items.size().
        FeatureSerializer featureSerializer = arrayList.get(position);
        kotlin.coroutines.a_2.f("data[position]", featureSerializer);
        FeatureSerializer feature = featureSerializer;
        int defaultValue = UpdatesFragment.UpdatePageFragment.DEFAULT_VALUE;
        String type = feature.getType();
        // Null fields become empty strings so every argument key is always present in the bundle.
        if (type == null) {
            type = "";
        }
        String title = feature.getTitle();
        if (title == null) {
            title = "";
        }
        String details = feature.getDetails();
        if (details == null) {
            details = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString(":type:", type);
        bundle.putString(":title:", title);
        // The details text is stored under the message key, which is the key the page fragment
        // reads.
        bundle.putString(":message:", details);
        x_2 updatePageFragment = new UpdatesFragment.UpdatePageFragment();
        updatePageFragment.h1(bundle);
        return updatePageFragment;
    }

    @Override // androidx.fragment.app.w0_2
    public final int b() {
        return this.items.size();
    }
}
