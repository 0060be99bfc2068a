/*
 * Fills an insurance settings card from an InsuranceModel. configure picks one of four display
 * branches from state (0 or 1) and isPaidNow. Each branch turns the model's period start and end
 * strings, through DateFormatter, into a day count and a date text, then configure sets up the
 * action button. An active insurance gets a confirmation dialog that calls switchInsurance(false);
 * an inactive one calls switchInsurance(true) directly. Branches that skip a view leave it as an
 * earlier configure call set it.
 */
package rentato.ru.residentcabinetandroid.view.main.settings.custom

import androidx.core.content.res.ResourcesCompat
import android.app.Dialog
import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.InsuranceModel
import rentato.ru.residentcabinetandroid.databinding.InsuranceDaysBinding
import rentato.ru.residentcabinetandroid.hide
import rentato.ru.residentcabinetandroid.setOnClick
import rentato.ru.residentcabinetandroid.show
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.generated.DateFormatter
import insurance.InsuranceCallback
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class InsuranceSettingsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        RelativeLayout(context, attrs) {

    /**
     * Created lazily on first access using the INFLATE create method, so the layout's views exist
     * once configure first touches binding.
     */
    private val binding: InsuranceDaysBinding by viewBinding(InsuranceDaysBinding::class.java, CreateMethod.INFLATE)

    fun configure(insuranceModel: InsuranceModel, callback: InsuranceCallback) {
        // States other than 0 and 1 change none of the day or period views; only the action button
        // logic below runs for them.
        when (insuranceModel.state) {
            0 -> {
                if (insuranceModel.isPaidNow) {
                    binding.days.show()
                    binding.daysTitle.show()
                    binding.daysTitle.text = resources.getString(R.string.insurance_available_title)

                    // The not-null assertion means a paid state-0 model must carry a period end,
                    // or this throws.
                    val endString: String = insuranceModel.insurance_period_end!!
                    val paidUntil: String? = DateFormatter.formatPaidUntil(endString)
                    binding.insurancePeriodDays.text = paidUntil

                    // An end dated today counts as 1 day; otherwise whole days until the end,
                    // truncated, plus 2, e.g. 3.5 days ahead gives 3 + 2 = 5.
                    val daysLeft: Int = if (DateFormatter.isToday(endString)) 1 else {
                        val diff: Long = DateFormatter.parseDate(endString).time - Date().time
                        (TimeUnit.MILLISECONDS.toDays(diff).toInt() + 2)
                    }

                    binding.days.setDaysLeft(daysLeft)
                } else {
                    binding.days.hide()
                    binding.daysTitle.hide()
                    binding.insurancePeriodDays.text = "Период действия будет расcчитан после оплаты"
                }
            }
            1 -> {
                if (!insuranceModel.isPaidNow) {
                    val periodStartDate: String? = insuranceModel.insurance_period_start
                    val periodEndDate: String? = insuranceModel.insurance_period_end
                    // Null when either bound is null or empty, which leaves every view in this
                    // branch untouched; otherwise an inclusive count, e.g. a 30-day difference
                    // gives 31.
                    val availableDays: Int? = if (periodStartDate.isNullOrEmpty() || periodEndDate.isNullOrEmpty()) null else {
                        val start: String = periodStartDate!!
                        val end: String = periodEndDate!!
                        val diff: Long = DateFormatter.parseDate(end).time - DateFormatter.parseDate(start).time
                        TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1
                    }

                    availableDays?.let {
                        binding.daysTitle.show()
                        binding.daysTitle.text = resources.getString(R.string.insurance_available_title_short)

                        val firstParsed: String? = insuranceModel.insurance_period_start
                        val secondParsed: String? = insuranceModel.insurance_period_end

                        val dateRange: String? = if (!firstParsed.isNullOrEmpty() || !secondParsed.isNullOrEmpty()) {
                            val periodStart: String? = DateFormatter.getMonthName(firstParsed, WordCaseEnum.PARENTAL)
                            // The number of days in the month of the Calendar that
                            // parseCalendarOrNow returns for the end date, e.g. 30 for a 30-day
                            // month.
                            val availablePeriod: Int = DateFormatter.parseCalendarOrNow(secondParsed).getActualMaximum(Calendar.DAY_OF_MONTH)
                            val periodEnd: String? = DateFormatter.getMonthName(secondParsed, WordCaseEnum.PARENTAL)

                            "c 1 $periodStart по $availablePeriod $periodEnd"
                        } else null
                        binding.insurancePeriodDays.text = dateRange

                        binding.days.show()
                        // The plural form is chosen by the count, and the count is also the format
                        // argument.
                        binding.days.text = binding.days.resources.getQuantityString(R.plurals.days_plurals, it, it)
                        binding.days.setTextColor(ResourcesCompat.getColor(binding.days.resources, R.color.colorPrimaryLight, null))
                    }
                } else {
                    val periodStartDate: String? = insuranceModel.insurance_period_start
                    val periodEndDate: String? = insuranceModel.insurance_period_end
                    // Needs an end date, plus either a start date or an end dated today; with an
                    // empty start, only the today branch can run, so the assertion on the start
                    // below is never reached.
                    val availableDays: Int? = if (!periodEndDate.isNullOrEmpty() && (!periodStartDate.isNullOrEmpty() || DateFormatter.isToday(periodEndDate))) {
                        val end: String = periodEndDate!!
                        if (DateFormatter.isToday(end)) 1 else {
                            // Remaining days of the current month plus the length of the paid period
                            val calendar = Calendar.getInstance()
                            calendar.time = Date()
                            val lastDayOfMonth: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            val today: Int = try {
                                // Today's day of month; if formatting or parsing throws, 0 is
                                // used, which makes restOfMonth the month length plus 1.
                                DateFormat.format("d", Date()).toString().toInt()
                            } catch (e: Throwable) {
                                0
                            }
                            // Days left in this month, today included, e.g. day 28 of a 30-day
                            // month gives 3.
                            val restOfMonth: Int = lastDayOfMonth - today + 1
                            val currentMonthDays: Int = if (restOfMonth == 0) 1 else restOfMonth
                            val start: String = periodStartDate!!
                            val diff: Long = DateFormatter.parseDate(end).time - DateFormatter.parseDate(start).time
                            // Whole days of the paid period, plus the rest of this month, plus 1,
                            // e.g. a 30-day period on day 28 of a 30-day month gives 30 + 3 + 1 =
                            // 34.
                            TimeUnit.MILLISECONDS.toDays(diff).toInt() + currentMonthDays + 1
                        }
                    } else null

                    if (availableDays != null) {
                        binding.daysTitle.show()
                        binding.daysTitle.text = resources.getString(R.string.insurance_available_title)

                        // Safe to assert here because a non-null availableDays implies the end
                        // date was non-empty.
                        val paidUntilDate = DateFormatter.formatPaidUntil(insuranceModel.insurance_period_end!!)
                        binding.insurancePeriodDays.text = paidUntilDate

                        binding.days.show()
                        binding.days.setDaysLeft(availableDays)
                    }
                }
            }
        }

        // Only the active case asks for confirmation before switching; enabling needs no dialog.
        if (insuranceModel.is_active) {
            binding.actionButton.apply {
                text = "Отключить"
                show()
                setOnClick { showDialog(context, callback) }
            }

        } else {
            binding.actionButton.apply {
                show()
                text = "Подключить"
                setOnClick {
                    callback.switchInsurance(true)
                }
            }

        }

        // Checked last, so for this datasource the button stays hidden whatever the branches above
        // did to it.
        if (insuranceModel.datasource == "moe") {
            binding.actionButton.hide()
        }
    }

    /**
     * Not cancelable, so the user can close it only with one of its two actions; confirming calls
     * the callback before dismissing.
     */
    private fun showDialog(context: Context, callback: InsuranceCallback) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.apply_dialog)
        // The assertions assume the apply_dialog layout contains these ids, or they throw.
        val subTitle = dialog.findViewById<TextView>(R.id.subTitle)!!
        val applyAction = dialog.findViewById<TextView>(R.id.apply_action)!!
        subTitle.text = context.getString(R.string.disable_insurance_dialog_title)
        applyAction.text = "Отключить"
        applyAction.setOnClickListener {
            callback.switchInsurance(false)
            dialog.dismiss()
        }
        // Cancel only dismisses; the callback is not called.
        dialog.findViewById<TextView>(R.id.cancel_action)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
