/*
 * Shows the stored insurance in a bottom sheet that fills the screen: the insurer's documents as a
 * list, its logo as an image and its name in a text line. The data is read synchronously from the
 * injected interactor in onViewCreated, so nothing is filled in when it returns null. Each
 * document row gets this fragment as its document listener. The order of calls is: onCreateDialog
 * builds the themed dialog and its show listener, onCreateView sizes the sheet, then onViewCreated
 * fills it and makes back press dismiss it.
 */
package rentato.ru.residentcabinetandroid.view.main.paymentpage.dialogs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.data.repository.ServerRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.InsuranceInteractor
import rentato.ru.residentcabinetandroid.databinding.InsuranceInfoDialogBinding
import rentato.ru.residentcabinetandroid.onBackPressed
import app.ui.items.TicketOrDocumentItem
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.dialog.BaseBottomSheetDialogFragment
import app.dialog.BottomSheetDialog as ThemedBottomSheetDialog
import sections.CategoryListAdapter
import kotlin.LazyThreadSafetyMode
import app.dialogs.DialogShowListener as ShowListener
import org.koin.android.ext.android.inject
import documents.DocumentListener as DialogCallback

class InsuranceInfoDialog : BaseBottomSheetDialogFragment(), DialogCallback {

    private val insuranceInteractor: InsuranceInteractor by inject()
    private val binding: InsuranceInfoDialogBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * NONE mode skips synchronization; the adapter is first read when onViewCreated wires it to
     * the list.
     */
    private val groupAdapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.rootView.apply {
        // The peek height is the full screen height in pixels, so even the collapsed sheet shows
        // its whole content. The root's first child must carry a BottomSheetBehavior, or from()
        // throws.
        BottomSheetBehavior.from(getChildAt(0)).peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.documentList.layoutManager = LinearLayoutManager(requireContext())
        binding.documentList.adapter = groupAdapter

        binding.apply {
            insuranceInteractor.getInsurance()?.let { insurance ->
                insurance.insurer?.documents?.let {
                    // Only the last row is flagged, by comparing index with size - 1; with three
                    // documents, only index 2 gets true.
                    groupAdapter.update(it.mapIndexed { index, model ->
                        TicketOrDocumentItem(model, this@InsuranceInfoDialog, index == it.size - 1)
                    })
                    (view as ViewGroup).getChildAt(0).let {
                        // The sheet is forced open only when the insurer has a document list,
                        // including an empty one; otherwise it keeps its default state.
                        BottomSheetBehavior.from(it).apply { state = BottomSheetBehavior.STATE_EXPANDED }
                    }
                }
                // The image is left unset when the insurer, its logo or the link is null.
                insurance.insurer?.logo?.file_link?.let {
                    Glide.with(requireContext())
                        .load(ServerRepository.loadDoc(it)).into(binding.image)
                }
                insuranceInfo.text = getString(R.string.insurance_name, insurance.insurer?.name)
            }
        }


        // Back press dismisses this sheet instead of going back in the activity.
        requireActivity().onBackPressed {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ThemedBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(ShowListener(this, savedInstanceState, -1))
        return dialog
    }
}
