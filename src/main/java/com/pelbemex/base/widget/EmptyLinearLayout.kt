/*
 * Builds an empty-state block: an image, a message and an optional retry button, stacked
 * vertically, centered and pushed down by a top padding. The init block reads each size, color,
 * drawable, text and the button flag from the EmptyLinearLayout styleable, with resource defaults.
 * It then creates the children in that order and keeps references to them. The setters change the
 * built children later, and showOrHideTryAgain both toggles the button and stores the block that
 * its click runs.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelbemex.base.R
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getStringRes
import com.qmuiteam.qmui.alpha.QMUIAlphaButton

class EmptyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var mEmptyImageView: ImageView? = null
    private var mEmptyTextView: TextView? = null
    private var mTryAgainButton: QMUIAlphaButton? = null
    /**
     * This is read at click time, so a block stored later replaces the earlier one without the
     * listener being set again.
     */
    private var mTryAgainBlock: (() -> Unit)? = null

    /**
     * getText in init overwrites this and yields null when the attribute is absent.
     */
    private var mEmptyText: CharSequence? = ""
    private var mButtonText: CharSequence? = ""

    private var mTopPadding: Int = 0

    private var mImgWidth: Int = 0
    private var mImgHeight: Int = 0
    @DrawableRes
    private var mImgResId: Int = 0
    private var mEmptyTextColor: Int = 0
    private var mEmptyTextSize: Float = 0f
    private var mImgTextSpace: Int = 0
    private var mTextButtonSpace: Int = 0
    private var mButtonEnabled: Boolean = false
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyLinearLayout)

        try {
            mTopPadding = ta.getDimensionPixelOffset(
                R.styleable.EmptyLinearLayout_el_top_padding,
                R.dimen.dp160.dimenPx
            )

            mImgWidth = ta.getDimensionPixelOffset(
                R.styleable.EmptyLinearLayout_el_image_width,
                R.dimen.dp180.dimenPx
            )
            mImgHeight = ta.getDimensionPixelOffset(
                R.styleable.EmptyLinearLayout_el_image_height,
                R.dimen.dp180.dimenPx
            )

            mImgResId = ta.getResourceId(
                R.styleable.EmptyLinearLayout_el_image_empty_id,
                R.drawable.ic_no_package
            )

            mEmptyText = ta.getText(R.styleable.EmptyLinearLayout_el_text)
            // The default is a resolved color int, not a resource id.
            mEmptyTextColor = ta.getColor(
                R.styleable.EmptyLinearLayout_el_text_color,
                R.color.c_999999.getColorRes()
            )

            // getDimension returns px as a float, which is why the text size is applied with
            // COMPLEX_UNIT_PX.
            mEmptyTextSize = ta.getDimension(
                R.styleable.EmptyLinearLayout_el_text_size, resources.getDimension(R.dimen.sp14)
            )

            mImgTextSpace = ta.getDimensionPixelOffset(
                R.styleable.EmptyLinearLayout_el_image_text_space,
                R.dimen.dp2.dimenPx
            )
            mTextButtonSpace = ta.getDimensionPixelOffset(
                R.styleable.EmptyLinearLayout_el_text_button_space,
                R.dimen.dp24.dimenPx
            )
            mButtonEnabled = ta.getBoolean(
                R.styleable.EmptyLinearLayout_el_button_enabled, false
            )
            mButtonText = ta.getText(R.styleable.EmptyLinearLayout_el_button_text)
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if a read throws.
            ta.recycle()
        }

        // Only the top padding is set; start, end and bottom become 0, replacing any padding from
        // XML.
        setPaddingRelative(0, mTopPadding, 0, 0)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        //empty image view
        ImageView(context).apply {
            // An id of -1 skips loading, but the image view still takes up mImgWidth by
            // mImgHeight.
            if (mImgResId != -1)
                showPlaceholder(mImgResId)
            layoutParams = LayoutParams(mImgWidth, mImgHeight)
            mEmptyImageView = this
            addView(this)
        }

        //empty view
        TextView(context).apply {
            text = mEmptyText
            setTextColor(mEmptyTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mEmptyTextSize)
            gravity = Gravity.CENTER
            val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.topMargin = mImgTextSpace
            layoutParams = lp
            mEmptyTextView = this
            addView(this)
        }

        //optional button
        if (mButtonEnabled) {
            QMUIAlphaButton(context).apply {
                text = mButtonText
                setTextColor(R.color.c_FF333333.getColorRes())
                // The text color is fixed and the size is 18, which the textSize setter reads as
                // sp.
                textSize = 18f
                val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.topMargin = mTextButtonSpace
                layoutParams = lp
                // The lambda reads mTryAgainBlock when clicked, so it runs whatever block was
                // stored last.
                onClick { mTryAgainBlock?.invoke() }
                mTryAgainButton = this
                addView(this)
            }
        }
    }

    /*
    *set empty image view, support to call dynamic
     */
    fun setEmptyImage(@DrawableRes resId: Int) {
        mEmptyImageView?.showPlaceholder(resId)
    }

    fun setEmptyText(@StringRes textId: Int) {
        setEmptyText(textId.getStringRes())
    }

    fun setEmptyText(text: String?) {
        mEmptyTextView?.text = text
    }

    fun getEmptyTextView(): TextView? {
        return mEmptyTextView
    }

    fun setTopPadding(topPadding: Int) {
        mTopPadding = topPadding
        // Start, end and bottom padding are also reset to 0 here.
        setPaddingRelative(0, topPadding, 0, 0)
    }

    /*
    * set visible or gone by showing button
     */
    fun showOrHideTryAgain(isShow: Boolean, tryAgainBlock: (() -> Unit)? = null) {

        // GONE also removes the button's space from the layout.
        mTryAgainButton?.visibility = if (isShow) View.VISIBLE else View.GONE

        // The block is replaced even when hiding, and passing null clears it.
        mTryAgainBlock = tryAgainBlock
    }

    /**
     * A tap on the try-again button: runs the block last given to showOrHideTryAgain, if any.
     */
    fun onTryAgainClick(v: View) {
        // v is not used; this runs the same block as the button's own click.
        mTryAgainBlock?.invoke()
    }

}
