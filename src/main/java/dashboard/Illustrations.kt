package dashboard

import android.view.View
import android.widget.ImageView

/**
 * The dashboard background's layers and the two tints its overlay takes by day and by night.
 */
class Illustrations(
    val colorTint20: Int,
    val colorTint40: Int,
    val view4: View,
    val houseSkyView: ImageView,
    val parkingSkyView: ImageView,
    val firstHomeIllustrationLevelView: ImageView,
    val firstParkingIllustrationLevelView: ImageView,
    val secondIllustrationLevelView: ImageView
)
