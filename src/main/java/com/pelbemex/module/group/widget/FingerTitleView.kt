/*
 * Builds a title bar in code: a square start button at top-start, a centered title label and,
 * optionally, either an end icon button or an end text button, all aligned to the parent top. The
 * constructor reads XML attributes into the private fields first and only then creates the
 * children, so every size, text and resource used by addViews comes from loadAttrs. Taps become
 * RxBinding click streams that reach the single callback registered with subscribeClick, with
 * position 0 for the start button and 1 for whichever end control exists.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStyleables
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import app.pelnovel.DimensionValues
import io.reactivex.rxjava3.functions.Consumer

class FingerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs) {

    private var baseHeight = 0
    private var startIconResId = 0


    private var title: String? = null
    private var titleWidth = 0
    private var titleHeight = 0

    private var rightIconResId = 0
    private var rightText: String? = null
    private var rightTextColor = 0
    private var rightTextSize = 0f
    private var rightTextHeight = 0
    private var rightTextPadding = 0

    private var rightTextBgColor = 0
    private var rightTextBgRadius = 0

    init {
        // With a null attrs, loadAttrs is skipped and its fallbacks never apply, so every size
        // stays 0, the start icon id is 0 and the title and right text are null when addViews
        // runs.
        attrs?.also {
            loadAttrs(attrs)
        }
        addViews()
    }

    /**
     * This initializer runs after the init block because it is declared later, which is harmless
     * since the click subscriptions read the field only when a click arrives; until subscribeClick
     * is called, the safe call drops clicks.
     */
    private var click: ((position: Int) -> Unit)? = null

    /**
     * Only one listener is kept, shared by all buttons; a later call replaces the earlier one.
     */
    fun subscribeClick(click: (position: Int) -> Unit) {
        this.click = click
    }

    private fun addViews() {
        // Serves both as the bar height and as the side of the square start and end icon buttons,
        // derived from baseHeight (48 by default from XML).
        val sideLen = scaleWidth(baseHeight)

        layoutParams?.also {
            val lp = it
            // The height is only overwritten when the scaled value differs from MATCH_PARENT, and
            // layoutParams is reassigned so the view picks up the change.
            if (sideLen != LayoutParams.MATCH_PARENT) {
                lp.height = sideLen
            }
            layoutParams = lp
        }

        val startBtn = QMUIAlphaImageButton(context)
        val lp = LayoutParams(sideLen, sideLen).apply {
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_TOP)
        }
        startBtn.layoutParams = lp
        startBtn.setBackgroundColor(Color.TRANSPARENT)
        startBtn.setImageResource(startIconResId)
        addView(startBtn)

        // bind click event
        ClickUtils.applyPressedViewScale(startBtn)
        // Each click passes through TimerUtils.createDuration(1000) before invoking the callback
        // with position 0; errors in the stream go to ClickErrorLogger.
        startBtn.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(object : Consumer<Unit> {
                override fun accept(it: Unit) {
                    click?.invoke(0)
                }
            }, ClickErrorLogger())

        val titleText = TextView(context)
        // The title size does not depend on the bar height: 185 by 28 before scaling when the XML
        // gives no values.
        val lp1 = LayoutParams(scaleWidth(titleWidth), scaleWidth(titleHeight))
        lp1.apply {
            addRule(CENTER_HORIZONTAL)
            addRule(ALIGN_PARENT_TOP)
        }

        titleText.layoutParams = lp1
        titleText.text = title
        titleText.gravity = Gravity.CENTER
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f.scaleFontSize())
        titleText.setTextColor(getColorRes(ColorRes2.c_FFE5E5E5))
        titleText.setBackgroundResource(GroupDrawables.game_mora_title_bg)
        // The bottom padding of scaleWidth(4) lifts the centered text slightly inside the
        // background drawable.
        titleText.setPaddingRelative(0, 0, 0, scaleWidth(4))
        addView(titleText)


        // right icon
        if(rightIconResId != 0) {
            // The end slot holds at most one control: a nonzero end icon id wins, the text button
            // is built only when there is no icon and the text is non-empty, and with neither the
            // bar has no end control.
            val endResBtn = QMUIAlphaImageButton(context)
            val lp2 = LayoutParams(sideLen, sideLen).apply {
                addRule(ALIGN_PARENT_END)
                addRule(ALIGN_PARENT_TOP)
                setMarginEnd(scaleWidth(15))
            }
            endResBtn.layoutParams = lp2
            endResBtn.setBackgroundColor(Color.TRANSPARENT)
            endResBtn.setImageResource(rightIconResId)
            addView(endResBtn)
            endResBtn.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        click?.invoke(1)
                    }
                }, RightIconErrorLogger())
        }
        // right text
        else if (!rightText.isNullOrEmpty()) {
            val rightTextBtn = QMUIAlphaTextView(context)
            // Width wraps the text while height is the scaled rightTextHeight (24 by default), and
            // a top margin of scaleWidth(10) places it below the top edge instead of aligning it
            // flush like the icons.
            val lp2 = LayoutParams(LayoutParams.WRAP_CONTENT, scaleWidth(rightTextHeight)).apply {
                addRule(ALIGN_PARENT_END)
                addRule(ALIGN_PARENT_TOP)
                setMarginEnd(scaleWidth(15))
                topMargin = scaleWidth(10)
            }
            rightTextBtn.layoutParams = lp2
            rightTextBtn.text = rightText
            rightTextBtn.setTextColor(rightTextColor)
            rightTextBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rightTextSize.scaleFontSize())
            rightTextBtn.setPaddingRelative(scaleWidth(rightTextPadding), 0, scaleWidth(rightTextPadding), 0)
            rightTextBtn.gravity = Gravity.CENTER

            // All four corners get the same radius, scaleWidth(rightTextBgRadius) plus 1; with the
            // default radius of 12 each corner is scaleWidth(12) + 1.
            rightTextBtn.setCornerBackgroundRaw(
                rightTextBgColor,
                scaleWidth(rightTextBgRadius) + 1f,
                scaleWidth(rightTextBgRadius) + 1f,
                scaleWidth(rightTextBgRadius) + 1f,
                scaleWidth(rightTextBgRadius) + 1f
            )

            rightTextBtn.isClickable = true
            addView(rightTextBtn)
            ClickUtils.applyPressedViewScale(rightTextBtn)
            // Same click path as the start button, but it reports position 1, the same value as
            // the end icon.
            rightTextBtn.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(object : Consumer<Unit> {
                    override fun accept(it: Unit) {
                        click?.invoke(1)
                    }
                }, RightTextErrorLogger())
        }
    }

    /**
     * Copies the FingerTitleView styleable attributes into fields, falling back to fixed defaults
     * for missing ones, for example height 48, start icon main_back and right text size 14. Sizes
     * are read as plain numbers and scaled later in addViews. If reading throws, the stack trace
     * is printed, fields read before the failure keep their new values and the rest keep their
     * previous ones, and the TypedArray is recycled in finally either way.
     */
    private fun loadAttrs(attrs: AttributeSet) {
        var ta: TypedArray? = null
        try {
            ta = context.theme.obtainStyledAttributes(
                attrs,
                GroupStyleables.FingerTitleView,
                0, 0
            )
            baseHeight = ta.getInt(GroupStyleables.FingerTitleView_ft_height, 48)
            startIconResId =
                ta.getResourceId(
                    GroupStyleables.FingerTitleView_ft_start_icon_id,
                    GroupDrawables.main_back
                )
            title = ta.getString(GroupStyleables.FingerTitleView_ft_title)
            titleWidth = ta.getInt(GroupStyleables.FingerTitleView_ft_title_width, 185)
            titleHeight = ta.getInt(GroupStyleables.FingerTitleView_ft_title_height, 28)
            rightIconResId = ta.getResourceId(GroupStyleables.FingerTitleView_ft_end_icon_id, 0)
            rightText = ta.getString(GroupStyleables.FingerTitleView_ft_right_text)
            rightTextColor = ta.getColor(
                GroupStyleables.FingerTitleView_ft_right_text_color,
                getColorRes(ColorRes2.c_999999)
            )
            rightTextSize = ta.getFloat(GroupStyleables.FingerTitleView_ft_right_text_size, 14f)
            rightTextHeight = ta.getInt(GroupStyleables.FingerTitleView_ft_right_text_height, 24)
            rightTextPadding = ta.getInt(GroupStyleables.FingerTitleView_ft_right_text_padding, 10)
            rightTextBgColor = ta.getColor(GroupStyleables.FingerTitleView_ft_right_text_bg_color,
                getColorRes(ColorRes2.c_n9FFFFFF))

            rightTextBgRadius = ta.getInt(GroupStyleables.FingerTitleView_ft_right_text_bg_radius, 12)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta?.recycle()
        }
    }

    /**
     * Error consumers for the three click streams; each only prints the stack trace of the error
     * that ended its stream.
     */
    class ClickErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    class RightIconErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    class RightTextErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
