package transition

import androidx.transition.Fade

/**
 * Cross-fades a text view when its text changes. [changeBehavior] says how the old text gives way
 * to the new one; every behaviour fades the view out and in again here.
 */
class ChangeText : Fade() {
    var changeBehavior: Int = 0
}
