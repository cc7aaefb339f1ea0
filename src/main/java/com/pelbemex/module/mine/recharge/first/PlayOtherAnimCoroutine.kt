/*
 * Fades in the banner, gift list and title of the first-recharge dialog, starting halfway through
 * the webp animation. After the fade, the title gets a short scale pulse.
 */
package com.pelbemex.module.mine.recharge.first

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.pelbemex.module.mine.databinding.DialogFragmentFirstRechargeBinding

internal fun playOtherAnimCoroutine(
    binding: DialogFragmentFirstRechargeBinding,
    webpDuration: Long,
) {
    val itemAnimatorList = mutableListOf<Animator>()
    // Every child animator runs inside one AnimatorSet, so the set's start delay shifts all of
    // them; for example, a 2000 ms webp starts them at 1000 ms.
    AnimatorSet().apply {
        //webp动画播放到一半时开始播放其他动画
        startDelay = webpDuration / 2
        //banner动画
        itemAnimatorList.add(ObjectAnimator.ofFloat(binding.bannerImage, "alpha", 0F, 1F).apply {
            duration = 250
        })
        //推荐礼物动画
        itemAnimatorList.add(ObjectAnimator.ofFloat(binding.giftList, "alpha", 0F, 1F).apply {
            duration = 250
        })
        //首充多得标题动画
        itemAnimatorList.add(ObjectAnimator.ofFloat(binding.titleText, "alpha", 0F, 1F).apply {
            duration = 250
        })
        // The pulse waits for the 250 ms fade to end, then runs over 500 ms through evenly spaced
        // keyframes: it grows to 1.1 in about 167 ms, shrinks back in the next 167 ms and holds
        // normal size for the last third.
        itemAnimatorList.add(
            ObjectAnimator.ofFloat(binding.titleText, "scaleX", 1F, 1.1F, 1F, 1F).apply {
                startDelay = 250
                duration = 500
            })
        itemAnimatorList.add(
            ObjectAnimator.ofFloat(binding.titleText, "scaleY", 1F, 1.1F, 1F, 1F).apply {
                startDelay = 250
                duration = 500
            })
        playTogether(itemAnimatorList)
    }.start()
}
