/*
 * Shows a broadcast banner for each notice emitted by the room view model's currentPuzzle flow,
 * collecting it while the fragment is at least CREATED. For a non-null notice it loads the
 * sender's avatar, which opens their user info dialog when tapped. It then writes a formatted line
 * with the nickname coloured and slides the banner across the screen. The banner animation runs on
 * the fragment's shared animatorSet, which is reset before each run.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.ObjectAnimator
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.loadImage
import app.adapters.setInvisible
import app.adapters.setThrottledClickListener
import com.pelbemex.base.exts.isRtlLayout
import app.listener.getCurrentGroupId
import com.pelbemex.module.group.utils.UserInfoDialogManager
import text.span2.setSpansOnMatch
import text.span.getSpannableBuilder
import com.blankj.utilcode.util.ScreenUtils

internal class PelnoVelBroadcastCreateCollector(private val fragment: PelnoVelBroadcastFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.roomViewModel.currentPuzzle.collect {

                val binding = fragment.binding
                // The root's visibility is set for every emission, null included, before the
                // context check, so it changes even when the fragment has no context.
                binding.root.setInvisible(it != null)
                fragment.context.let { c ->

                    if (c == null) return@let

                    it?.let { notice ->
                        binding.iconImage.apply {
                            val userAvatar = notice.userInfo.avatarurl
                            loadImage(userAvatar, false)
                            // Repeated taps within 500 ms are dropped, so several dialogs cannot
                            // open from one quick burst of taps.
                            setThrottledClickListener(500L) { _ ->
                                UserInfoDialogManager.instance.showUserInfoDialog(
                                    c,
                                    getCurrentGroupId(),
                                    notice.userInfo.uid,
                                    notice.userInfo.role
                                )
                            }
                        }

                        binding.contentText.apply {
                            val builder = getSpannableBuilder()
                            // The builder is cleared before appending, so it holds only this
                            // notice's formatted text.
                            builder.clear()
                            val name = notice.userInfo.nickname ?: ""
                            builder.append(String.format(fragment.getString(com.pelbemex.module.group.R.string.str_app_blind_box_activity_collect_all_fragment_format), name))

                            // Every match of the nickname inside the formatted line gets the
                            // yellow foreground colour.
                            setSpansOnMatch(
                                builder,
                                name,
                                arrayOf(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            c,
                                            com.pelbemex.module.group.R.color.c_FFFFDE07
                                        )
                                    )
                                )
                            )

                            text = builder
                        }

                        fragment.run {
                            val rotationY = if (isRtlLayout()) 180f else 0f
                            // In right-to-left layouts the background is turned 180 degrees around
                            // its vertical axis, which mirrors it to match the reversed travel
                            // direction.
                            binding.bgImage.rotationY = rotationY

                            animatorSet.apply {
                                // The previous run is cancelled and its listeners removed first,
                                // so only this notice's listener fires when the new run ends.
                                cancel()
                                removeAllListeners()
                                val list = ArrayList<ObjectAnimator>()

                                // With a 1080 px wide screen, the banner moves from 1080 to 0 and
                                // then to -1080 over 7 seconds. In RTL the sign flips, giving
                                // -1080, 0 and 1080, so the banner enters from the opposite side.
                                var offsetX=ScreenUtils.getScreenWidth().toFloat()
                                if(isRtlLayout()){
                                    offsetX=-offsetX
                                }

                                list.add(ObjectAnimator.ofFloat(binding.root, "translationX", offsetX, 0F, -offsetX).apply {
                                    duration = 7000L
                                })
                                addListener(PelnoVelBroadcastAnimListener(fragment))
                                playTogether(*list.toTypedArray())
                                start()
                            }
                        }
                    }

                }
            }
        }
    }
}
