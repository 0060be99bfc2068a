/*
 * Function object that binds DialogEditAddressNameBinding to a fragment's existing root view.
 * requireView throws if the fragment has no view yet.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import androidx.fragment.app.Fragment
import rentato.ru.residentcabinetandroid.databinding.DialogEditAddressNameBinding

class EditAddressNameBindingFactory: (Fragment) -> DialogEditAddressNameBinding {
    override fun invoke(fragment: Fragment): DialogEditAddressNameBinding =
        DialogEditAddressNameBinding.bind(fragment.requireView())
}
