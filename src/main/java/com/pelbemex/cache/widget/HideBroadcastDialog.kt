/*
 * Shows a dialog in which the user picks one of four durations from a list and confirms it,
 * reporting the choice in seconds through the constructor callback. The init block inflates the
 * layout first, then styles and wires the views that the lazy properties look up. Each adapter row
 * carries one duration. A row click copies that row's milliseconds into selectedMillis and moves
 * the single selected flag to it. The confirm button passes selectedMillis to the callback, while
 * cancel only dismisses.
 */
package com.pelbemex.cache.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.cache.ColorRes
import com.pelbemex.cache.DimenRes2
import com.pelbemex.cache.GiftLoadSuccess
import com.pelbemex.cache.LayoutIds
import com.pelbemex.cache.StringRes2
import com.pelbemex.cache.ViewIds

/**
 * 时间选择窗口
 */
class HideBroadcastDialog(context: Context, callback: (Long) -> Unit) : Dialog(context, GiftLoadSuccess.FullHeightDialog) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 每分钟的毫秒数
     */
    val timeoutMillis: Long = 60 * 1000L

    /**
     * 默认静置5分钟
     */
    val defaultMinutes: Int = 5

    /**
     * Each lookup runs on first access, which happens in init after setContentView, so the ids can
     * resolve. The nullable types let each styling block be skipped when a view is absent.
     */
    private val timeChooseRecycler by lazy {
        DEFAULT_INDEX.let { findViewById<RecyclerView?>(ViewIds.data_rv) }
    }
    private val hideMsgRoot by lazy {
        DEFAULT_INDEX.let { findViewById<View?>(ViewIds.hide_msg_root) }
    }
    private val descView by lazy {
        DEFAULT_INDEX.let { findViewById<TextView?>(ViewIds.tv_hide_desc) }
    }
    private val cancelView by lazy {
        DEFAULT_INDEX.let { findViewById<TextView?>(ViewIds.msg_cancel) }
    }
    private val sureView by lazy { DEFAULT_INDEX.let { findViewById<TextView?>(ViewIds.msg_sure) } }

    /**
     * Builds four rows with the preselected default first, each pairing minutes with milliseconds,
     * for example 10 * 60000 = 600000 for the ten-minute row.
     */
    val timeAdapter by lazy {
        DEFAULT_INDEX.let {
            TimeChooseAdapter(
                arrayListOf(
                    LocalTimeItem(defaultMinutes, defaultMinutes * timeoutMillis, true),
                    LocalTimeItem(10, 10 * timeoutMillis),
                    LocalTimeItem(30, 30 * timeoutMillis),
                    LocalTimeItem(60, 60 * timeoutMillis)
                )
            )
        }
    }

    /**
     * Starts at 5 * 60000 = 300000 to match the preselected row, so confirming without clicking
     * reports 300 seconds.
     */
    var selectedMillis = defaultMinutes * timeoutMillis

    init {
        setContentView(LayoutInflater.from(context).inflate(LayoutIds.hide_broadcast_dialog_layout, null))

        // 对话框布局
        hideMsgRoot?.run {
            // The width is changed only when the root already has layout params; nothing is
            // created when they are null.
            layoutParams?.run { width = scaleWidth(280) }
            setGradientRadiusBackground(
                colors = intArrayOf(ColorRes.white, ColorRes.white),
                radius = DimenRes2.dp16
            )
        }

        timeChooseRecycler?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@HideBroadcastDialog.timeAdapter
        }.also {
            // The listener is registered inside also, so it is attached to the adapter even when
            // the recycler lookup found nothing.
            timeAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    with(this@HideBroadcastDialog) {
                        (timeAdapter.data.getOrNull(position) ?: return).also {
                            selectedMillis = it.timeMilliSecond
                        }.apply {
                            // Clearing every row before marking the clicked one keeps exactly one
                            // row selected. The full refresh below redraws the previously selected
                            // row, whose position is not tracked.
                            timeAdapter.data.forEach { it.selected = false }
                            selected = true
                        }
                        timeAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

        descView?.run { text = ContextUtils.getStringRes(StringRes2.str_time_not_recv_msg_desc) }

        sureView?.apply {
            setGradientRadiusBackground(
                colors = intArrayOf(ColorRes.c_F2D078, ColorRes.c_CD9B1C),
                radius = DimenRes2.dp16
            )
        }?.onClick1000 {
                // Converts milliseconds to seconds, so the 30-minute row's 1800000 becomes 1800.
                // The dialog stays open after the callback runs.
                callback.invoke(selectedMillis / 1000)
            }

        // Cancel closes the dialog without invoking the callback.
        cancelView?.apply {
            setGradientRadiusBackground(
                colors = intArrayOf(ColorRes.c_fff2f2f2, ColorRes.c_fff2f2f2),
                radius = DimenRes2.dp16
            )
        }?.onClick1000 { dismiss() }
    }
}
