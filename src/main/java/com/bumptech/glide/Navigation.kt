/*
 * Holds a set of unrelated static helpers in a companion object. They place constraint widgets
 * into shared horizontal or vertical groups, locate a NavController for a fragment, and map
 * biometric error codes to strings. Others check dimension behaviours, build a Lottie composition
 * from a JsonReader, write surrounding-text extras into an EditorInfo and resolve theme resources.
 * Each helper works only on its arguments, except createThemedContext, which also reads the
 * overlayAttrs and themeAttrs arrays declared beside it. resolveWidgetChain passes one group and
 * one group list on to the anchors' collectDependents, so that list is shared across the whole
 * traversal.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.ValueHolder
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.datastore.core.DataStoreDefaults
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import rentato.ru.residentcabinetandroid.R

import collection.LongSparseArray
import collection.SparseArrayCompat

import com.airbnb.lottie.model.layer.Layer.LayerType

import composition.ImageAsset
import composition.Logger
import composition.LottieComposition

import display.DisplayUtils

import glyphs.Font
import animation.keypath.GlyphKey
import glyphs.Marker

import grouping.WidgetGroup

import layers.Layer

import app.loader.ConfigHandler

import shapes.ShapeGroup

import themes.ThemedContext

import validators.HeaderValidator

import widgets.GuideWidget
import widgets.Widget
import widgets.WidgetContainer

import java.io.IOException

abstract class CommonUtils {

    companion object {

        @JvmField
        var cachedHelper: ValueHolder? = null

        /**
         * Order matters: createThemedContext reads index 0 (the platform theme attribute) and uses
         * index 1 only when index 0 resolves to 0.
         */
        @JvmField
        val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)

        /**
         * Single-entry array; createThemedContext reads index 0 to find the overlay theme
         * resource, with 0 meaning no overlay.
         */
        @JvmField
        val overlayAttrs: IntArray = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val fallbackPool: ConfigHandler = ConfigHandler(9)

        @JvmField
        val defaultSizer: HeaderValidator = HeaderValidator(25)

        @JvmField
        val emptyStrings: Array<String> = emptyArray()

        @JvmField
        val defaultFactory: HeaderValidator = HeaderValidator(26)

        @JvmField
        val defaultStore: DataStoreDefaults = DataStoreDefaults()

        @JvmField
        val defaultHelper: ValueHolder = ValueHolder(null, null, null)

        // Puts the widget into the group of the given orientation, merging groups that share its id.
        @JvmStatic
        fun resolveWidgetChain(
            widget: Widget,
            orientation: Int,
            constraintChains: ArrayList<WidgetGroup>,
            chainRun: WidgetGroup?,
        ): WidgetGroup? {
            // Orientation 0 selects the horizontal group id and any other value the vertical one;
            // -1 means the widget has no group on that axis yet.
            val chainId: Int = if (orientation == 0) widget.horizontalGroupId else widget.verticalGroupId
            // The parameter is shadowed by a var so the group can be replaced by a merged, found
            // or newly created one.
            var chainRun: WidgetGroup? = chainRun

            // When the widget already carries a group id different from the caller's group, the
            // listed group with that id wins. The caller's group is handed over through moveTo and
            // removed, so the two do not stay side by side. Example: widget id 3 and chainRun id 5
            // means group 5 is moved into group 3 and dropped, and group 3 is used from here on.
            if (chainId != -1 && (chainRun == null || chainId != chainRun.id)) {
                for (i in constraintChains.indices) {
                    val run = constraintChains[i]
                    if (run.id == chainId) {
                        if (chainRun != null) {
                            chainRun.moveTo(orientation, run)
                            // The list is changed inside the index loop; the break right after
                            // keeps the loop from running over shifted indices.
                            constraintChains.remove(chainRun)
                        }
                        chainRun = run
                        break
                    }
                }
            } else if (chainId != -1) {
                // The widget already belongs to the given group, so there is nothing to add or
                // follow, and a repeated visit ends here.
                return chainRun
            }

            if (chainRun == null) {
                // no group found yet: reuse the group of a child widget or create a new one
                if (widget is WidgetContainer) {
                    // Takes the group id of the first child that has one on the requested axis;
                    // children with -1 are passed over.
                    var parentChainId: Int = -1
                    for (j in 0 until widget.childCount) {
                        val child: Widget = widget.children[j]
                        if (orientation == 0) {
                            parentChainId = child.horizontalGroupId
                            if (parentChainId != -1) {
                                break
                            }
                        }
                        if (orientation == 1) {
                            parentChainId = child.verticalGroupId
                            if (parentChainId != -1) {
                                break
                            }
                        }
                    }
                    // If no listed group matches the child's id, chainRun stays null and a fresh
                    // group for this orientation is made below.
                    if (parentChainId != -1) {
                        for (k in constraintChains.indices) {
                            val run: WidgetGroup = constraintChains.get(k)
                            if (run.id == parentChainId) {
                                chainRun = run
                                break
                            }
                        }
                    }
                }

                if (chainRun == null) {
                    chainRun = WidgetGroup(orientation)
                }
                constraintChains.add(chainRun)
            }

            val added: Boolean
            // The contains check stops a widget from being listed twice in one group and keeps
            // anchors from being followed again when a traversal returns to it.
            if (chainRun.widgets.contains(widget)) {
                added = false
            } else {
                chainRun.widgets.add(widget)
                added = true
            }
            if (added) {
                // A guideline's own anchor is followed on the other axis: guideline orientation 0
                // passes 1, and any other orientation passes 0.
                if (widget is GuideWidget) {
                    widget.anchor.collectDependents(if (widget.orientation == 0) 1 else 0, chainRun, constraintChains)
                }

                // The widget records the group id before its anchors are followed, so any later
                // call for this widget with this group returns early at the id check.
                val id: Int = chainRun.id
                if (orientation == 0) {
                    widget.horizontalGroupId = id
                    // The horizontal axis follows the left and right anchors. The vertical branch
                    // follows top, baseline and bottom. The center anchor is followed on both
                    // axes.
                    widget.leftAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.rightAnchor.collectDependents(orientation, chainRun, constraintChains)
                } else {
                    widget.verticalGroupId = id
                    widget.topAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.baselineAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.bottomAnchor.collectDependents(orientation, chainRun, constraintChains)
                }
                widget.centerAnchor.collectDependents(orientation, chainRun, constraintChains)
            }

            // The returned group may differ from the one passed in, after a merge or a new
            // creation, so callers must continue with the returned value.
            return chainRun
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Climbs from the fragment through its parents. At each level the fragment itself,
            // then its manager's primary navigation fragment, is tested for being a
            // NavHostFragment, and the first match wins.
            var parentFragment: Fragment? = fragment
            while (parentFragment != null) {
                if (parentFragment is NavHostFragment) {
                    return parentFragment.navController
                }
                val primaryNavFragment = parentFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                parentFragment = parentFragment.parentFragment
            }

            // The fragment's own view is searched only when no ancestor gave a host;
            // Navigation.findNavController throws IllegalStateException if that view tree has no
            // controller.
            val view =
                fragment.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // A dialog fragment with no view can still be reached through its dialog window's
            // decor view. For any other fragment the as? chain yields null and this step is
            // skipped.
            val powerFragment = fragment as? DialogFragment
            val dialog = powerFragment?.dialog
            val window = dialog?.window
            val viewParent = window?.decorView

            if (viewParent != null) {
                return Navigation.findNavController(viewParent)
            }

            // error throws IllegalStateException when neither the ancestors nor any view produced
            // a controller.
            error("Fragment $fragment does not have a NavController set")
        }

        /**
         * Provides the biometric error string associated with a given error code.
         *
         * @param context the context used to read the strings
         * @param errMsgId the numeric error ID
         * @return the error string, or an empty string when there is no context
         */
        @JvmStatic
        fun getBiometricErrorString(context: Context?, errMsgId: Int): String {
            // A null context returns an empty string at once, without logging.
            if (context == null) return ""
            return when (errMsgId) {
                // Codes 7 and 9 share the lockout message.
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    // Any unmapped code, including 0 and negative values, is logged at error level
                    // and falls back to the default message.
                    Log.e(
                        "BiometricUtils",
                        "Unknown error code: $errMsgId"
                    )
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        // Walks up the view parents when an input connection exists and the editor has no hint.
        @JvmStatic
        fun walkParentsForHint(view: View, info: EditorInfo, connection: InputConnection?) {
            // The walk runs only when an input connection exists and the editor has no hint;
            // otherwise the method returns at once.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The loop climbs while the parent is a View and stops at the first parent that is
                // not a View, null included, because the is check fails on null.
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun hasFixedOrWrapDimensions(
            horizontal: DimensionBehaviour,
            vertical: DimensionBehaviour,
            width: DimensionBehaviour,
            height: DimensionBehaviour,
        ): Boolean {
            // MATCH_PARENT counts only when the parent behaviour on that axis is not WRAP_CONTENT.
            // For example, width MATCH_PARENT with horizontal WRAP_CONTENT gives false for this
            // axis, and MATCH_CONSTRAINT is always false.
            val horizontalMatchWidget =
                (width == DimensionBehaviour.FIXED || width == DimensionBehaviour.WRAP_CONTENT
                        || (width == DimensionBehaviour.MATCH_PARENT && horizontal != DimensionBehaviour.WRAP_CONTENT))
            val verticalMatchWidget =
                (height == DimensionBehaviour.FIXED || height == DimensionBehaviour.WRAP_CONTENT
                        || (height == DimensionBehaviour.MATCH_PARENT && vertical != DimensionBehaviour.WRAP_CONTENT))

            // One qualifying axis is enough: width FIXED with height MATCH_CONSTRAINT returns
            // true.
            return horizontalMatchWidget || verticalMatchWidget
        }

        // Reads a Lottie composition from its JSON description
        @JvmStatic
        @Throws(IOException::class)
        fun parseLottieComposition(
            reader: JsonReader,
        ): LottieComposition {
            // Width and height are read from the JSON unscaled and multiplied by this factor only
            // when the bounds are built at the end.
            val scale: Float = DisplayUtils.dpScale()

            // Top-level keys may come in any order, so each one fills a local and the
            // composition's fields are set only after the whole object is read. The composition
            // itself is handed to the layer parser earlier.
            var startFrame = 0f
            var endFrame = 0f
            var frameRate = 0f
            val layers = ArrayList<Layer>()
            val layerMap = LongSparseArray<Layer>()
            val characters = SparseArrayCompat<GlyphKey>()
            val composition = LottieComposition()
            val fonts: HashMap<String?, Font> = HashMap()
            val precomps: HashMap<String?, List<Layer>> = HashMap()
            val images: HashMap<String?, ImageAsset> = HashMap()
            var width = 0
            var height = 0

            val markers: ArrayList<Marker> = ArrayList()
            reader.beginObject()
            while (reader.hasNext()) {
                // Unknown keys are skipped with skipValue so the reader stays aligned. "op" is
                // stored 0.01 below its value: 60 becomes 59.99.
                when (reader.nextName()) {
                    "w" -> width = reader.nextInt()
                    "h" -> height = reader.nextInt()
                    "ip" -> startFrame = reader.nextDouble()
                        .toFloat()

                    "op" -> endFrame = reader.nextDouble()
                        .toFloat() - 0.01f

                    "fr" -> frameRate = reader.nextDouble()
                        .toFloat()

                    "v" -> {
                        // The version string needs at least three dot-separated integer parts:
                        // "5.7.1" gives 5, 7 and 1. Fewer parts or a non-number throws.
                        val versions = reader.nextString()
                            .split(Regex("\\.")) // Escape the dot character
                        val majorVersion = versions[0].toInt()
                        val minorVersion = versions[1].toInt()
                        val patchVersion = versions[2].toInt()
                        // Warns for a major below 4, or major 4 with minor below 4: 4.3.9 warns,
                        // while 4.4.0 and 5.0.0 do not. The composition is still built either way.
                        if (majorVersion < 4 || majorVersion <= 4 && (minorVersion < 4 || minorVersion <= 4 && patchVersion < 0)) {
                            composition.addWarning("Lottie only supports bodymovin >= 4.4.0")
                        }
                    }

                    "layers" -> {
                        reader.beginArray()
                        // Counts image layers in this array. Once more than four have been seen,
                        // the warning is logged on every later pass of this loop.
                        var imageCount = 0
                        while (reader.hasNext()) {
                            val layer: Layer = LayerParser.parseLayer(reader, composition)
                            if (layer.layerType === LayerType.IMAGE) {
                                imageCount++
                            }
                            layers.add(layer)
                            // Layers are keyed by id, so a later layer with the same id replaces
                            // the earlier one in the map but both stay in the list.
                            layerMap.put(
                                layer.id,
                                layer
                            )
                            if (imageCount > 4) {
                                Logger.warning("You have " + imageCount + " images. Lottie should primarily be used with shapes. If you are using Adobe Illustrator, convert the Illustrator layers to shape layers.")
                            }
                        }
                        reader.endArray()
                    }

                    "assets" -> {
                        // Parse Assets
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each asset gets fresh local lists that shadow the top-level ones, so
                            // precomp layers never enter the composition's main layer list or map.
                            val layers = ArrayList<Layer>()
                            val layerMap = LongSparseArray<Layer>()
                            reader.beginObject()
                            var id: String? = null
                            var imageFileName: String? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "id" -> id = reader.nextString()
                                    "w" -> reader.nextInt()
                                    "h" -> reader.nextInt()
                                    "p" -> imageFileName = reader.nextString()
                                    "u" -> reader.nextString()
                                    "layers" -> {
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            val layer: Layer = LayerParser.parseLayer(reader, composition)
                                            layerMap.put(
                                                layer.id,
                                                layer
                                            )
                                            layers.add(layer)
                                        }
                                        reader.endArray()
                                    }

                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()

                            // An asset with a "p" entry becomes an image. Any other becomes a
                            // precomp, even with no layers. Both maps are keyed by id, which is
                            // null when "id" is absent, and a repeated id replaces the earlier
                            // entry.
                            if (imageFileName != null) {
                                images[id] = ImageAsset(id, imageFileName)
                            } else {
                                precomps[id] = layers
                            }
                        }
                        reader.endArray()
                    }

                    "fonts" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // Inside "fonts" only the "list" entry is read; every other key is
                            // skipped.
                            if (reader.nextName() != "list") {
                                reader.skipValue()
                                continue
                            }
                            reader.beginArray()
                            while (reader.hasNext()) {
                                var family: String? = null
                                var name: String? = null
                                var style: String? = null
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "fFamily" -> family = reader.nextString()
                                        "fName" -> name = reader.nextString()
                                        "fStyle" -> style = reader.nextString()
                                        "ascent" -> reader.nextDouble()
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                                val font = Font(family, name, style)
                                // Fonts are keyed by fName, so a font without one is stored under
                                // null, and a repeated name replaces the earlier font.
                                fonts[name] = font
                            }
                            reader.endArray()
                        }
                        reader.endObject()
                    }

                    "chars" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Fields missing from a glyph keep these defaults. "ch" takes the
                            // first character of its string and throws if that string is empty.
                            var character = 0.toChar()
                            var width = 0.0
                            var style: String? = null
                            var fontFamily: String? = null
                            val shapes = ArrayList<ShapeGroup>()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "ch" -> character = reader.nextString()[0]
                                    "size" -> reader.nextDouble()
                                    "w" -> width = reader.nextDouble()
                                    "style" -> style = reader.nextString()
                                    "fFamily" -> fontFamily = reader.nextString()
                                    "data" -> {
                                        reader.beginObject()
                                        while (reader.hasNext()) {
                                            when (reader.nextName()) {
                                                "shapes" -> {
                                                    reader.beginArray()
                                                    while (reader.hasNext()) {
                                                        // Each shape content must parse to a ShapeGroup; any
                                                        // other content type makes the cast throw
                                                        // ClassCastException.
                                                        shapes.add(
                                                            LayerParser.parseContent(reader, composition) as ShapeGroup
                                                        )
                                                    }
                                                    reader.endArray()
                                                }
                                                else -> reader.skipValue()
                                            }
                                        }
                                        reader.endObject()
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()

                            val glyph =
                                GlyphKey(
                                    shapes,
                                    character,
                                    width,
                                    style,
                                    fontFamily
                                )
                            // A glyph whose hashCode matches an earlier glyph's replaces it in the
                            // sparse array.
                            characters.put(glyph.hashCode(), glyph)
                        }
                        reader.endArray()
                    }

                    "markers" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            var comment: String? = null
                            // A marker missing "tm" or "dr" gets 0 for that value, and one missing
                            // "cm" gets a null comment.
                            var markerTimeSeconds = 0f
                            var durationFrames = 0f
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "cm" -> comment = reader.nextString()
                                    "tm" -> markerTimeSeconds =
                                        reader.nextDouble()
                                            .toFloat()

                                    "dr" -> durationFrames =
                                        reader.nextDouble()
                                            .toFloat()

                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()

                            markers.add(
                                Marker(
                                    comment, markerTimeSeconds, durationFrames
                                )
                            )
                        }
                        reader.endArray()
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            // toInt truncates the scaled size: width 101 at scale 1.5 gives 151.5, stored as 151.
            composition.bounds = Rect(
                0, 0,
                (width * scale).toInt(), (height * scale).toInt()
            )
            composition.startFrame = startFrame
            composition.endFrame = endFrame
            composition.frameRate = frameRate
            composition.layers = layers
            composition.layerMap = layerMap
            composition.precomps = precomps
            composition.images = images
            composition.characters = characters
            composition.fonts = fonts
            composition.markers = markers
            return composition
        }

        /**
         * Stores the text around the cursor and the selection bounds in the extras of [info].
         *
         * @param info            The [EditorInfo] being constructed.
         * @param surroundingText the text around the cursor, or null.
         * @param selStart        The position of the selection head.
         * @param selEnd          The position of the selection end.
         */
        @JvmStatic
        fun setSurroundingText(
            info: EditorInfo,
            surroundingText: CharSequence?,
            selStart: Int,
            selEnd: Int,
        ) {
            // A Bundle is created only when extras is absent, so extras already set by other code
            // are kept.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val truncated: CharSequence?
            truncated = if (surroundingText != null) {
                // The text is copied into a SpannableStringBuilder, so spans are kept and later
                // changes to the caller's text do not reach the bundle. A null text stores null
                // under the key.
                SpannableStringBuilder(surroundingText)
            } else {
                null
            }
            // The keys are the EditorInfoCompat extras keys, so code reading surrounding text
            // through EditorInfoCompat finds these values. The selection values are stored without
            // any range check.
            info.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", truncated
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selStart
            )
            info.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selEnd
            )
        }

        @JvmStatic
        fun getResourceIdFromAttr(context: Context, attrId: Int): Int {
            // The attribute is looked up in the platform Animation_Activity style resource, not
            // the context's theme. The result is -1 when that style does not define it. The array
            // is recycled before returning.
            val attrs = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrId))
            val resId = attrs.getResourceId(0, -1)
            attrs.recycle()
            return resId
        }

        // Wraps the context with the overlay theme unless it already carries that theme.
        @JvmStatic
        fun createThemedContext(
            context: Context,
            attributeSet: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): Context {
            // Reads the overlay theme from the view attributes, default style attribute or default
            // style resource, in the usual styled-attribute order; 0 means no overlay.
            val a: TypedArray = context.obtainStyledAttributes(
                attributeSet, overlayAttrs, defStyleAttr, defStyleRes
            )
            var themeResId: Int = a.getResourceId(0, 0)
            a.recycle()

            // A context that is already a ThemedContext with this same overlay is returned
            // unchanged, so repeated calls do not stack wrappers.
            val wrapped = context is ThemedContext && context.themeResource == themeResId

            if (themeResId != 0 && !wrapped) {
                val wrappedContext: Context = ThemedContext(context, themeResId)
                // The view's own theme attribute is read from the original context and then
                // applied over the overlay with force set to true, so a theme set on the view wins
                // over the overlay.
                val ta2: TypedArray = context.obtainStyledAttributes(attributeSet, themeAttrs)
                themeResId = ta2.getResourceId(0, 0)
                val fallbackThemeResId: Int = ta2.getResourceId(1, 0)
                ta2.recycle()
                if (themeResId == 0) {
                    themeResId = fallbackThemeResId
                }
                if (themeResId != 0) {
                    wrappedContext.getTheme().applyStyle(themeResId, true)
                }
                return wrappedContext
            }
            // Reached when there is no overlay or it is already applied; the caller's context is
            // returned as is.
            return context
        }
    }

    /**
     * The only member left for subclasses to implement; none of the companion helpers call it.
     */
    abstract fun execute()
}
