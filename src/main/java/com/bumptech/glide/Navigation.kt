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
import rentato.ru.residentcabinetandroid.common.enums.WordCaseEnum
import rentato.ru.residentcabinetandroid.data.models.AddressFormatModel
import rentato.ru.residentcabinetandroid.data.models.AgreementStatusModel
import rentato.ru.residentcabinetandroid.data.models.AttachmentModel
import rentato.ru.residentcabinetandroid.data.models.ReceiptModel
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderBaseModel
import rentato.ru.residentcabinetandroid.data.models.ServiceProviderModel
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusEnum
import rentato.ru.residentcabinetandroid.data.models.TicketLocalStatusModel
import rentato.ru.residentcabinetandroid.data.models.TicketModel
import rentato.ru.residentcabinetandroid.data.models.TicketStatusEnum
import rentato.ru.residentcabinetandroid.data.models.TicketStatusModel
import rentato.ru.residentcabinetandroid.data.models.TurnoverModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.mappers.mapTo
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.BuildingModel
import rentato.ru.residentcabinetandroid.data.models.marketplace.model.StatusOrderListModel
import rentato.ru.residentcabinetandroid.data.models.tickets.TicketCommentModel
import rentato.ru.residentcabinetandroid.data.repository.UserRepository
import rentato.ru.residentcabinetandroid.data.serializers.AddressFormatsSerializer
import rentato.ru.residentcabinetandroid.data.serializers.AgreementStatusSerializer
import rentato.ru.residentcabinetandroid.data.serializers.AttachmentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.BuildingSerializer
import rentato.ru.residentcabinetandroid.data.serializers.InsuranceSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ReceiptSerializer
import rentato.ru.residentcabinetandroid.data.serializers.ServiceProviderSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketCommentSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TicketSerializer
import rentato.ru.residentcabinetandroid.data.serializers.TurnoverBalanceRecordSerializer

import collection.LongSparseArray
import collection.SparseArrayCompat

import com.airbnb.lottie.model.layer.Layer.LayerType

import composition.ImageAsset
import composition.Logger
import composition.LottieComposition

import display.DisplayUtils

