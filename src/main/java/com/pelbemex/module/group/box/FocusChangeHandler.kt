/*
 * A focus listener whose meaning depends on type. With type 0, host is a selected-gift item
 * binding and payload is its GiftCountWatcher; with any other value, host is a GroupMemberActivity
 * and payload is that activity's binding. For type 0, the watcher is attached only while the count
 * field has focus, so gift.num follows the field only during editing. For other types, a 300 ms
 * integer animation runs between 0 and the activity's measured width, opening on focus and closing
 * on blur.
 */
package com.pelbemex.module.group.box

import android.animation.ValueAnimator
import android.view.View
import com.peldarel.scanning.library.ScanningAnimatorUpdateListener
import com.pelbemex.module.group.databinding.ActivityGroupMemberBinding
import com.pelbemex.module.group.databinding.ItemLuckyBagSelectedGiftBinding
import com.pelbemex.module.group.member.CancelButtonAnimListener
import com.pelbemex.module.group.member.GroupMemberActivity

class FocusChangeHandler(val host: Any, val payload: Any, val type: Int) : View.OnFocusChangeListener {
    @Override
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            /**
             * 聚焦送礼输入框时
             */
            0 -> (host as ItemLuckyBagSelectedGiftBinding).apply {
                val giftCountEt = itemGiftNumTv
                when (hasFocus) {
                    true -> {
                        // Adding on each gain and removing on each loss keeps at most one
                        // registration of this watcher, as long as gain and loss events alternate.
                        val watcher = payload as GiftCountWatcher
                        giftCountEt.addTextChangedListener(watcher)
                    }
                    else -> giftCountEt.removeTextChangedListener(payload as GiftCountWatcher)
                }
            }
            else -> (host as GroupMemberActivity).let {
                val binding = payload as ActivityGroupMemberBinding

                // The width read at focus time sets the far end of the animation: gaining focus
                // animates from 0 up to it, and losing focus animates from it back down to 0.
                val cancelWidth = it.measuredWidth
                if (hasFocus) {
                    ValueAnimator.ofInt(0, cancelWidth).apply {
                        duration = 300L
                        addUpdateListener(ScanningAnimatorUpdateListener(binding, 8))
                        addListener(CancelButtonAnimListener(binding, hasFocus, it))
                    }.start()
                } else {
                    ValueAnimator.ofInt(cancelWidth, 0).apply {
                        duration = 300L
                        addUpdateListener(ScanningAnimatorUpdateListener(binding, 8))
                        addListener(CancelButtonAnimListener(binding, hasFocus, it))
                    }.start()
                }
            }
        }
    }
}
