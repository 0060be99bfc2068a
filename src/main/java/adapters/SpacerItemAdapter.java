/*
 * A Groupie item for static spacer, divider and onboarding rows that carry no data: the int type
 * alone selects the layout to inflate and the binding that wraps it. getLayout,
 * initializeViewBinding and bind all switch on the same type. bind only casts the binding to the
 * class chosen for that type and checks it for null, setting nothing. Types 0 to 4 each have their
 * own layout and binding; 5 and every other value share VerticalSpase40Binding.
 */
package adapters;

import android.view.View;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.databinding.HorizontalDividerDefaultBinding;
import rentato.ru.residentcabinetandroid.databinding.HorizontalLineItemBinding;
import rentato.ru.residentcabinetandroid.databinding.HorizontalSpace32Binding;
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationFirstItemBinding;
import rentato.ru.residentcabinetandroid.databinding.OnboardingVerificationSecondItemBinding;
import rentato.ru.residentcabinetandroid.databinding.VerticalSpase40Binding;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public final class SpacerItemAdapter extends BindableItem {
    /**
     * Fixed at construction with no range check, so any int is accepted and unknown values take
     * the default cases.
     */
    public final int type;

    public SpacerItemAdapter(int key) {
        this.type = key;
    }

    /**
     * Serves type 5 and every value outside 0 to 5; both branches bind VerticalSpase40Binding the
     * same way.
     */
    public final VerticalSpase40Binding bindSpacer(View view) {
        switch (type) {
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                VerticalSpase40Binding binding = VerticalSpase40Binding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                return binding;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                VerticalSpase40Binding binding2 = VerticalSpase40Binding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
                return binding2;
        }
    }

    /**
     * For types outside 0 to 5 the horizontal_space_default layout is inflated and then bound with
     * VerticalSpase40Binding, like type 5.
     */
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
                return R.layout.horizontal_space_default;
        }
    }

    /**
     * Every case checks the view for null and asks the generated bind method to wrap it; the class
     * of the returned binding is what bind later casts to for the same type.
     */
    @Override
    public ViewBinding initializeViewBinding(View view) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                OnboardingVerificationFirstItemBinding binding = OnboardingVerificationFirstItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");

                return binding;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                OnboardingVerificationSecondItemBinding binding2 = OnboardingVerificationSecondItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding2, "bind(view)");
                return binding2;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                HorizontalDividerDefaultBinding binding3 = HorizontalDividerDefaultBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding3, "bind(view)");
                return binding3;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                HorizontalLineItemBinding binding4 = HorizontalLineItemBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding4, "bind(view)");
                return binding4;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                HorizontalSpace32Binding binding5 = HorizontalSpace32Binding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding5, "bind(view)");
                return binding5;
            case 5:
                return bindSpacer(view);
            default:
                return bindSpacer(view);
        }
    }

    /**
     * Nothing is written to the views; the cast in each case is the only real work and throws
     * ClassCastException if ref was created for a different type.
     */
    @Override
    public void bind(ViewBinding ref, int position) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((OnboardingVerificationFirstItemBinding)ref, "vb");
                break;
            case 1:
                Intrinsics.checkNotNullParameter((OnboardingVerificationSecondItemBinding)ref, "vb");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((HorizontalDividerDefaultBinding)ref, "vb");
                break;
            case 3:
                Intrinsics.checkNotNullParameter((HorizontalLineItemBinding)ref, "vb");
                break;
            case 4:
                Intrinsics.checkNotNullParameter((HorizontalSpace32Binding)ref, "vb");
                break;
            case 5:
                // Here the inner switch always takes case 5, and both of its branches perform the
                // same null check.
                VerticalSpase40Binding vb =
                        (VerticalSpase40Binding)ref;
                switch (this.type) {
                    case 5:
                        Intrinsics.checkNotNullParameter(vb, "vb");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(vb, "vb");
                        break;
                }

                break;
            default:
                // Reached by type values other than 0 to 5; as above, the inner switch runs the
                // same null check whichever branch is taken.
                VerticalSpase40Binding vb2 =
                        (VerticalSpase40Binding)ref;
                switch (this.type) {
                    case 5:
                        Intrinsics.checkNotNullParameter(vb2, "vb");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(vb2, "vb");
                        break;
                }

        }
    }
}
