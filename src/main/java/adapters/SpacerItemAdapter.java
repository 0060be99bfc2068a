package adapters;

import android.view.View;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.HorizontalDividerDefaultBinding;
import rentato.ru.residentcabinetandroid.databinding.HorizontalLineItemBinding;
import rentato.ru.residentcabinetandroid.databinding.HorizontalSpace32Binding;
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationFirstItemBinding;
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationSecondItemBinding;
import rentato.ru.residentcabinetandroid.databinding.VerticalSpase40Binding;

import binding.ViewBinding;

import items.BindingItem;

import kotlin.coroutines.a_2;

/**
 * Static spacer and divider items; they carry no data, so bind only checks the binding is
 * non-null.
 */
public final class SpacerItemAdapter extends BindingItem {
    public final int type;

    /**
     * Keys 0 to 5 pick specific layouts; any other key uses horizontal_space_default.
     */
    public SpacerItemAdapter(int key) {
        this.type = key;
    }

    /**
     * Both branches bind the same class, so type does not change the result.
     */
    public final VerticalSpase40Binding bindSpacer(View view) {
        switch (type) {
            case 5:
                a_2.g("view", view);
                VerticalSpase40Binding binding = VerticalSpase40Binding.bind(view);
                a_2.f("bind(view)", binding);
                return binding;
            default:
                a_2.g("view", view);
                VerticalSpase40Binding binding2 = VerticalSpase40Binding.bind(view);
                a_2.f("bind(view)", binding2);
                return binding2;
        }
    }

    @Override
    public int getLayout() {
        switch (type) {
            case 0:
                return R.layout.onboarding_verification_first_item;
            case 1:
                return R.layout.onboarding_verification_second_item;
            case 2:
                return R.layout.horizontal_divider_default;
            case 3:
                return R.layout.horizontal_line_item;
            case 4:
                return R.layout.horizontal_space_32;
            case 5:
                return R.layout.vertical_spase_40;
            default:
                // The default layout is bound as VerticalSpase40Binding, so it needs the same root
                // view shape or bind throws.
                return R.layout.horizontal_space_default;
        }
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        switch (type) {
            case 0:
                a_2.g("view", view);
                OnboardingVerificationFirstItemBinding binding = OnboardingVerificationFirstItemBinding.bind(view);
                a_2.f("bind(view)", binding);

                return binding;
            case 1:
                a_2.g("view", view);
                OnboardingVerificationSecondItemBinding binding2 = OnboardingVerificationSecondItemBinding.bind(view);
                a_2.f("bind(view)", binding2);
                return binding2;
            case 2:
                a_2.g("view", view);
                HorizontalDividerDefaultBinding binding3 = HorizontalDividerDefaultBinding.bind(view);
                a_2.f("bind(view)", binding3);
                return binding3;
            case 3:
                a_2.g("view", view);
                HorizontalLineItemBinding binding4 = HorizontalLineItemBinding.bind(view);
                a_2.f("bind(view)", binding4);
                return binding4;
            case 4:
                a_2.g("view", view);
                HorizontalSpace32Binding binding5 = HorizontalSpace32Binding.bind(view);
                a_2.f("bind(view)", binding5);
                return binding5;
            case 5:
                // Types 5 and above share VerticalSpase40Binding.
                return bindSpacer(view);
            default:
                return bindSpacer(view);
        }
    }

    /**
     * Nothing is set on these views; each branch only casts and null-checks, so a mismatched
     * binding from initializeViewBinding surfaces here as a ClassCastException.
     */
    @Override
    public void bind(ViewBinding ref, int position) {
        switch (this.type) {
            case 0:
                a_2.g("vb", (OnboardingVerificationFirstItemBinding)ref);
                break;
            case 1:
                a_2.g("vb", (OnboardingVerificationSecondItemBinding)ref);
                break;
            case 2:
                a_2.g("vb", (HorizontalDividerDefaultBinding)ref);
                break;
            case 3:
                a_2.g("vb", (HorizontalLineItemBinding)ref);
                break;
            case 4:
                a_2.g("vb", (HorizontalSpace32Binding)ref);
                break;
            case 5:
                VerticalSpase40Binding vb =
                        (VerticalSpase40Binding)ref;
                switch (this.type) {
                    case 5:
                        a_2.g("vb", vb);
                        break;
                    default:
                        a_2.g("vb", vb);
                        break;
                }

                break;
            default:
                VerticalSpase40Binding vb2 =
                        (VerticalSpase40Binding)ref;
                switch (this.type) {
                    case 5:
                        a_2.g("vb", vb2);
                        break;
                    default:
                        a_2.g("vb", vb2);
                        break;
                }

        }
    }
}
