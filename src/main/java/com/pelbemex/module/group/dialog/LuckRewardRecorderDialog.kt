/*
 * Shows a bottom sheet listing the user's lucky-gift records, sized with
 * LuckRewardDialogFragment.scale. initView makes both the background image and the back image
 * dismiss the dialog. It sets up a vertical RecyclerView with the lazy adapter and item spacing,
 * then launches the record fetch in lifecycleScope and reports a show event.
 */
package com.pelbemex.module.group.dialog

import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.fragments.adapter.LuckRecorderAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import analytics.AnalyticsReporter

class LuckRewardRecorderDialog : BaseDialogFragment() {
    override fun getHeightParam(): Int {
            // 550 design units times the screen-width-over-428 scale: at 1080 px, 550 * 2.523
            // gives 1387 px.
            return (LuckRewardDialogFragment.scale * 550).toInt()
        }

    override fun getWindowAnimations(): Int {
            // Right-to-left layouts get their own window animation style.
            return if (isRtlLayout()) {
                StyleRes.lucky_recorder_rtl
            } else {
                StyleRes.lucky_recorder
            }
        }

    override fun getGravity(): Int {
            return Gravity.BOTTOM
        }

    private val recyclerView by lazy {
        view?.findViewById<RecyclerView>(GroupViewIds.lucky_recorder_rv)
    }
    /**
     * The adapter starts with an empty list, which the fetched records fill after initView.
     */
    val adapter by lazy {
        LuckRecorderAdapter(mutableListOf())
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(LayoutIds.luck_reward_recorder_dialog_fragment, container, false)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun initView(rootView: View) {
        // Tapping the background image dismisses the dialog, just as the back button does.
        rootView.findViewById<ImageView>(GroupViewIds.lucky_recorder_bg)?.apply {
            setImageResource(GroupDrawables.icon_lucky_reward_bg_bottom)

            setOnClickListener {
                dismiss()
            }
        }
        rootView.findViewById<TextView>(GroupViewIds.lucky_recorder_top)?.apply {
            setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        }
        rootView.findViewById<ImageView>(GroupViewIds.lucky_recorder_back)?.apply {
            loadImage(null, GroupDrawables.icon_lucky_back)
            setOnClickListener {
                dismiss()
            }
        }
        recyclerView?.apply {
            adapter = this@LuckRewardRecorderDialog.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves a bottom gap of 25 design units under every item, which is 63 px at
                    // 1080 px wide.
                    outRect.bottom = (LuckRewardDialogFragment.scale * 25).toInt()
                }
            })
        }
        val context = context
        // The fetch starts only when the context resolves to a FragmentActivity, and
        // lifecycleScope cancels it when this fragment is destroyed.
        if (context != null && context.asFragmentActivity() != null) {
            lifecycleScope.launch {
                // The last lucky-gift records of the current user fill the list.
                fetchMyRecorderData()
            }
        }
        AnalyticsReporter.reportEvent("lucky_recorder_show")
    }
}
