/*
 * Builds a horizontal row of badge views for a user, clearing all children and recreating them on
 * every bind, so repeated binds never stack icons. The three bind methods choose different badge
 * sets. One builds the identifier row, one builds wealth and charm views with activity,
 * family-name and title badges, and one builds only nobility and wealth. The private generators
 * create each view's LinearLayout params at the moment it is built and read how many children
 * already exist to decide its start margin, so views must be added in the order they are
 * generated. Scanning images resize to the size they report and start once their bitmap loads.
 */
package com.pelbemex.module.group.widget.chat.temp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.base.widget.FamilyNamePrivilegesView
import com.pelbemex.base.widget.ICplateView
import com.pelbemex.service.entity.base.BaseUserInfo
import com.blankj.utilcode.util.SizeUtils

class IdentifierLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun <T : BaseUserInfo> bindIdentifierWithChat(userInfo: T) {
        // Clearing first makes the result depend only on this user.
        removeAllViews()
        // A nobility icon is shown at 28dp square when nobleUrl is non-empty; being the first
        // child, it gets no start margin.
        if (!userInfo.nobleUrl.isNullOrEmpty()) {
            val image = generateIconImageView(
                width = DimensionConstants.dp28Px,
                height = DimensionConstants.dp28Px,
            )
            ImageLoadUtils.loadWithOptions(image, userInfo.nobleUrl)
            addView(image)
        }
        // A duidlv above zero adds the ic_pretty drawable at 22dp square.
        if (userInfo.duidlv > 0) {
            val imageview = generateIconImageView(
                drawableId = DrawableIds.ic_pretty,
                width = DimensionConstants.dp22Px,
                height = DimensionConstants.dp22Px,
            )
            addView(imageview)
        }
        // Each medalsIcon URL becomes its own 20dp image stretched with FIT_XY; a null list adds
        // none.
        userInfo.medalsIcon?.forEach {
            val image = generateIconImageView(
                layoutParams = generateIconLayoutParams(
                    width = DimensionConstants.dp20Px,
                    height = DimensionConstants.dp20Px,
                ),
            )
            ImageLoadUtils.loadWithOptions(image, it)
            image.scaleType = ImageView.ScaleType.FIT_XY
            addView(image)
        }
        // isNewer adds the ic_new_user drawable at 22dp square after any medals.
        if (userInfo.isNewer) {
            val imageview = generateIconImageView(
                drawableId = DrawableIds.ic_new_user,
                layoutParams = generateIconLayoutParams(DimensionConstants.dp22Px, DimensionConstants.dp22Px),
            )
            addView(imageview)
        }
        // A spacer dp10 wide and 1px tall is always appended, so the row ends with extra space
        // after the last icon even when no badge was added.
        val view = View(context)
        view.layoutParams = LayoutParams(DimensionConstants.dp10Px, 1)
        addView(view)
    }

    fun <T : BaseUserInfo> bindMedalWithChat(userInfo: T) {
        // Every call starts from an empty row; the parent layout's onDetachedFromWindow also
        // empties and hides it.
        removeAllViews()
        try {
            // wealth level and charm level
            val wealthLvView = ICplateView(context).apply {
                this.layoutParams = generateIconLayoutParams(
                    ContextUtils.getDimenPixelSize(DimenRes2.dp35), LayoutParams.WRAP_CONTENT
                )
            }.also {
                // dp2px returns an Int, and multiplying by 1f turns it into a Float before it is
                // passed to bindUI.
                val marginLeft = SizeUtils.dp2px(6f) * 1f
                it.bindUI(
                    userInfo.wealthLv,
                    type = 1,
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    marginLeft
                )
            }
            addView(wealthLvView)
            // The charm view is built like the wealth view above but passes charmLv with type 2
            // instead of wealthLv with type 1.
            val charmLvView = ICplateView(context).apply {
                this.layoutParams = generateIconLayoutParams(
                    ContextUtils.getDimenPixelSize(DimenRes2.dp35), LayoutParams.WRAP_CONTENT
                )
            }.also {
                val marginLeft = SizeUtils.dp2px(6f) * 1f
                it.bindUI(
                    userInfo.charmLv,
                    type = 2,
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    marginLeft
                )
            }
            addView(charmLvView)
            // Only the entry at index 0 builds a view, so at most one activity icon is shown
            // whatever the list size.
            userInfo.activityIcon?.withIndex()?.forEach {
                if (it.index == 0) {
                    val activityIcon = generateScanningImageView(
                        layoutParams = generateIconLayoutParams(
                            width = DimensionConstants.dp86Px,
                            height = DimensionConstants.dp24Px
                        )
                    ).apply {
                        // The slot starts at 86 by 24 dp; once the scanning image reports its
                        // size, the listener copies it into the params, so the final size comes
                        // from the image.
                        setmUpdateSizeListener { width, height ->
                            updateLinearLayoutParams {
                                this.width = width
                                this.height = height
                            }
                        }
                    }
                    // The scan starts only inside the load callback, after the bitmap has arrived.
                    ImageLoadUtils.loadScanningImage(activityIcon, it.value) { bitmap ->
                        activityIcon.setSrcBitmap(bitmap)
                        activityIcon.start()
                    }
                    addView(activityIcon)
                }
            }
            userInfo.familyTier?.let {
                // The family name view is added only when the tier has name privileges; its text
                // and image views are then passed to applyFamilyTierPrivileges with familyName as
                // loungeBg.
                if (it.hasNamePrivileges()) {
                    val familyNamePrivilegesView = FamilyNamePrivilegesView(context).apply {
                        this.layoutParams = generateIconLayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                        )
                    }
                    addView(familyNamePrivilegesView)
                    userInfo.familyTier?.let { t ->
                        UserUtils.applyFamilyTierPrivileges(
                            t, null, backgroundTextView = familyNamePrivilegesView.familyNameTv,
                            loungeTop = familyNamePrivilegesView.familyNameImg,
                            loungeBg = userInfo.familyName
                        )
                    }
                }
            }
            // Titles resize the same way as the activity icon but start at 50 by 24 dp, and every
            // title gets its own view.
            userInfo.titlesIcon?.forEach {
                val imageview = generateScanningImageView(
                    layoutParams = generateIconLayoutParams(DimensionConstants.dp50Px, DimensionConstants.dp24Px),
                ).apply {
                    setmUpdateSizeListener { width, height ->
                        updateLinearLayoutParams {
                            this.width = width
                            this.height = height
                        }
                    }
                }
                ImageLoadUtils.loadScanningImage(imageview, it) { bitmap ->
                    imageview.setSrcBitmap(bitmap)
                    imageview.start()
                }
                addView(imageview)
            }
        } catch (e: Exception) {
            // An exception stops further badges from being added; views added before it stay, and
            // the row is still made visible below.
            e.message
        }
        visibility = View.VISIBLE
    }

    /**
     * Like the identifier row but with a 20dp nobility icon and only the wealth view; any failure
     * inside runCatching is dropped and the row is still shown.
     */
    fun <T : BaseUserInfo> bindOnlyVipWealth(userInfo: T) {
        removeAllViews()
        runCatching {
            // nobility icon
            if (!userInfo.nobleUrl.isNullOrEmpty()) {
                val image = generateIconImageView(
                    width = DimensionConstants.dp20Px, height = DimensionConstants.dp20Px,
                )
                ImageLoadUtils.loadWithOptions(image, userInfo.nobleUrl)
                addView(image)
            }
            val wealthLvView = ICplateView(context).apply {
                this.layoutParams = generateIconLayoutParams(
                    ContextUtils.getDimenPixelSize(DimenRes2.dp35), LayoutParams.WRAP_CONTENT
                )
            }.also {
                val marginLeft = SizeUtils.dp2px(6f) * 1f
                it.bindUI(
                    userInfo.wealthLv,
                    type = 1,
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    ContextUtils.getDimenPixelSize(DimenRes2.dp14),
                    marginLeft
                )
            }
            addView(wealthLvView)
        }
        visibility = View.VISIBLE
    }

    /**
     * Null width or height becomes 0. childCount is this layout's count at call time, so the first
     * badge has no start margin and each later one gets marginStart, which defaults to
     * DimensionConstants.dp4Px. For example, a call made with two children already added gets that
     * dp4 gap, while a call on an empty row gets none.
     */
    private fun generateIconLayoutParams(
        width: Int?,
        height: Int?,
        marginStart: Int? = DimensionConstants.dp4Px
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width ?: 0, height ?: 0).apply {
            if (childCount > 0) {
                setMarginStart(marginStart ?: 0)
                leftMargin = marginStart ?: 0
            }
        }
    }

    /**
     * A drawableId of -1 means no resource is set, leaving the image for a loader to fill.
     */
    private fun generateIconImageView(
        drawableId: Int = -1,
        layoutParams: LinearLayout.LayoutParams
    ): ImageView {
        return ImageView(context).apply {
            layoutParams?.let {
                this.layoutParams = it
            }
            if (drawableId != -1) setImageResource(drawableId)
        }
    }

    /**
     * Named width and height arguments resolve to this overload, which builds the params first,
     * while a call given only layoutParams resolves to the one above.
     */
    private fun generateIconImageView(
        width: Int?,
        height: Int?,
        drawableId: Int = -1,
        marginStart: Int? = DimensionConstants.dp4Px
    ): ImageView {
        val layoutParams = generateIconLayoutParams(width, height, marginStart)
        return generateIconImageView(drawableId, layoutParams)
    }

    /**
     * Here the no-drawable value is 0, and any positive id is decoded to a bitmap and set as the
     * scan source.
     */
    private fun generateScanningImageView(
        drawableId: Int = 0,
        layoutParams: LinearLayout.LayoutParams
    ): ScanningImageView {
        return ScanningImageView(context).apply {
            layoutParams?.let {
                this.layoutParams = it
            }
            if (drawableId > 0) {
                val bm = BitmapFactory.decodeResource(this.context.resources, drawableId)
                this.setSrcBitmap(bm)
            }
        }
    }

    companion object {
        /** A title icon takes the size its scanning image reports. */
        @JvmStatic
        fun setLayoutParamsSize(width: Int, height: Int, params: LinearLayout.LayoutParams) {
            params.width = width
            params.height = height
        }

        /** The activity icon takes the size its scanning image reports. */
        @JvmStatic
        fun setLayoutParamsSizeAlt(width: Int, height: Int, params: LinearLayout.LayoutParams) {
            params.width = width
            params.height = height
        }

        /**
         * Applies the reported size to the view's LinearLayout params through setLayoutParamsSize.
         */
        @JvmStatic
        fun setScanningImageSize(view: View, width: Int, height: Int) {
            view.updateLinearLayoutParams { setLayoutParamsSize(width, height, this) }
        }

        /**
         * Same as setScanningImageSize, but routed through setLayoutParamsSizeAlt.
         */
        @JvmStatic
        fun setScanningImageSizeAlt(view: View, width: Int, height: Int) {
            view.updateLinearLayoutParams { setLayoutParamsSizeAlt(width, height, this) }
        }

        /** The activity icon starts scanning once its bitmap has loaded. */
        @JvmStatic
        fun applyScanningBitmap(view: ScanningImageView, bitmap: Bitmap) {
            view.setSrcBitmap(bitmap)
            view.start()
        }

        /** A title icon starts scanning once its bitmap has loaded. */
        @JvmStatic
        fun applyScanningBitmapAlt(view: ScanningImageView, bitmap: Bitmap) {
            view.setSrcBitmap(bitmap)
            view.start()
        }
    }
}
