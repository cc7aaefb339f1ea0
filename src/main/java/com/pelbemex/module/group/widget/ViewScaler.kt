/*
 * Scales a view tree in place. scaleView multiplies a view's positive width and height, its
 * margins and its padding by a factor, rounding each to the nearest pixel, and then recurses into
 * every child of a ViewGroup. The factor is passed in as a parameter, and the instance's scale
 * field is not read by the code here.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

class ViewScaler(context: Context) {
    /**
     * The last scale worked out for the views this scaler sizes.
     */
    var scale = 1f

    companion object {
        @JvmStatic
        fun scaleView(view: View?, scale: Float) {
            // A null view is ignored, which also covers a null child returned during recursion.
            if (view == null) return

            // 获取并修改布局参数
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                // 修改宽高
                if (layoutParams.width > 0) {
                    layoutParams.width = Math.round(layoutParams.width * scale)
                }
                if (layoutParams.height > 0) {
                    layoutParams.height = Math.round(layoutParams.height * scale)
                }

                // 修改margin
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val margin = layoutParams as ViewGroup.MarginLayoutParams
                    // Each margin is rounded separately. Example: a margin of 3 at scale 0.5
                    // becomes Math.round(1.5) = 2.
                    margin.leftMargin = Math.round(margin.leftMargin * scale)
                    margin.rightMargin = Math.round(margin.rightMargin * scale)
                    margin.topMargin = Math.round(margin.topMargin * scale)
                    margin.bottomMargin = Math.round(margin.bottomMargin * scale)
                }

                // 设置更新后的布局参数
                view.layoutParams = layoutParams
            }

            // 修改内边距
            val paddingLeft = Math.round(view.paddingLeft * scale)
            val paddingTop = Math.round(view.paddingTop * scale)
            val paddingRight = Math.round(view.paddingRight * scale)
            val paddingBottom = Math.round(view.paddingBottom * scale)
            // Padding is scaled even when the view has no layout params.
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

            // 递归处理子视图（如果视图是容器）
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    // Children get the same factor, so calling this twice on one tree compounds
                    // the scaling.
                    scaleView(view.getChildAt(i), scale)
                }
            }
        }
    }

}
