/*
 * A full-screen dialog that shows how many wheel draws remain, how many are used, and a paged list
 * of draw records. On first resume it requests the task-center entry, hands the result to
 * TaskWheelRecordCallback, and then loads the first record page. Further loads go through
 * RecordRefreshListener, which receives this fragment. Every request is added to one
 * CompositeDisposable that is disposed when the view is destroyed, and scrollId is the paging
 * cursor sent with each records request.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.CountDownRankApi
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientStrokeBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelRecordBinding
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import dev.braletia.vbpd.viewBinding
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/**
 * 任务抽奖记录弹窗：展示剩余次数、已抽次数与抽奖记录列表。
 */
class TaskWheelRecordDialogFragment : BaseUIComponentDialogFragment(R.layout.dialog_fragment_task_wheel_record) {

    /**
     * Bound from requireView(), so it may be read only while the view exists.
     */
    val binding by viewBinding(BindingFactory())
    val disposables = CompositeDisposable()
    /**
     * The NONE mode does no locking, so the adapter must be touched from one thread only.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { TaskWheelRecordAdapter() }
    /**
     * Sent as the "scroll" parameter. It starts empty, so the first request carries an empty
     * cursor.
     */
    var scrollId: String = ""

    override fun initView() {
        val binding = binding

        binding.titleTv.resetTextRendering()
        binding.remainingTv.resetTextRendering()
        binding.usedTv.resetTextRendering()

        // 剩余次数胶囊背景：深红渐变 + 浅粉描边。
        binding.remainingTv.setGradientStrokeBackground(
            radius = R.dimen.dp14,
            strokeColor = R.color.c_FFFFB3B3,
            strokeWidth = R.dimen.dp1,
            flags = 48,
            colors = intArrayOf(R.color.c_FF5C1010, R.color.c_FFC22222)
        )

        binding.backButtonIv.onClick1000 { dismissAllowingStateLoss() }
        binding.closeButtonIv.onClick1000 { dismissAllowingStateLoss() }

        // 空状态文案 + 默认值。
        binding.emptyTv.resetTextRendering()
        binding.emptyTv.isVisible = false
        // Zero placeholders stay on screen until the entry response arrives.
        binding.remainingTv.text = buildRemainingText(0)
        binding.usedTv.text = String.format(
            ContextUtils.getStringRes(R.string.str_app_task_wheel_already_drawn),
            0
        )

        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // One listener object handles both pull-to-refresh and load-more, because this call
        // registers both.
        binding.refreshLayout.setOnRefreshLoadMoreListener(RecordRefreshListener(this))
        val layoutManager = LinearLayoutManager(context)
        binding.recordRv.layoutManager = layoutManager
        binding.recordRv.adapter = adapterLazy.value
    }

    override fun onFirstResume() {
        val entry = CountDownRankApi.getRankApi().getTaskCenterEntry().toFlowable(BackpressureStrategy.BUFFER)
        disposables.add(
            ServiceHelper.transformResponse(SchedulersTransformer, entry, "taskCenterEntry(...)")
                .subscribeNext({ TaskWheelRecordCallback(this, 0).invoke(it) })
        )
        // Runs right after the entry request is subscribed, but the two responses may arrive in
        // either order.
        loadRecords(reset = true)
    }

    /**
     * 按当前 scroll 游标拉取抽奖记录，[reset] 交给结果回调处理。
     */
    fun loadRecords(reset: Boolean) {
        val request = CountDownRankApi.getRankApi()
            .getTaskWheelRecords(mapOf("scroll" to scrollId))
            .toFlowable(BackpressureStrategy.BUFFER)
        disposables.add(
            ServiceHelper.transformResponse(SchedulersTransformer, request, "taskWheelRecords(...)")
                .subscribeNext(RecordPageResultHandler(this, reset, 0), RecordPageResultHandler(this, reset, 1))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads its style when it builds the dialog, so the style is set here in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onDestroyView() {
        // After dispose, the composite disposes anything added later at once, so loads started
        // after this point never deliver.
        disposables.dispose()
        binding.recordRv.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            this,
            drawable = ColorDrawable(ContextUtils.getColorRes(R.color.c_B3000000))
        )
    }

    private class BindingFactory : Function1<TaskWheelRecordDialogFragment, DialogFragmentTaskWheelRecordBinding> {
        override fun invoke(fragment: TaskWheelRecordDialogFragment): DialogFragmentTaskWheelRecordBinding {
            return DialogFragmentTaskWheelRecordBinding.bind(fragment.requireView())
        }
    }

    companion object {
        /**
         * 构建"剩余 N 次"文本，数字单独高亮为黄色（#FFFFCC00）。
         */
        @JvmStatic
        fun buildRemainingText(count: Int): SpannableString {
            val countText = count.toString()
            val text = String.format(
                Locale.ENGLISH,
                ContextUtils.getStringRes(R.string.str_app_task_wheel_remaining),
                count
            )
            val spannable = SpannableString(text)
            // Highlights the first occurrence of the digits. For count 12, the span covers the two
            // characters where "12" first appears; if the formatted text lacks the digits, no span
            // is added.
            val start = text.indexOf(countText)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextUtils.getColorRes(R.color.c_FFFFCC00)),
                    start,
                    start + countText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

    }
}
