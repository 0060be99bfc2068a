/*
 * Shows the rules screen, whose close view acts like the back button.
 */
package rentato.ru.residentcabinetandroid.view.enter.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import rentato.ru.residentcabinetandroid.R
import rentato.ru.residentcabinetandroid.databinding.ActivityRulesBinding
import rentato.ru.residentcabinetandroid.onClick
import by.kirich1409.viewbindingdelegate.viewBinding

class RulesActivity : AppCompatActivity() {
    /**
     * Bound lazily to the view with id container, so it can only be used after setContentView
     * inflates the layout.
     */
    private val binding by viewBinding(ActivityRulesBinding::bind, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rules)
        // Must come after setContentView, which inflates the container view.
        binding.closeView onClick { onBackPressed() }
    }

}
