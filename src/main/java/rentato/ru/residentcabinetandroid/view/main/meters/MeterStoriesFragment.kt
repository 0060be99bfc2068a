/*
 * Plays a three-page meter tutorial as timed stories. Each page gets a fresh StoryTimer whose
 * ticks fill whichever bar progressBar points at, and whose finish advances tutorialState through
 * setTimerTask. Touches on either half go to TutorialTouchListener. Reaching FINISH, pressing
 * close or opting out all end in finishTutorial, which logs an analytics event and navigates up.
 */
package rentato.ru.residentcabinetandroid.view.main.meters

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.afterLayout
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository
import rentato.ru.residentcabinetandroid.databinding.ActivityMeterStoriesBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import rentato.ru.residentcabinetandroid.view.main.NewMainActivity
import app.generated.AnalyticsReporter
import app.dialogs.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class MeterStoriesFragment : BaseFragment(emptyList()) {

    private val binding by viewBinding(ActivityMeterStoriesBinding::bind)
    var tutorialState = MeterTutorialState.FIRST_PAGE
    /**
     * StoryTimer.onTick reads this on every tick as the denominator, so it must stay non-zero.
     */
    var pageDurationMs = 7500L
    /**
     * Created with the fragment but started only in onViewCreated, and replaced by a new instance
     * on each page change.
     */
    var timer: CountDownTimer = StoryTimer(this, pageDurationMs)
    /**
     * Points at the bar the running timer fills; it is reassigned per page so earlier bars keep
     * the values set for them.
     */
    lateinit var progressBar: ProgressBar
    private var thirdPageShown: Boolean = false

    override fun getLayoutId() = R.layout.activity_meter_stories

    override fun onTeardown() {
    }

    override fun onInitialize() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Must be assigned before timer.start below, since the first tick writes to this
            // lateinit field.
            this@MeterStoriesFragment.progressBar = progressBar

            closeView.setOnClick { finishTutorial() }

            // The opt-out button appears at once only if a previous run reached the third page.
            if (PreferenceRepository.storiesWasShown)
                show(notShowButton)
            timer.start()
            // Opting out clears the preference, sends the empty meter_stories result to the
            // parent, then closes.
            notShowButton.setOnClick {
                PreferenceRepository.isNeedToShowMeterTutorial = false
                parentFragmentManager.setFragmentResult("meter_stories", bundleOf())
                hide(binding.notShowButton)
                finishTutorial()
            }
            val triggerView = TutorialTouchListener(this@MeterStoriesFragment)
            leftHalfView.setOnTouchListener(triggerView)
            rightHalfView.setOnTouchListener(triggerView)
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * Assumes the host activity is NewMainActivity; any other host makes the cast throw.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NewMainActivity).showDemoMode()
    }

    fun showCurrentPage() {
        pageDurationMs = 7500
        // The new timer restarts the countdown at full duration; setTimerTask already cancelled
        // the old one. Ticks arrive later through the timer's handler, so the progressBar switch
        // below takes effect first.
        timer = StoryTimer(this, pageDurationMs)
        timer.start()
        when (tutorialState) {
            MeterTutorialState.FIRST_PAGE -> binding.apply {
                pageDurationMs = 7500
                progressBar.progress = 0
                progressBar1.progress = 0
                progressBar2.progress = 0
                this@MeterStoriesFragment.progressBar = progressBar
                contentView.afterLayout {
                    titleView.text = getString(R.string.meter_tutorial_title_1)
                    subtitleView.text = getString(R.string.meter_tutorial_subtitle_1)
                    illustrationView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.img_meter_tutorial_1
                        )
                    )
                }
            }
            MeterTutorialState.SECOND_PAGE -> binding.apply {
                pageDurationMs = 7500
                progressBar.progress = 7500
                progressBar1.progress = 0
                progressBar2.progress = 0
                this@MeterStoriesFragment.progressBar = progressBar1
                contentView.afterLayout {
                    titleView.text = getString(R.string.meter_tutorial_title_2)
                    subtitleView.text = getString(R.string.meter_tutorial_subtitle_2)
                    illustrationView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.img_meter_tutorial_2
                        )
                    )
                }
            }
            // Last content page: reveals the opt-out button and records, for analytics and for the
            // next run, that the stories were seen through.
            MeterTutorialState.THIRD_PAGE -> binding.apply {
                pageDurationMs = 7500
                progressBar.progress = 7500
                progressBar1.progress = 7500
                progressBar2.progress = 0
                if (notShowButton.visibility != View.VISIBLE)
                    show(notShowButton)
                thirdPageShown = true
                PreferenceRepository.storiesWasShown = true
                this@MeterStoriesFragment.progressBar = progressBar2
                contentView.afterLayout {
                    titleView.text = getString(R.string.meter_tutorial_title_3)
                    subtitleView.text = getString(R.string.meter_tutorial_subtitle_3)
                    illustrationView.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.img_meter_tutorial_3
                        )
                    )
                }
            }
            // Reached when the third page times out or is skipped forward; finishTutorial cancels
            // the timer started above.
            MeterTutorialState.FINISH -> {
                finishTutorial()
            }
            else -> {
            }
        }
    }

    private fun finishTutorial() {
        // Reports whether the third page was reached and whether the user opted out.
        AnalyticsReporter.instance.reportEvent(
            "Просмотрены истории о счётчиках",
            hashMapOf(
                "До конца" to if (thirdPageShown) "Да" else "Нет",
                "Больше не показывать" to if (PreferenceRepository.isNeedToShowMeterTutorial) "Нет" else "Да"
            )
        )
        timer.cancel()
        findNavController().navigateUp()
    }

    /**
     * Steps tutorialState by ordinal: from SECOND_PAGE (1), backward gives FIRST_PAGE (0) and
     * forward gives THIRD_PAGE (2). At either end it returns early and the running timer keeps
     * going.
     */
    fun setTimerTask(backwardSwipe: Boolean) {
        tutorialState = if (backwardSwipe) {
            if (tutorialState.ordinal == 0) return
            MeterTutorialState.values()[(tutorialState.ordinal - 1)]
        } else {
            if (tutorialState.ordinal == MeterTutorialState.values().size - 1) return
            MeterTutorialState.values()[(tutorialState.ordinal + 1)]
        }
        timer.cancel()
        showCurrentPage()
    }

    /**
     * setTimerTask relies on this declaration order as the page order; the constructor argument is
     * not stored.
     */
    enum class MeterTutorialState(value: Int) {
        FIRST_PAGE(0),
        SECOND_PAGE(1),
        THIRD_PAGE(2),
        FINISH(3),
    }

    /**
     * Ticks every 10 ms. onTick uses the fragment's current pageDurationMs rather than its own
     * constructor duration, and onFinish moves one page forward.
     */
    class StoryTimer(private val fragment: MeterStoriesFragment, page_duration: Long) :
        CountDownTimer(page_duration, 10) {
        override fun onTick(millisUntilFinished: Long) {
            fragment.apply {
                // Maps elapsed time onto 0..10000: with a 7500 ms duration and 3750 ms left,
                // progress is (3750 / 7500) * 10000 = 5000.
                progressBar.progress =
                    (((pageDurationMs - millisUntilFinished).toFloat() / pageDurationMs) * 10000).toInt()
            }
        }

        override fun onFinish() {
            fragment.setTimerTask(false)
        }
    }

}
