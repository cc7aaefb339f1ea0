/*
 * A horizontal refresh header that shows an icon and a title but never runs a refresh. The init
 * block inflates the layout and sizes the icon. onInitialized keeps the RefreshKernel, which
 * onStartAnimator later uses to jump straight to a finished state. onLayout lays out the content
 * from top 0.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.scwang.smart.refresh.horizontal.HorizontalHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class DetailHorizontalHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : HorizontalHeader(context, attrs) {
    private var mIvIcon: ImageView? = null
    private var mTvTitle: TextView? = null
    private var mRefreshKernel: RefreshKernel? = null
    init {
        inflate(getContext(), LayoutIds.widget_footer_detail_horizontal, this)
        mIvIcon = findViewById(GroupViewIds.footer_icon)
        mIvIcon?.let {
            // The icon becomes a square of scaleWidth(96) on each side, applied only when its
            // params are LinearLayout.LayoutParams.
            val width: Int = scaleWidth(96)
            val height: Int = scaleWidth(96)
            val ivParams = it.layoutParams
            if (ivParams is LinearLayout.LayoutParams) {
                if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
                    ivParams.width = width
                }
                if (height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    ivParams.height = height
                }
                it.layoutParams = ivParams
            }
        }

        mTvTitle = findViewById(GroupViewIds.footer_title)
    }

    override fun onInitialized(
        kernel: RefreshKernel,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onInitialized(kernel, height, maxDragHeight)
        mRefreshKernel = kernel
    }

    /**
     * Left empty, so the header's views stay the same across all refresh states.
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The given top is replaced by 0, and the container's rotation is forced back to 0 after
        // every layout so its content stays unrotated.
        super.onLayout(changed, left, 0, right, bottom)
        val mTvContainer: LinearLayout? = findViewById(GroupViewIds.footer_container)
        mTvContainer?.rotation = 0f
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        // Setting None and then RefreshFinish as soon as the animator would start means no refresh
        // work runs. Before onInitialized the kernel is null, and these calls do nothing.
        mRefreshKernel?.setState(RefreshState.None)
        mRefreshKernel?.setState(RefreshState.RefreshFinish)
    }
}
