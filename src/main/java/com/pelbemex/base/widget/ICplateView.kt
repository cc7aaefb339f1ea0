/*
 * Draws a level badge: the level number as text over a background picked by badge kind. The
 * constructor reads height, fake bold and text size from XML attributes. bindUI later uses them as
 * defaults while applying the chosen background, padding, white shadowed text and the stored
 * height.
 */
package com.pelbemex.base.widget

import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import android.content.Context
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.Styleable
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.setVisible
import com.blankj.utilcode.util.SizeUtils

class ICplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Only decides the default height: 1 gives dp20, any other value gives dp26; bindUI's own type
     * argument picks the background.
     */
    private var type: Int = 1
    private var configHeight: Int = 0
    private var isFakeBold = true
    private var textSize = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, Styleable.FamilyNameplateView)
        try {
            type = array.getInteger(Styleable.FamilyNameplateView_nameplate_type, 1)
            configHeight = array.getDimension(
                Styleable.FamilyNameplateView_nameplate_height,
                (if (type == 1) DimenRes2.dp20.getDimenPixelSize() else DimenRes2.dp26.getDimenPixelSize()).toFloat()
            ).toInt()
            isFakeBold =
                array.getBoolean(Styleable.FamilyNameplateView_nameplate_fake_bold, true)
            textSize =
                array.getDimension(
                    Styleable.FamilyNameplateView_nameplate_text_size,
                    1.0F * SizeUtils.dp2px(8f)
                )
        } finally {
            array.recycle()
        }
        paint.isFakeBoldText = isFakeBold
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Kinds 0, 2 and 3 use their level-0 drawable for levels at or below zero and clamp the rest
     * to 100, so level 150 shows the level-100 icon. Kind 1 leaves clamping to
     * wealthLevelIconClamped, and any other kind keeps the current background. The view must
     * already have layout params, since the height is written into them.
     */
    fun bindUI(
        level: Int,
        type: Int,
        padding: Int = DimenRes2.dp21.getDimenPixelSize(),
        configHeight: Int = this.configHeight,
        texts: Float = textSize
    ) {
        when (type) {
            0 -> {
                val drawable = when {
                    level <= 0 -> DrawableIds.ic_ruby_lv_0
                    else -> UserUtils.rubyLevelIcon(level.coerceIn(0, 100))
                }
                setBackgroundResource(drawable)
            }
            2 -> {
                val drawable = when {
                    level <= 0 -> DrawableIds.ic_charm_lv_0
                    else -> UserUtils.charmLevelIcon(level.coerceIn(0, 100))
                }
                setBackgroundResource(drawable)
            }
            1 -> {
                setBackgroundResource(UserUtils.wealthLevelIconClamped(level))
            }
            3 -> {
                val drawable = when {
                    level <= 0 -> DrawableIds.ic_activity_level_0
                    else -> UserUtils.activityLevelIcon(level.coerceIn(0, 100))
                }
                setBackgroundResource(drawable)
            }
        }
        setVisible()
        text = level.toString()
        // Size is in raw pixels because texts comes from a pixel dimension.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, texts)
        setPaddingRelative(padding, 0, 0, 0)
        setTextColor(ColorRes2.white.getColorRes())
        val shadowColor = ColorRes2.c_80000000.getColorRes()
        setShadowLayer(3f, 3f, 3f, shadowColor)
        layoutParams.height = configHeight
        // Applied last, so any text attributes the style defines replace the values set above.
        setTextAppearance(DialogStyle.my_tv_bold_style)
    }
}
