package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.isRtlLayout

class FamilyNamePrivilegesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :

    FrameLayout(context, attrs) {
    var familyNameTv: TextView? = null
    var familyNameImg: ImageView? = null

    init {
        val dp28Px =context.resources.getDimensionPixelSize(DimenRes2.dp28);
        val dp14Px =context.resources.getDimensionPixelSize(DimenRes2.dp14);
        val dp7Px =context.resources.getDimensionPixelSize(DimenRes2.dp7);
        val dp6Px =context.resources.getDimensionPixelSize(DimenRes2.dp6);
        val dp13Px =context.resources.getDimensionPixelSize(DimenRes2.dp13);
        addView(TextView(context).apply {
            layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    dp14Px
                ).apply {
                    topMargin = dp7Px
                    marginStart = dp14Px
                }
            setSingleLine()
            textSize = 10f
            // The padding is mirrored by hand so the wider 13dp inset always sits on the start
            // side, next to the image, in both LTR and RTL layouts.
            if (isRtlLayout()) {
                setPadding(dp6Px, 0, dp13Px, 0)
            } else {
                setPadding(dp13Px, 0, dp6Px, 0)
            }
            familyNameTv = this@apply
        })

        addView(ImageView(context).apply {
            layoutParams =
                LayoutParams(dp28Px,dp28Px)
            familyNameImg = this@apply
        })
    }
}
