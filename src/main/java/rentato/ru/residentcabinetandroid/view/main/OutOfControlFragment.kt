/*
 * Shows a full-screen, untitled dialog with a fixed layout. It tells a listener that it appeared
 * through a fragment result and closes through navigation when its button is pressed.
 */
package rentato.ru.residentcabinetandroid.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.ActivityOutOfControlBinding
import rentato.ru.residentcabinetandroid.onClick
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

class OutOfControlFragment : DialogFragment() {

    private val binding by viewBinding<ActivityOutOfControlBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.FullScreenDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_out_of_control, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the event is sent again whenever the dialog returns to the
        // foreground. The bundle is empty, and the key alone carries the signal.
        setFragmentResult("out_of_control_event", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.outOfControlButton.onClick {
            // Leaves this destination through the navigation controller instead of calling
            // dismiss().
            findNavController().navigateUp()
        }
    }
}