import app.generated.DateFormatter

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
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class CommonUtils {

    companion object {

        @JvmField
        var cachedHelper: ValueHolder? = null

        /**
         * The order is relied on: createThemedContext reads index 0 first and index 1 as its
         * fallback.
         */
        @JvmField
        val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)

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
            // Orientation 0 selects the horizontal group id and any other value selects the
            // vertical one. An id of -1 means the widget has no group.
            val chainId: Int = if (orientation == 0) widget.horizontalGroupId else widget.verticalGroupId
            var chainRun: WidgetGroup? = chainRun

            // The widget already belongs to a different group than the one passed in. That group
            // is looked up in the list. When both exist, the passed group's widgets move into the
            // found group and the passed group leaves the list, so the two merge. If no group with
            // that id is listed, chainRun is left as it was.
            if (chainId != -1 && (chainRun == null || chainId != chainRun.id)) {
                for (i in constraintChains.indices) {
                    val run = constraintChains[i]
                    if (run.id == chainId) {
                        if (chainRun != null) {
                            chainRun.moveTo(orientation, run)
                            constraintChains.remove(chainRun)
                        }
                        chainRun = run
                        break
                    }
                }
            } else if (chainId != -1) {
                return chainRun
            }

            if (chainRun == null) {
                // no group found yet: reuse the group of a child widget or create a new one
                if (widget is WidgetContainer) {
                    // With no group yet, the first child that has a group id in this orientation
                    // decides which listed group to reuse. An orientation other than 0 or 1 never
                    // matches, so a new group is created.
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
            // Dependents are collected only when the widget is newly added to the group. A widget
            // reached a second time through the anchors therefore ends the walk instead of
            // repeating it.
            if (chainRun.widgets.contains(widget)) {
                added = false
            } else {
                chainRun.widgets.add(widget)
                added = true
            }
            if (added) {
                if (widget is GuideWidget) {
                    // A guide widget also pulls in dependents on the axis opposite its own
                    // orientation: orientation 0 collects along 1, and anything else along 0.
                    widget.anchor.collectDependents(if (widget.orientation == 0) 1 else 0, chainRun, constraintChains)
                }

                val id: Int = chainRun.id
                if (orientation == 0) {
                    widget.horizontalGroupId = id
                    widget.leftAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.rightAnchor.collectDependents(orientation, chainRun, constraintChains)
                } else {
                    // The vertical walk covers the top, baseline and bottom anchors. The
                    // horizontal walk covers left and right. The center anchor is walked for both.
                    widget.verticalGroupId = id
                    widget.topAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.baselineAnchor.collectDependents(orientation, chainRun, constraintChains)
                    widget.bottomAnchor.collectDependents(orientation, chainRun, constraintChains)
                }
                widget.centerAnchor.collectDependents(orientation, chainRun, constraintChains)
            }

            return chainRun
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // The fragment and each of its ancestors are checked in turn. A fragment that is
            // itself a NavHostFragment wins over the primary navigation fragment of its manager.
            // The loop ends at the top-level fragment.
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

            val view =
                fragment.view
            // Navigation.findNavController throws IllegalStateException when the view tree holds
            // no controller, so this path does not fall through to the dialog.
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // A fragment with no view may still be a DialogFragment, whose window decor view is
            // searched as a last resort.
            val powerFragment = fragment as? DialogFragment
            val dialog = powerFragment?.dialog
            val window = dialog?.window
            val viewParent = window?.decorView

            if (viewParent != null) {
                return Navigation.findNavController(viewParent)
            }

            // error throws IllegalStateException with this message.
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
            // A null context returns an empty string without logging.
            if (context == null) return ""
            return when (errMsgId) {
                // Codes 7 and 9 share the lockout message.
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    // Unknown codes are logged and then fall back to the default error message.
                    Log.e(
                        "BiometricUtils",
                        "Unknown error code: $errMsgId"
                    )
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        @JvmStatic
        fun mapBuilding(buildingSerializer: BuildingSerializer): BuildingModel {
            return BuildingModel(
                buildingSerializer.id,
                buildingSerializer.uid,
                buildingSerializer.type,
                buildingSerializer.buildingType ?: 1,
                buildingSerializer.address,
                buildingSerializer.location,
                AddressFormatsSerializer(),
                buildingSerializer.isMarketplaceAvailable,
                buildingSerializer.isVerificationEnabled,
                buildingSerializer.contactCenterPhone,
            )
        }

        // Walks up the view parents when an input connection exists and the editor has no hint.
        @JvmStatic
        fun walkParentsForHint(view: View, info: EditorInfo, connection: InputConnection?) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The loop stops at the first ancestor that is not a View, or at null.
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
            // An axis counts when its size is fixed or wrap-content, or match-parent while the
            // parent on that axis is not wrap-content. One matching axis is enough: a fixed height
            // alone returns true.
            val horizontalMatchWidget =
                (width == DimensionBehaviour.FIXED || width == DimensionBehaviour.WRAP_CONTENT
                        || (width == DimensionBehaviour.MATCH_PARENT && horizontal != DimensionBehaviour.WRAP_CONTENT))
            val verticalMatchWidget =
                (height == DimensionBehaviour.FIXED || height == DimensionBehaviour.WRAP_CONTENT
                        || (height == DimensionBehaviour.MATCH_PARENT && vertical != DimensionBehaviour.WRAP_CONTENT))

            return horizontalMatchWidget || verticalMatchWidget
        }

        // Reads a Lottie composition from its JSON description
        @JvmStatic
        @Throws(IOException::class)
        fun parseLottieComposition(
            reader: JsonReader,
        ): LottieComposition {
            // The dp scale applies only to the bounds. Frames, layers and glyph widths stay
            // unscaled.
            val scale: Float = DisplayUtils.dpScale()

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
                        // The version must have at least three dot-separated integer parts. Fewer
                        // parts throw IndexOutOfBoundsException, and a non-numeric part throws
                        // NumberFormatException.
                        val versions = reader.nextString()
                            .split(Regex("\\.")) // Escape the dot character
                        val majorVersion = versions[0].toInt()
                        val minorVersion = versions[1].toInt()
                        val patchVersion = versions[2].toInt()
                        // Versions below 4.4 add a warning, for example 4.3.9 or 3.9.0. Version
                        // 4.4.0 and anything later pass without one.
                        if (majorVersion < 4 || majorVersion <= 4 && (minorVersion < 4 || minorVersion <= 4 && patchVersion < 0)) {
                            composition.addWarning("Lottie only supports bodymovin >= 4.4.0")
                        }
                    }

                    "layers" -> {
                        reader.beginArray()
                        var imageCount = 0
                        while (reader.hasNext()) {
                            val layer: Layer = LayerParser.parseLayer(reader, composition)
                            if (layer.layerType === LayerType.IMAGE) {
                                imageCount++
                            }
                            layers.add(layer)
                            // Layers are keyed by id. A repeated id replaces the earlier map
                            // entry, while the list keeps both layers.
                            layerMap.put(
                                layer.id,
                                layer
                            )
                            // Once more than four image layers have been seen, the warning is
                            // logged again for every following layer, not just once.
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
                            // Each asset gets its own layer list and map, which shadow the outer
                            // ones. Only the list is kept, as the precomp; the asset's map is
                            // dropped.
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

                            // An asset with "p" becomes an image and any other asset becomes a
                            // precomp. A missing "id" stores under a null key, and a repeated id
                            // replaces the earlier asset.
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
                            // Only the "list" entry inside "fonts" is read. Fonts are keyed by
                            // "fName", so two fonts with the same name keep only the last.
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
                                fonts[name] = font
                            }
                            reader.endArray()
                        }
                        reader.endObject()
                    }

                    "chars" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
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
                            // Glyphs are keyed by their hashCode, so two glyphs with equal hash
                            // codes keep only the last.
                            characters.put(glyph.hashCode(), glyph)
                        }
                        reader.endArray()
                    }

                    "markers" -> {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            var comment: String? = null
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

            // The bounds start at the origin and the scaled size is truncated: width 99 at scale
            // 1.5 gives 148.
            composition.bounds = Rect(
                0, 0,
                (width * scale).toInt(), (height * scale).toInt()
            )
            // The composition fields are set only after the whole object has been read. A parse
            // failure leaves them unset, although warnings added earlier remain.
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
            // The extras bundle is created only when absent, so existing extras are kept.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            val truncated: CharSequence?
            truncated = if (surroundingText != null) {
                // The text is copied into a new SpannableStringBuilder, so later edits to the
                // caller's text are not seen. A null text is stored as null.
                SpannableStringBuilder(surroundingText)
            } else {
                null
            }
            // These keys are looked up by exact name, so they must stay as written. The selection
            // bounds are stored without any range check.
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
            // The attribute is resolved against the Animation_Activity style, not the context's
            // theme. When it is unset, -1 is returned.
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
            val a: TypedArray = context.obtainStyledAttributes(
                attributeSet, overlayAttrs, defStyleAttr, defStyleRes
            )
            var themeResId: Int = a.getResourceId(0, 0)
            a.recycle()

            // A context that already carries the same overlay is returned as is, so repeated calls
            // do not nest wrappers.
            val wrapped = context is ThemedContext && context.themeResource == themeResId

            if (themeResId != 0 && !wrapped) {
                val wrappedContext: Context = ThemedContext(context, themeResId)
                // The theme attributes are read from the original context. Index 0 holds
                // android:theme and index 1 the app theme, which is used only when index 0 is
                // unset.
                val ta2: TypedArray = context.obtainStyledAttributes(attributeSet, themeAttrs)
                themeResId = ta2.getResourceId(0, 0)
                val fallbackThemeResId: Int = ta2.getResourceId(1, 0)
                ta2.recycle()
                if (themeResId == 0) {
                    themeResId = fallbackThemeResId
                }
                if (themeResId != 0) {
                    // The theme is applied with force = true on top of the overlay, so its values
                    // replace the overlay's where both define one.
                    wrappedContext.getTheme().applyStyle(themeResId, true)
                }
                return wrappedContext
            }
            return context
        }

        @JvmStatic
        fun mapAddressFormat(
            addressFormatsSerializer: AddressFormatsSerializer,
        ): AddressFormatModel {
            return AddressFormatModel().apply {
                // Null lists become empty lists, so the model never holds null here.
                all = addressFormatsSerializer.all.orEmpty()
                finishingWithStreet = addressFormatsSerializer.finishingWithStreet.orEmpty()
                finishingWithVillage = addressFormatsSerializer.finishingWithVillage.orEmpty()
                startingWithStreet = addressFormatsSerializer.startingWithStreet.orEmpty()
                streetOnly = addressFormatsSerializer.streetOnly.orEmpty()
            }
        }

        @JvmStatic
        fun mapAgreementStatus(
            agreementSerializer: AgreementStatusSerializer,
        ): AgreementStatusModel {
            return AgreementStatusModel().apply {
                uid = agreementSerializer.uid
                fileLink = agreementSerializer.fileLink
                accepted = agreementSerializer.isAccepted
                name = agreementSerializer.name
            }
        }

        @JvmStatic
        fun mapAttachments(attachmentsSerializer: ArrayList<AttachmentSerializer>): ArrayList<AttachmentModel> =
            ArrayList<AttachmentModel>().apply {
                attachmentsSerializer.forEach { attachmentSerializer ->
                    val attachmentModel = AttachmentModel().apply {
                        // uid falls back to _uid, then to an empty string.
                        uid = attachmentSerializer.uid ?: attachmentSerializer._uid.orEmpty()
                        name = attachmentSerializer.name
                        contentType = attachmentSerializer.contentType
                        created = run {
                            val createdValue = attachmentSerializer.created
                            // The timestamp has no zone part and is read as UTC. A missing, empty
                            // or unparsable value becomes the current time, while the raw string
                            // is still kept in createdNotFilltered.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            if (!createdValue.isNullOrEmpty()) {
                                try {
                                    format.parse(createdValue)
                                } catch (e: Exception) {
                                    Date()
                                }
                            } else {
                                Date()
                            }
                        }
                        createdNotFilltered = attachmentSerializer.created
                    }
                    add(attachmentModel)
                }
            }

        @JvmStatic
        fun mapTicket(
            ticketSerializer: TicketSerializer,
            accountId: String,
        ): TicketModel {
            return TicketModel().apply {
                uid = ticketSerializer.uid.orEmpty()
                type = ticketSerializer.type.orEmpty()
                number = ticketSerializer.number.orEmpty()
                classifierId = ticketSerializer.classifierId.orEmpty()
                description = ticketSerializer.description.orEmpty()
                // Status codes 200, 202, 203 and 204 have their own entries. Any other value,
                // including null, is shown as pending. Codes 202 and 204 share the done icon and
                // colour.
                status = when (ticketSerializer.status) {
                    200 -> TicketStatusModel(
                        TicketStatusEnum.NEW,
                        R.drawable.ic_ticket_new,
                        R.color.newYellow,
                    )
                    202 -> TicketStatusModel(
                        TicketStatusEnum.DONE,
                        R.drawable.ic_ticket_done,
                        R.color.positiveGreen,
                    )
                    203 -> TicketStatusModel(
                        TicketStatusEnum.CANCEL,
                        R.drawable.ic_ticket_cancel,
                        R.color.colorSecondarySubtitle,
                    )
                    204 -> TicketStatusModel(
                        TicketStatusEnum.CLOSE,
                        R.drawable.ic_ticket_done,
                        R.color.positiveGreen,
                    )
                    else -> TicketStatusModel(
                        TicketStatusEnum.PENDING,
                        R.drawable.ic_ticket_pending,
                        R.color.inProgressOrange,
                    )
                }
                createdDate = DateFormatter.parseDate(ticketSerializer.createdDate.orEmpty())
                updatedDate = DateFormatter.parseDate(ticketSerializer.updatedDate.orEmpty())
                lastStatusChangedDate =
                    DateFormatter.parseDate(ticketSerializer.lastStatusChangedDate.orEmpty())
                liked = ticketSerializer.isLiked
                // A missing viewed flag counts as viewed.
                viewed = ticketSerializer.isViewed ?: true
                accountID = accountId
                // Comments are sorted by created ascending with nulls last. The sort is stable, so
                // equal values keep the server order.
                comments = ticketSerializer.comments.map { ticketCommentSerializer ->
                    mapTicketComment(ticketCommentSerializer)
                }.sortedWith(compareBy(nullsLast()) { it.created }).toList()
                elipsized = true
                attachments = mapAttachments(ticketSerializer.attachments)
                commentable = ticketSerializer.isCommentable
                returnable = ticketSerializer.isReturnable
                val localStatusModel = ticketSerializer.localStatus?.mapTo()
                // A missing local status gets a built-in in-progress status. An unrecognised
                // statusTicket also gets it, and the received status is replaced instead of kept.
                localStatus = if (localStatusModel == null) {
                    TicketLocalStatusModel(
                        TicketLocalStatusEnum.IN_PROGRESS,
                        R.drawable.ic_in_progress_statuses,
                        R.drawable.bg_ticket_status_in_progress,
                        R.drawable.bg_ticket_status_icon_in_progress,
                        StatusOrderListModel(
                            uid = "13aefce7-e302-4066-aae9-8a25f7ad9df8",
                            typeStatus = "ticketlocalstatus",
                            value = "В работе",
                            description = "Заявка в работе у специалиста",
                            statusTicket = "ticket_performer_assigned"
                        ),
                        R.drawable.ic_ticket_in_progress,
                        "в работе"
                    )
                } else {
                    when (localStatusModel.statusTicket) {
                        "ticket_returned",
                        "ticket_deferred",
                        "ticket_in_work",
                        "ticket_performer_assigned",
                        "ticket_clarifying_details",
                        -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.IN_PROGRESS,
                            R.drawable.ic_in_progress_statuses,
                            R.drawable.bg_ticket_status_in_progress,
                            R.drawable.bg_ticket_status_icon_in_progress,
                            localStatusModel,
                            R.drawable.ic_ticket_in_progress,
                            "в работе"
                        )
                        "ticket_accepted" -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.APPLY,
                            R.drawable.ic_done_satuses,
                            R.drawable.bg_ticket_status_apply,
                            R.drawable.bg_ticket_status_icon_apply,
                            localStatusModel,
                            R.drawable.ic_ticket_apply,
                            "принята"
                        )
                        "ticket_confirmation" -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.DONE,
                            R.drawable.ic_done_satuses,
                            R.drawable.bg_ticket_status_done,
                            R.drawable.bg_ticket_status_icon_close,
                            localStatusModel,
                            R.drawable.ic_ticket_done,
                            "выполнена"
                        )
                        "ticket_closed" -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.CLOSE,
                            R.drawable.ic_done_satuses,
                            R.drawable.bg_ticket_status_cancel,
                            R.drawable.bg_ticket_status_icon_close,
                            localStatusModel,
                            R.drawable.ic_ticket_done,
                            "закрыта"
                        )
                        "ticket_canceled" -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.CANCEL,
                            R.drawable.ic_cancel_statuses,
                            R.drawable.bg_ticket_status_cancel,
                            R.drawable.bg_ticket_status_icon_cancel,
                            localStatusModel,
                            R.drawable.ic_ticket_canceled,
                            "отклонена"
                        )
                        else -> TicketLocalStatusModel(
                            TicketLocalStatusEnum.IN_PROGRESS,
                            R.drawable.ic_in_progress_statuses,
                            R.drawable.bg_ticket_status_in_progress,
                            R.drawable.bg_ticket_status_icon_in_progress,
                            StatusOrderListModel(
                                uid = "13aefce7-e302-4066-aae9-8a25f7ad9df8",
                                typeStatus = "ticketlocalstatus",
                                value = "В работе",
                                description = "Заявка в работе у специалиста",
                                statusTicket = "ticket_performer_assigned"
                            ),
                            R.drawable.ic_ticket_in_progress,
                            "в работе"
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun mapTicketComment(
            ticketCommentSerializer: TicketCommentSerializer,
        ): TicketCommentModel {
            return TicketCommentModel(
                uid = ticketCommentSerializer.uid,
                text = ticketCommentSerializer.text,
                createdDate = DateFormatter.parseDateTime(ticketCommentSerializer.created),
                updatedDate = DateFormatter.parseDateTime(ticketCommentSerializer.updated),
                created = ticketCommentSerializer.created,
                updated = ticketCommentSerializer.updated,
                attachments = ticketCommentSerializer.attachments?.let { commentAttachmentsSerializers ->
                    mapAttachments(commentAttachmentsSerializers)
                },
                sender = when {
                    // An empty, null or "system" sender is shown as "employee". Any other sender
                    // passes through unchanged.
                    ticketCommentSerializer.sender.isNullOrEmpty() -> "employee"
                    ticketCommentSerializer.sender == "system" -> "employee"
                    else -> ticketCommentSerializer.sender
                },
            )
        }

        @JvmStatic
        fun mapReceipts(
            receipts: ArrayList<ReceiptSerializer>,
            cashBackByQRCode: Double?,
            insurance: InsuranceSerializer?,
            serviceProviders: ArrayList<ServiceProviderSerializer>?,
        ): ArrayList<ReceiptModel> {
            val serviceProvidersBaseModel: ArrayList<ServiceProviderBaseModel>? = serviceProviders?.let { providers ->
                ArrayList<ServiceProviderBaseModel>(providers.size).apply {
                    providers.forEach { serviceProviderSerializer ->
                        add(
                            ServiceProviderBaseModel().apply {
                                uid = serviceProviderSerializer.uid
                                title = serviceProviderSerializer.title
                                requestPhone = serviceProviderSerializer.requestPhone.orEmpty()
                                dispatcherPhone = serviceProviderSerializer.dispatcherPhone.orEmpty()
                                address = serviceProviderSerializer.address.orEmpty()
                            }
                        )
                    }
                }
            }

            // некоторые данные геттся из кеша, поэтому сохраним вот такой вот список получателей денег в кэш
            if (!serviceProvidersBaseModel.isNullOrEmpty()) {
                UserRepository.setServiceProviderBaseModel(
                    serviceProvidersBaseModel
                )
            }

            val receiptArray: ArrayList<ReceiptModel> = ArrayList<ReceiptModel>(receipts.size).apply {
                receipts.forEach { receiptSerializer ->
                    val receiptModel = ReceiptModel(
                        period = receiptSerializer.period,
                        periodDescription = DateFormatter.getMonthName(
                            receiptSerializer.period,
                            WordCaseEnum.NOMINATIVE,
                        ),
                        total = receiptSerializer.total ?: 0.0,
                        debt = receiptSerializer.debt,
                        penalty = receiptSerializer.penalty ?: 0.0,
                        subsidy = if (receiptSerializer.subsidy != 0.0) {
                            (receiptSerializer.subsidy ?: 0.0).times(-1)
                        } else {
                            receiptSerializer.subsidy ?: 0.0
                        },
                        charge = receiptSerializer.charge ?: 0.0,
                        chargeCorrect = receiptSerializer.chargeCorrect ?: 0.0,
                        incomingBalance = receiptSerializer.incomingBalance ?: 0.0,
                        paid = receiptSerializer.paid ?: 0.0,
                        payment = receiptSerializer.payment ?: 0.0,
                        serviceProviders = receiptSerializer.turnoverGroups?.let { serviceProvidersSerializer ->
                            ArrayList<ServiceProviderModel>().apply {
                                serviceProvidersSerializer.forEach { serviceProviderSerializer ->
                                    val serviceProviderModel = ServiceProviderModel().apply {
                                        // Provider details come from the repository cache by
                                        // serviceProviderId. The cache write above must therefore
                                        // happen before this loop. A provider missing from the
                                        // cache leaves uid, title, address and phones as empty
                                        // strings, while the amounts still come from the
                                        // serializer.
                                        val provider =
                                            UserRepository.getServiceProviderBaseModel(serviceProviderSerializer.serviceProviderId)
                                        uid = provider?.uid.orEmpty()
                                        title = provider?.title.orEmpty()
                                        address = provider?.address.orEmpty()
                                        this.requestPhone = provider?.requestPhone.orEmpty()
                                        this.dispatcherPhone = provider?.dispatcherPhone.orEmpty()
                                        total = serviceProviderSerializer.total ?: 0.0
                                        charge = serviceProviderSerializer.charge ?: 0.0
                                        chargeCorrect = serviceProviderSerializer.chargeCorrect ?: 0.0
                                        penalty = serviceProviderSerializer.penalty ?: 0.0
                                        payment = serviceProviderSerializer.payment ?: 0.0
                                        subsidy = serviceProviderSerializer.subsidy ?: 0.0
                                        incomingBalance = serviceProviderSerializer.incomingBalance ?: 0.0
                                        turnovers =
                                            mapTurnovers(serviceProviderSerializer.turnoverBalanceRecords)
                                    }
                                    add(serviceProviderModel)
                                }
                            }
                        } ?: ArrayList(),
                        additionalServices = receiptSerializer.additionalServices?.let { turnoverRecordsSerializer ->
                            mapTurnovers(turnoverRecordsSerializer)
                        },
                        errandsServices = receiptSerializer.additionalServices
                            .orEmpty()
                            .firstOrNull()
                            ?.serviceCode
                    )
                    add(receiptModel)
                }
            }

            // calculate actual debt if cashBackByQRCode != null
            if (receiptArray.isNotEmpty() && cashBackByQRCode != null) {
                val receiptModel = receiptArray[0]
                val actualDebt = calculateDebt(
                    receiptModel.debt,
                    insurance
                ).run {
                    // A negative result from calculateDebt is clamped to 0.0 before the cashback
                    // is subtracted.
                    if (this < .0) {
                        .0
                    } else {
                        this
                    }
                }

                // Both actual and last follow whether the debt was present. With a null debt both
                // stay false and neither debt nor paid is touched.
                val debtIsNotNull = receiptModel.debt != null

                receiptModel.apply {
                    actual = debtIsNotNull
                    last = debtIsNotNull
                    if (actual && last) {
                        // BigDecimal built from the decimal strings keeps amounts exact. For
                        // example, 0.1 + 0.2 gives 0.3 here, where plain doubles give
                        // 0.30000000000000004. With actualDebt 1000.0 and cashback 12.5, debt
                        // becomes 987.5 and paid rises by 12.5. A cashback larger than the debt
                        // leaves debt negative.
                        debt = (BigDecimal(actualDebt.toString())).subtract(
                            BigDecimal(cashBackByQRCode.toString())
                        ).toDouble()
                        paid = BigDecimal(paid.toString()).add(
                            BigDecimal(cashBackByQRCode.toString())
                        ).toDouble()
                    }
                }
            }
            return receiptArray
        }

        @JvmStatic
        fun mapTickets(accountId: String, tickets: ArrayList<TicketSerializer>): ArrayList<TicketModel> =
            ArrayList<TicketModel>(tickets.size).apply {
                tickets.forEach { ticketSerializer ->
                    add(mapTicket(ticketSerializer, accountId))
                }
            }

        @JvmStatic
        fun mapTurnovers(turnovers: ArrayList<TurnoverBalanceRecordSerializer>): ArrayList<TurnoverModel> =
            ArrayList<TurnoverModel>(turnovers.size).apply {
                turnovers.forEach { turnoverSerializer ->
                    val turnoverModel = TurnoverModel().apply {
                        uid = turnoverSerializer.uid
                        name = turnoverSerializer.serviceName
                        value = turnoverSerializer.charge
                        serviceCode = turnoverSerializer.serviceCode.orEmpty()
                    }
                    add(turnoverModel)
                }
            }

        /**
         * Only the part before the first dash is parsed: "12-34" gives 12, and "7" gives 7. A
         * leading dash leaves an empty first part, and that, like any non-numeric part, throws
         * NumberFormatException.
         */
        @JvmStatic
        fun parseLeadingInt(value: String): Int = value.split("-").first().toInt()

        @JvmStatic
        fun calculateDebt(
            debt: Double?,
            insuranceSerializer: InsuranceSerializer?,
        ): Double {
            // A missing or non-positive debt yields 0.0 before the insurance is considered at all.
            if (debt == null) {
                return .0
            }

            val currentDebt = debt
            if (currentDebt <= .0) {
                return .0
            }

            var actualDebt: Double? = debt
            if (insuranceSerializer != null && insuranceSerializer.is_active &&
                insuranceSerializer.state == 0
            ) {
                // An active insurance with state 0 lowers the debt by its price. For example, debt
                // 1000.0 with price 200.0 gives 800.0.
                actualDebt = debt - insuranceSerializer.price!!
            }

            if (insuranceSerializer != null) {
                // The price is dereferenced with !! before state or is_active is checked, so any
                // non-null insurance must carry a non-null price, even an inactive one. Otherwise
                // this throws NullPointerException.
                if (currentDebt <= insuranceSerializer.price!! && insuranceSerializer.state == 0 && insuranceSerializer.is_active) {
                    // A debt at or below the price of an active insurance with state 0 becomes the
                    // price itself. For example, debt 150.0 with price 200.0 returns 200.0. This
                    // overrides the subtraction above, which would have given -50.0.
                    actualDebt = insuranceSerializer.price
                }
            }
            // actualDebt is non-null on every path reaching here, because it starts from the
            // non-null debt and price was already dereferenced.
            return actualDebt!!
        }
    }

    abstract fun execute()
}
