package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The list's default item animator; its owner lengthens the add animation.
 */
class SlowItemAnimator : DefaultItemAnimator()
