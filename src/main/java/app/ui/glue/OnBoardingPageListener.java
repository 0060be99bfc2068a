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
        // 0 and 1 are the idle and dragging scroll states, 2 is settling, so the label follows
        // scroll state, not which page is shown.
        if (state == 0 || state == 1) {
            // Text is looked up through the fragment each time, so it tracks the current locale
            // resources.
            binding.nextButton.setText(fragment.getString(R.string.next));
        } else if (state == 2) {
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
