package app.ui.glue;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.ActivityOnboardingBinding;
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingFragment;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class OnBoardingPageListener implements OnPageChangeListener {
    public final ActivityOnboardingBinding binding;
    public final OnBoardingFragment fragment;

    public OnBoardingPageListener(ActivityOnboardingBinding binding, OnBoardingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        OnBoardingFragment fragment = this.fragment;
        ActivityOnboardingBinding binding = this.binding;
        // The label follows the page the pager is on (while it settles, the page it settles on):
        // the last of the three pages begins, the others lead to the next one.
        if (binding.viewPager.getCurrentItem() != 2) {
            // Text is looked up through the fragment each time, so it tracks the current locale
            // resources.
            binding.nextButton.setText(fragment.getString(R.string.next));
        } else {
            binding.nextButton.setText(fragment.getString(R.string.begin));
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int pixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
