/*
 * Shows the details of one address account: the toolbar title comes from the premise name or the
 * street address, and a list shows personal items supplied by the view model. View model events
 * drive a loader, alert dialogs and removals from that list. onViewCreated attaches every observer
 * first, then asks the view model to load owner data for the account id from the arguments, and
 * finally binds the address text after a short delay through the companion bindAddressInfo.
 * Account lookups use the argument id and fall back to the id stored in PreferenceRepository when
 * that lookup returns null. One adapter instance is shared by the recycler view, the item observer
 * and the remove-result observer.
 */
package rentato.ru.residentcabinetandroid.view.main.settings

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter as CategoryListAdapter
import app.listener.DetailAddressInfoArgs
import app.listener.OffsetChangeListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.backClickListener
import rentato.ru.residentcabinetandroid.gone
import rentato.ru.residentcabinetandroid.visible
import rentato.ru.residentcabinetandroid.navigate
import rentato.ru.residentcabinetandroid.onClick
import rentato.ru.residentcabinetandroid.setTopMargin
import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.data.repository.user.userInteractor.UserInteractor
import rentato.ru.residentcabinetandroid.common.enums.UserRoleEnum
import rentato.ru.residentcabinetandroid.databinding.FragmentDetailAddressInfoBinding
import rentato.ru.residentcabinetandroid.di.SettingsModules
import rentato.ru.residentcabinetandroid.view.base.view.AlertDialogSettings
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import rentato.ru.residentcabinetandroid.view.main.dashboard.verification.viewModel.DetailAddressInfoVM
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class DetailAddressInfoFragment :
    BaseFragment(listOf(SettingsModules.detailAddressInfoModule)) {

  /**
   * Created on first access without synchronization. The same instance is later updated or shrunk
   * by the observers, so adapter positions reported by the view model must match its current
   * contents.
   */
  private val adapter by lazy(LazyThreadSafetyMode.NONE) { CategoryListAdapter() }
  /**
   * BIND attaches to the view already inflated from getLayoutId rather than inflating a new one.
   */
  private val binding: FragmentDetailAddressInfoBinding by viewBinding(CreateMethod.BIND)

  private val viewModel: DetailAddressInfoVM by viewModel()

  override fun getLayoutId(): Int = R.layout.fragment_detail_address_info

  /**
   * Read from the arguments on every access. requireArguments throws if the fragment was opened
   * without arguments.
   */
  private val accountId: String
    get() = DetailAddressInfoArgs.fromBundle(requireArguments()).accountID

  override fun onInitialize() {}
  override fun onRestoreState(savedInstanceState: Bundle?) {}
  override fun onTeardown() {}

  /**
   * Puts the host activity back into its default mode before the view is destroyed. The cast
   * throws if the host is not NewMainActivity.
   */
  override fun onDestroyView() {
    (requireActivity() as NewMainActivity).showDefaultMode()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (requireActivity() as NewMainActivity).applyWindowInsets()
    (requireActivity() as NewMainActivity).let {
      it.setSupportActionBar(binding.toolbar)
      // accInfo can still be null after the fallback lookup, so every read below uses safe calls
      // and string-resource defaults.
      var accInfo = userInteractor.getAccountByUid(accountId)
      if (accInfo == null)
        accInfo = userInteractor.getAccountByUid(PreferenceRepository.accountId)
      // Without a premise name the title falls back to the street address
      val startWithStreet = if (accInfo?.premise?.name.isNullOrEmpty()) {
        // Example: if the premise name is empty and addressFormats is null, the title becomes
        // address_street_blank.
        accInfo?.addressFormats?.startingWithStreet ?: getString(R.string.address_street_blank)
      } else accInfo?.premise?.name ?: getString(R.string.address_street_blank)
      it.supportActionBar?.run {
        setDisplayHomeAsUpEnabled(true)
        show()
        title = startWithStreet
      }
      // The toolbar arrow goes up one destination, the same action as the back handler set further
      // down.
      binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    // An empty list hides the billing-number button and leaves the adapter unchanged, so earlier
    // rows stay visible. A non-empty list shows the button and replaces the adapter contents. Each
    // item is cast to Group, and the cast throws for any item that is not one.
    viewModel.personalItems.observe(
        viewLifecycleOwner,
        Observer { items ->
          if (items.count() == 0) gone(binding.selectAccountNumButton)
          else {
            visible(binding.selectAccountNumButton)
            adapter.update(items.map { it as Group })
          }
        }
    )

    viewModel.confidantClick.observe(
        viewLifecycleOwner,
        Observer { model ->
          val map: HashMap<String, (() -> Unit)?> = HashMap()
          map[getString(R.string.yes_remove)] = {
            viewModel.removeConfidantFromList(model.first._uid, model.second, accountId)
          }
          map[getString(R.string.no_cancel)] = null
          findNavController().navigate(
              viewId = R.id.detailAddressInfoFragment,
              navAction = R.id.action_detailAddressInfoFragment_to_baseAlertDialog2,
              extras =
                  bundleOf(
                      "dialogSettings" to
                          AlertDialogSettings(
                              title = getString(R.string.attention),
                              subTitle =
                                  getString(
                                      R.string.remove_confidant_dialog_titile,
                                      model.first.lastName,
                                      model.first.firstName),
                              buttons = map))
          )
        }
    )
    viewModel.retryTrigger.observe(
        viewLifecycleOwner,
        Observer {
          // The loader is hidden before the error dialog opens.
          gone(binding.loader.loaderLayout)
          // The error dialog has a single close button with no action attached.
          val map: HashMap<String, (() -> Unit)?> = HashMap()
          map[getString(R.string.close)] = null
          findNavController().navigate(
              viewId = R.id.detailAddressInfoFragment,
              navAction = R.id.action_detailAddressInfoFragment_to_baseAlertDialog2,
              extras =
                  bundleOf(
                      "dialogSettings" to
                          AlertDialogSettings(
                              title = getString(R.string.attention),
                              subTitle = getString(R.string.unknown_error),
                              buttons = map))
          )
        }
    )
    // The loader is shown while the flag is true and hidden otherwise, so the view model alone
    // decides its visibility.
    viewModel.ownerLoading.observe(
        viewLifecycleOwner,
        Observer { ownerLoadingTriggered ->
          binding.loader.loaderLayout.visibility =
              if (ownerLoadingTriggered) View.VISIBLE else View.GONE
        }
    )
    // The first element of the triple is success and the third is an adapter position. On success
    // only that row is removed, without reloading the list. On failure the generic unknown_error
    // dialog opens instead.
    viewModel.removeResult.observe(
        viewLifecycleOwner,
        Observer { (removeResult, _, position) ->
          if (removeResult) adapter.removeGroupAtAdapterPosition(position)
          else
              findNavController().navigate(
                  viewId = R.id.detailAddressInfoFragment,
                  navAction = R.id.action_detailAddressInfoFragment_to_baseAlertDialog2,
                  extras =
                    bundleOf(
                        "dialogSettings" to
                            AlertDialogSettings(title = getString(R.string.attention),
                            subTitle = getString(R.string.unknown_error),
                            buttons = hashMapOf(getString(R.string.close) to null)))
              )
        }
    )
    viewModel.removeError.observe(
        viewLifecycleOwner,
        Observer {
          // The event value is ignored, and the dialog always shows the same fixed text with a
          // close button.
          findNavController().navigate(
              viewId = R.id.detailAddressInfoFragment,
              navAction = R.id.action_detailAddressInfoFragment_to_baseAlertDialog2,
              extras =
                  bundleOf(
                      "dialogSettings" to
                          AlertDialogSettings(
                              title = getString(R.string.attention),
                              subTitle =
                                  "\u0423 \u0432\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043f\u0440\u0430\u0432 \u0434\u043b\u044f \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f \u0434\u0430\u043d\u043d\u043e\u0433\u043e \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f.",
                              buttons = hashMapOf(getString(R.string.close) to null)))
          )
        }
    )

    // Loading starts only after all observers are attached, so the first results reach them.
    viewModel.loadOwnerPersonalData(accountId)
    var acc = userInteractor.getAccountByUid(accountId)
    // This repeats the title's lookup order. The result feeds the background illustration and the
    // delayed address bind.
    if (acc == null) acc = userInteractor.getAccountByUid(PreferenceRepository.accountId)
    requireView().backClickListener { findNavController().navigateUp() }
    // If the account or its building is missing, building type 1 is used.
    binding.background.updateIllustrations(acc?.building?.type ?: 1)
    binding.appBar.addOnOffsetChangedListener(OffsetChangeListener(binding))

    // Opens billing-number selection for this account, with isMigrate and fromSettings both set to
    // true.
    binding.selectAccountNumButton.onClick {
      findNavController().navigate(
          viewId = R.id.detailAddressInfoFragment,
          navAction = R.id.action_detailAddressInfoFragment_to_setBillingNumberFragment2,
          extras = bundleOf("isMigrate" to true, "accountID" to accountId, "fromSettings" to true)
      )
    }

    val manager = LinearLayoutManager(requireContext())
    // The recycler view gets a vertical linear layout and the shared adapter.
    binding.recyclerView.apply {
      layoutManager = manager
      adapter = this@DetailAddressInfoFragment.adapter
    }
    // Bound after a short delay so the title line count is already known
    Handler(Looper.getMainLooper()).postDelayed({ bindAddressInfo(binding, acc, this) }, 50)
  }

  companion object {

    /**
     * Uses the village-ending address, or address_village_blank when the account or its formats
     * are null. Text and role label change only when the address view is not INVISIBLE. In that
     * case it fades out, and the new text, fade-in and role label are applied once the fade-out
     * ends. Top margins are set every time, right away, without waiting for the animation.
     */
    fun bindAddressInfo(
        binding: FragmentDetailAddressInfoBinding,
        model: SmallAccountModel?,
        rootView: DetailAddressInfoFragment
    ) {
      val txtAddress = binding.cityAddressView
      val txt = model?.addressFormats?.finishingWithVillage
              ?: rootView.getString(R.string.address_village_blank)
      val activity = rootView.requireActivity()
      // When the address view is INVISIBLE, its text and the role label are left as they are.
      if (txtAddress.visibility != View.INVISIBLE) {
        val fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_100)
        fadeOut.setAnimationListener(
            object : Animation.AnimationListener {
              override fun onAnimationStart(animation: Animation?) {}
              override fun onAnimationRepeat(animation: Animation?) {}
              override fun onAnimationEnd(animation: Animation?) {
                txtAddress.text = txt
                txtAddress.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_200))
                // A null account or role configures the label as UserRoleEnum.NONE.
                binding.roleLabel.configure(model?.role ?: UserRoleEnum.NONE, null)
              }
            })
        txtAddress.startAnimation(fadeOut)
      }
      // A two-line title needs larger offsets
      if (binding.collapsingToolbar.lineCount == 2) {
        // For a two-line title the address gets 78 and the role label 102. For any other line
        // count they get 60 and 84. In both cases the role label sits 24 below the address.
        txtAddress.setTopMargin(78)
        binding.roleLabel.setTopMargin(102)
      } else {
        txtAddress.setTopMargin(60)
        binding.roleLabel.setTopMargin(84)
      }
    }
  }
}
