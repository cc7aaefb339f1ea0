/*
 * Shows a one-line, centered, end-ellipsized text badge whose height, text size, fake-bold flag
 * and type are read once from XML attributes in init. bindGroup hides the badge when the group has
 * no positive familyId, and otherwise passes the nameplate and family level to bindUI, which picks
 * a text color by level. The second bindUI overload instead uses a wealth-level icon as the
 * background and shows the level number in white. Both bindUI paths write layoutParams.height, so
 * they need the view to already have layout params, because a null layoutParams throws there.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.Styleable
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.service.entity.Group
import com.blankj.utilcode.util.SizeUtils

class FamilyNameplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(
    context,
    attrs
) {
    private var isFakeBold = true

    private var type = 1
    private var configHeight = 0
    private var textSize = 0f

    init {
        val array = context.obtainStyledAttributes(attrs, Styleable.FamilyNameplateView)
        try {
            type = array.getInteger(Styleable.FamilyNameplateView_nameplate_type, 1)
            // The default height is 20dp for type 1 and 26dp for any other type, and it applies
            // only when nameplate_height is absent.
            configHeight = array.getDimension(
                Styleable.FamilyNameplateView_nameplate_height,
                ContextUtils.getDimenPixelSize(if (type == 1) DimenRes2.dp20 else DimenRes2.dp26).toFloat()
            ).toInt()
            isFakeBold = array.getBoolean(Styleable.FamilyNameplateView_nameplate_fake_bold, true)
            // The default is 8dp converted to pixels, and it is applied with COMPLEX_UNIT_PX below
            // so it is not scaled a second time.
            textSize = array.getDimension(Styleable.FamilyNameplateView_nameplate_text_size, SizeUtils.dp2px(8.0f) * 1.0f)

        } finally {
            array.recycle()
        }
        paint.isFakeBoldText = isFakeBold

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)


        setShadowLayer(24f, 8f, 8f, ContextUtils.getColorRes(ColorRes2.shadowColor))
        gravity = Gravity.CENTER
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }


    /**
     * 根据后端返回的group结构体做字段映射显示
     */
    fun bindGroup(group: Group?) {
        // A null group, a null familyId, or a familyId of 0 or less all hide the badge before the
        // nameplate is looked at.
        if ((group?.familyId ?: 0L) <= 0) {
            this.setGone()
            return
        }
        bindUI(group?.familyNameplate, group?.familyLv ?: 0)
    }

    fun bindUI(nameplate: String?, familyLv: Int) {
        // A null or empty nameplate hides the badge, so an empty pill is never shown.
        if (nameplate.isNullOrEmpty()) {
            this.setGone()
            return
        }
        this.text = nameplate
        this.setTextColor(
            ContextUtils.getColorRes(
                when {
                    // Level 1 or below, including the 0 used when the level is missing, gets the
                    // first color. Levels 2 and 3 each get their own color, and every level from 4
                    // up shares the last one.
                    familyLv <= 1 -> {
                        ColorRes2.c_FF398C37
                    }

                    familyLv == 2 -> {
                        ColorRes2.c_FF373D8C
                    }

                    familyLv == 3 -> {
                        ColorRes2.c_FF7750D9
                    }

                    else -> {
                        ColorRes2.c_FF8C5D37
                    }
                }
            )
        )
        this.setVisible()
        layoutParams.height = configHeight
    }

    /**
     * 根据等级配置显示
     */
    fun bindUI(wealthLv: Int) {
        setBackgroundResource(UserUtils.wealthLevelIconClamped(wealthLv))
        // Unlike the nameplate overload, this path never hides the view, even for level 0.
        this.setVisible()
        this.text = wealthLv.toString()
        this.setTextColor(ContextUtils.getColorRes(ColorRes2.white))
        layoutParams.height = configHeight
    }
}
