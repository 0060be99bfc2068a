/*
 * Runs a six-field digit code entry for two screens, picked by kind: 0 means SmsCodeFragment and
 * any other value means the EnterSecretCode dialog. Each edit finds the focused field and moves
 * focus on once that field holds one character. After the sixth field it checks the network. The
 * SMS screen then sends the code through its view model, while the dialog posts the joined digits
 * as a fragment result and closes.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.net.ConnectivityManager
import android.os.Build
import android.text.Editable
import androidx.fragment.app.Fragment
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.showSnackbar
import rentato.ru.residentcabinetandroid.view.base.BaseViewModel.Companion.sendRequest
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.dialogs.EnterSecretCode
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.generated.SimpleTextWatcher

class CodeInputWatcher(
    private val kind: Int,
    private val owner: Fragment
) : SimpleTextWatcher(0) {
    // Moves focus to the next digit field; once the last one is filled, submits the code
    override fun afterTextChanged(editable: Editable) {
        val parent = owner
        // For the fragment the focused view is read from the activity; for the dialog it is read
        // from the dialog's own window, which gives null when there is no dialog.
        val internalGetter = when (kind) {
            0 -> {
                (parent as SmsCodeFragment).requireActivity().currentFocus
            }
            else -> {
                (parent as EnterSecretCode).dialog?.currentFocus
            }
        }
        // With no focused view there is no field to advance from, so the edit is ignored.
        if (internalGetter == null) {
            return
        }
        val currentKind = kind
        var itemIndex = -1
        when (currentKind) {
            0 -> {
                val fields = (parent as SmsCodeFragment).codeFields
                // return@forEach only skips to the next index, so every field is checked and
                // itemIndex ends at the last field whose id matches.
                fields.indices.forEach { index ->
                    if (fields[index].id == internalGetter.id) {
                        itemIndex = index
                        return@forEach
                    }
                }
                // Only a field holding exactly one character advances focus; a field emptied by
                // deletion, or itemIndex -1 when nothing matched, does nothing.
                if (itemIndex != -1 && fields[itemIndex].text.toString().length == 1) {
                    val nextIndex = itemIndex + 1
                    // A digit in index 2 moves focus to index 3, while a digit in index 5 gives 6
                    // and submits the code.
                    if (nextIndex < 6) {
                        fields[nextIndex].requestFocus()
                    } else {
                        val binding = parent.binding
                        // "connectivity" is the system service name that returns a
                        // ConnectivityManager.
                        val connectivityManager = parent.context?.getSystemService(
                            "connectivity"
                        ) as ConnectivityManager
                        // activeNetwork exists only from API 23, so older releases use
                        // activeNetworkInfo; null in either case means offline, and the method
                        // returns with the fields still enabled.
                        val noNetwork = if (Build.VERSION.SDK_INT >= 23) {
                            connectivityManager.activeNetwork == null
                        } else {
                            connectivityManager.activeNetworkInfo == null
                        }
                        if (noNetwork) {
                            parent.showErrorSnackbar(R.string.network_error)
                            return
                        }
                        binding.miniProgressBar.show()
                        // Disabled fields cannot be edited, so no further submit can start while
                        // the request runs.
                        fields.indices.forEach { fields[it].isEnabled = false }
                        val viewModel = parent.viewModel
                        val enteredCode = parent.enteredCode
                        // A Throwable thrown out of sendRequest is reported under "send sms code"
                        // instead of escaping the watcher; errors from the code flow itself go to
                        // sendCodeCatch inside SendCodeAction.
                        try {
                            viewModel.sendRequest { SendCodeAction(viewModel, enteredCode)() }
                        } catch (e: Throwable) {
                            viewModel.reportError("send sms code", e)
                        }
                    }
                }
            }
            else -> {
                val fields = (parent as EnterSecretCode).codeEditTexts
                fields.indices.forEach { index ->
                    if (fields[index].id == internalGetter.id) {
                        itemIndex = index
                        return@forEach
                    }
                }
                if (itemIndex != -1 && fields[itemIndex].text.toString().length == 1) {
                    val nextIndex = itemIndex + 1
                    if (nextIndex < 6) {
                        fields[nextIndex].requestFocus()
                    } else {
                        val binding = parent.binding
                        val connectivityManager = parent.context?.getSystemService(
                            "connectivity"
                        ) as ConnectivityManager
                        val hasNetwork = if (Build.VERSION.SDK_INT >= 23) {
                            connectivityManager.activeNetwork != null
                        } else {
                            connectivityManager.activeNetworkInfo != null
                        }
                        if (!hasNetwork) {
                            binding.root.showSnackbar(parent.getString(R.string.network_error))
                            return
                        }
                        fields.indices.forEach { fields[it].isEnabled = false }
                        val keyEnterSecretCodeValue = "secret_code_value"
                        val keyNoHolderCodeEvent = "no_holder_code_event"
                        val builder = StringBuilder()
                        // Fields are joined in index order, so digits 1 to 6 typed in turn give
                        // "123456".
                        fields.map { it.text.toString() }.forEach { str ->
                            builder.append(str)
                        }
                        val result = builder.toString()
                        val dynamicPairs = bundleOf(
                            Pair(keyEnterSecretCodeValue, result)
                        )
                        // A listener registered for "no_holder_code_event" reads the code from
                        // "secret_code_value", and the dialog then closes itself.
                        parent.setFragmentResult(keyNoHolderCodeEvent, dynamicPairs)
                        parent.dismiss()
                    }
                }
            }
        }
    }
}
