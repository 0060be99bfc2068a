/*
 * Supplies the onboarding ViewPager with exactly three pages. Each page is a fresh
 * OnBoardingPageFragment whose arguments carry its index under the key ":position:", so the third
 * page receives 2.
 */
package app.ui.glue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingPageFragment;

public final class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the base adapter asks for one.
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(":position:", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OnBoardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
