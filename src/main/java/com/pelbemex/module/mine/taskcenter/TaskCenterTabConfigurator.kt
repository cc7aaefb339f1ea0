/*
 * Builds each tab's custom view: a centered row sized by dimen dp44 that holds one bold,
 * single-line label. Position 0 gets the daily string in a dp138-wide box. Every other position
 * gets the growth string in a dp154-wide box. The label's width and height are fixed, so
 * auto-sizing can shrink long text within that box.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TaskCenterTabConfigurator(
    val fragment: TaskCenterFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = LinearLayout(fragment.requireContext()).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ContextUtils.getDimenPixelSize(R.dimen.dp44),
            )
            // Only position 1 gets left padding. The row's width is WRAP_CONTENT, so the padding
            // widens that tab rather than squeezing the label.
            if (position == 1) {
                setPadding(ContextUtils.getDimenPixelSize(R.dimen.dp18), 0, 0, 0)
            }
            addView(AppCompatTextView(fragment.requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ContextUtils.getDimenPixelSize(if (position == 0) R.dimen.dp138 else R.dimen.dp154),
                    ContextUtils.getDimenPixelSize(R.dimen.dp44),
                )
                gravity = Gravity.CENTER
                includeFontPadding = false
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = ContextUtils.getStringRes(
                    if (position == 0) {
                        R.string.str_app_task_center_daily_tab
                    } else {
                        R.string.str_app_task_center_growth_tab
                    },
                )
                textSize = 14f
                typeface = Typeface.DEFAULT_BOLD
                // The text shrinks from 14sp to as low as 4sp in 1sp steps to fit the fixed box
                // above. The earlier textSize of 14f is the starting size.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    4,
                    14,
                    1,
                    TypedValue.COMPLEX_UNIT_SP,
                )
                resetTextRendering()
            })
        }
    }
}
