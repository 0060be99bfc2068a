package app.ui.glue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.w0_2;

import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingPageFragment;

public final class OnBoardingPagerAdapter extends w0_2 {
    @Override
    public int b() {
        // Exactly three onboarding pages; e receives positions 0 to 2.
        return 3;
    }

    @Override
    public Fragment e(int position) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle bundle = new Bundle();
        // The page fragment learns which page it is from this ":position:" argument.
        bundle.putInt(":position:", position);
        fragment.h1(bundle);
        return fragment;
    }

    protected OnBoardingPagerAdapter() {
        super(null);
    }
}
