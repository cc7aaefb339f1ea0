/*
 * Binds a Task into a sign-in task row: a title line with its progress in a smaller size, a reward
 * line built from each gain's image span and value, a throttled go button, and the task handed to
 * the data binding. Both lines are rebuilt from new builders on every bind, so a recycled row
 * never keeps an earlier task's text. The reward line's visibility follows whether any gain
 * produced text.
 */
package com.pelbemex.module.mine.dialog.sign

import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import android.text.style.AbsoluteSizeSpan
import android.util.Size
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.pelbemex.module.mine.Dimens
import com.pelbemex.module.mine.databinding.ItemSignInTaskBinding
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.service.entity.Task
import app.dispatch.ClickHandler
import android.text.SpannableStringBuilder
import text.span2.GlideImageSpan
import text.span2.appendSpanned

class SignTaskBinder :
    PelbemexAdapter.ItemViewBindingBinder<Task, ItemSignInTaskBinding>(ItemSignInTaskBinding::inflate) {

    /**
     * Square icon size, read once per binder instance from the dp14 dimension and shared by every
     * GlideImageSpan this binder creates.
     */
    private val iconSize = Utils.getApp().resources.getDimensionPixelSize(Dimens.dp14).let {
        Size(it, it)
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemSignInTaskBinding>, item: Task) {
        holder.binding.apply {
            SpannableStringBuilder().apply {
                clear()
                // AbsoluteSizeSpan with dip set to true, so 14 and 12 are density-independent
                // sizes; for example, title "Watch" with current 1 and target 3 reads "Watch
                // (1/3)", with the progress part smaller.
                appendSpanned(
                    this,
                    item.title,
                    AbsoluteSizeSpan(14, true)
                )
                appendSpanned(
                    this,
                    " (${item.current}/${item.target})",
                    AbsoluteSizeSpan(12, true)
                )
            }.also {
                hintView.text = it
            }

            statusView.apply {
                lineCount
                SpannableStringBuilder().apply {
                    clear()
                    var type: Int
                    item.gainList.forEachIndexed { index, gain ->
                        type = gain.type

                        // An unsupported gain type is skipped
                        if (type != 1 && type != 2) {
                            // This local return skips only this gain, so text, visibility, the
                            // click listener and task are still set for this row.
                            return@forEachIndexed
                        }
                        // The placeholder text, such as "0image", is covered by the image span.
                        // The index keeps each placeholder distinct, and skipped gains still use
                        // up their index, so numbering can have gaps.
                        appendSpanned(
                            this,
                            "${index}image",
                            GlideImageSpan(statusView, gain.icon, iconSize)
                        )
                        appendSpanned(
                            this,
                            " ${gain.value} ",
                            AbsoluteSizeSpan(12, true)
                        )
                    }
                }.also {
                    text = it
                    setVisible(it.isNotEmpty())
                }
            }

            // Taps are throttled with a 500 ms window, and the handler is built with this row's
            // item.
            goButton.setThrottledClickListener(500L, ClickHandler(item, 11))

            setTask(item)
            // Applies the binding's pending updates now, so the row shows the new task before
            // RecyclerView lays it out rather than on the next frame.
            executePendingBindings()
        }
    }
}
