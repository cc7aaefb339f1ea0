package com.pelbemex.module.mine.dialog.sign

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Size

import com.blankj.utilcode.util.Utils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemSignInTaskBinding
import com.pelbemex.service.entity.Task

import spans.NetImageSpan
import spans.appendWithSpans

import viewext.throttleClick
import app.adapters.setVisible

class TaskAdapter : BaseBindingQuickAdapter<Task, ItemSignInTaskBinding>(R.layout.item_sign_in_task) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Computed once per adapter as a square 14dp size in pixels for every reward icon.
     */
    private val iconSize = run {
        val size = Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp14)
        Size(size, size)
    }

    override fun convert(holder: BaseBindingHolder, item: Task) {
        holder.getViewBinding<ItemSignInTaskBinding>().apply {
            setTask(item)
            // Applies the bindings now, before the title and content views are changed by hand
            // below.
            executePendingBindings()
            // 标题（复用 View tag 上缓存的 SpannableStringBuilder）
            val titleBuilder = title.tag as? SpannableStringBuilder
                ?: SpannableStringBuilder().also { title.tag = it }
            // The builder is cached on the view tag and reused when the holder is recycled, so it
            // must be cleared first.
            titleBuilder.clear()
            titleBuilder.appendWithSpans(
                item.title,
                AbsoluteSizeSpan(14, true)
            )
            // Adds progress after the 14dp title, e.g. current 3 and target 5 give " (3/5)" at
            // 12dp.
            titleBuilder.appendWithSpans(
                " (${item.current}/${item.target})",
                AbsoluteSizeSpan(12, true)
            )
            title.text = titleBuilder
            // 奖励
            val contentBuilder = content.tag as? SpannableStringBuilder
                ?: SpannableStringBuilder().also { content.tag = it }
            contentBuilder.clear()
            // Each image span gets its own placeholder text, "image0", "image1", and so on.
            var idx = DEFAULT_VALUE
            item.gainList.forEach { gain ->
                when (gain.type) {
                    1, 2 -> {
                        contentBuilder.appendWithSpans("image$idx", NetImageSpan(content, gain.icon, iconSize))
                        contentBuilder.appendWithSpans(
                            " ${gain.value} ",
                            AbsoluteSizeSpan(12, true)
                        )
                    }
                    else -> return
                }
                idx++
            }
            // An empty reward list leaves the builder empty, and the line below then hides the
            // view.
            content.text = contentBuilder
            // 有值显示
            content.setVisible(contentBuilder.isNotEmpty())
            // 立即前往点击
            throttleClick(500L, TaskClickAction(item), go)
        }
    }
}
