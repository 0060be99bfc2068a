/*
 * Supplies a view pager with one page fragment for each entry in a public list of feature
 * descriptions. Each page is built on demand from the entry's type, title and details. Callers
 * fill items directly, and both the page count and the page lookups read that same list.
 */
package rentato.ru.residentcabinetandroid.view.enter.signUp;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import rentato.ru.residentcabinetandroid.data.serializers.FeatureSerializer;

import java.util.ArrayList;

public final class FeaturePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The single source for getCount and getItem. A position outside this list makes get throw.
     */
    public final ArrayList<FeatureSerializer> items = new ArrayList<>();

    public FeaturePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Fragment getItem(int position) {
        ArrayList<FeatureSerializer> arrayList = this.items;
        FeatureSerializer featureSerializer = arrayList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(featureSerializer, "data[position]");
        FeatureSerializer feature = featureSerializer;
        int defaultValue = UpdatesFragment.UpdatePageFragment.DEFAULT_VALUE;
        String type = feature.getType();
        // Null fields become empty strings, so the bundle always carries all three keys. For
        // example, a null title is stored as "".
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
        bundle.putString(":message:", details);
        // The values travel as fragment arguments rather than constructor parameters, so the
        // fragment can read them again if the framework recreates it.
        Fragment updatePageFragment = new UpdatesFragment.UpdatePageFragment();
        updatePageFragment.setArguments(bundle);
        return updatePageFragment;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final int getCount() {
        return this.items.size();
    }
}
