/*
 * Binds each sign-in Task to its row. Data binding sets the task first. Then the title and reward
 * lines are built as styled spannable text in builders cached on the views' tags. Rewards of type
 * 1 or 2 become an icon plus a value, and other types are skipped. The go button gets a throttled
 * click handler that carries the task and code 11.
 */
package com.pelbemex.module.mine.dialog.sign

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Size

import com.blankj.utilcode.util.Utils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemSignInTaskBinding
import com.pelbemex.service.entity.Task

import text.span2.GlideImageSpan
import text.span2.appendSpanned

import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.dispatch.ClickHandler

class TaskAdapter : BaseBindingQuickAdapter<Task, ItemSignInTaskBinding>(R.layout.item_sign_in_task) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A square of the dp14 dimension, read once for each adapter and shared by every reward icon
     * span.
     */
    private val iconSize = run {
        val size = Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp14)
        Size(size, size)
    }

    override fun convert(holder: BaseBindingHolder, item: Task) {
        holder.getViewBinding<ItemSignInTaskBinding>().apply {
            setTask(item)
            executePendingBindings()
            // 标题（复用 View tag 上缓存的 SpannableStringBuilder）
            val titleBuilder = hintView.tag as? SpannableStringBuilder
                ?: SpannableStringBuilder().also { hintView.tag = it }
            // The builder is reused across rebinds of a recycled view, so without clearing it the
            // text of earlier tasks would pile up.
            titleBuilder.clear()
            // The boolean true makes AbsoluteSizeSpan read 14 and 12 as dp.
            appendSpanned(
                titleBuilder, item.title,
                AbsoluteSizeSpan(14, true)
            )
            appendSpanned(
                titleBuilder, " (${item.current}/${item.target})",
                AbsoluteSizeSpan(12, true)
            )
            hintView.text = titleBuilder
            // 奖励
            val contentBuilder = statusView.tag as? SpannableStringBuilder
                ?: SpannableStringBuilder().also { statusView.tag = it }
            contentBuilder.clear()
            // Counts only the gains that were added. For types [1, 3, 2] the placeholders are
            // "image0" and "image1", because return@forEach skips the increment.
            var idx = DEFAULT_VALUE
            item.gainList.forEach { gain ->
                when (gain.type) {
                    1, 2 -> {
                        appendSpanned(contentBuilder, "image$idx", GlideImageSpan(statusView, gain.icon, iconSize))
                        appendSpanned(
                            contentBuilder, " ${gain.value} ",
                            AbsoluteSizeSpan(12, true)
                        )
                    }
                    else -> return@forEach
                }
                idx++
            }
            // The builder stays empty when no gain has type 1 or 2, and the view is then hidden.
            statusView.text = contentBuilder
            // 有值显示
            statusView.setVisible(contentBuilder.isNotEmpty())
            // 立即前往点击
            goButton.setThrottledClickListener(500L, ClickHandler(item, 11))
        }
    }
}
