/*
 * Adapts six unrelated callbacks to one three-argument function, with kind choosing the branch and
 * owner and binding cast to that branch's types on each call. Kinds 0 and 1 update a dice or
 * number chat item from a progress value, store the finished flag on the message object and swap
 * the animation view for result images. Kind 3 forwards a changed setting to the group settings
 * screen. Kinds 2 and 4, and every other kind value, build a bold pager tab title whose click is
 * handed to ChatActionCallback with the binding, the tab index p2 and a fixed code.
 */
package com.pelbemex.module.group

import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.base.widget.SizePagerTitleView
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.databinding.ActivityPkListBinding
import com.pelbemex.module.group.databinding.GroupChatItemDiceBinding
import com.pelbemex.module.group.databinding.GroupChatItemNumberBinding
import com.pelbemex.module.group.pk.PKListActivity
import com.pelbemex.module.group.setting.GroupSettingActivity
import com.pelbemex.module.group.setting.SettingRowHandler
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.almefen.module.moment.EventFragment
import com.almefen.module.moment.databinding.FragmentEventsRootBinding
import com.blankj.utilcode.util.ResourceUtils

/**
 * owner and binding are untyped, so a kind paired with the wrong objects only fails at invoke time
 * with ClassCastException.
 */
class GroupItemBinder(
    val owner: Any?,
    val binding: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as Int
                val p2 = p2 as Int?
                val p3 = p3 as Double?
                val owner = this.owner as CGCDice
                val binding = this.binding as GroupChatItemDiceBinding
                // The dice result is shown once the first argument reaches 4.
                val finished = p1 >= 4
                // The flag is written before the early return, so an unfinished call with p1 of 2
                // still stores false and leaves the views untouched.
                owner.finished = finished
                if (!finished) {
                    return Unit
                }
                // 8 is View.GONE and 0 is View.VISIBLE, both here and in the branches below.
                binding.svga.stopAnimation(true)
                binding.svga.setVisibility(8)
                // The drawable is found by name, so point 3 looks up "game_dice_3"; if the lookup
                // throws, the first dice face is used.
                binding.numberResultIv.setImageResource(try {
                    ResourceUtils.getDrawableIdByName("game_dice_" + owner.point)
                } catch (e: Exception) {
                    R.drawable.game_dice_1
                })
                // Only reached when finished is true, so this always resolves to 0.
                binding.numberResultIv.setVisibility(if (finished) {
                    0
                } else {
                    8
                })
                return Unit
            }
            1 -> {
                val p1 = p1 as Int
                val p2 = p2 as Int?
                val p3 = p3 as Double?
                val owner = this.owner as CGCNumber
                val binding = this.binding as GroupChatItemNumberBinding
                // Unlike kind 0 there is no early return: unfinished calls show the animation and
                // hide the result container.
                val finished = p1 >= 4
                owner.finished = finished
                binding.svga.setVisibility(if (finished) {
                    8
                } else {
                    0
                })
                if (finished) {
                    // A null number leaves chars null, so the container is only cleared and stays
                    // empty.
                    val number: String? = owner.number
                    val chars: CharArray? = if (number != null) {
                        number.toCharArray()
                    } else {
                        null
                    }
                    // Digits are laid out in reverse order when isRtl() holds.
                    if (com.pelbemex.base.exts.isRtl()) {
                        if (chars != null) {
                            // Reverses in place, so "105" becomes the digits 5, 0, 1 before the
                            // views are added.
                            chars.reverse()
                        }
                    }
                    // Clearing first keeps a repeated bind from appending a second copy of the
                    // digits.
                    binding.resultInnerContainer.removeAllViews()
                    if (chars != null) {
                        val length = chars.size
                        var index = 0
                        while (index < length) {
                            val digit = chars[index]
                            val resId: Int = try {
                                // A digit '7' looks up "game_number_7"; a lookup that throws falls
                                // back to the zero image.
                                ResourceUtils.getDrawableIdByName("game_number_" + digit)
                            } catch (e: Exception) {
                                R.drawable.game_number_0
                            }
                            val digitView = android.widget.ImageView(binding.resultInnerContainer.getContext())
                            // Each digit view is sized 16 by 24 through scaleWidth, so all digits
                            // get the same scaled box.
                            digitView.setLayoutParams(android.widget.LinearLayout.LayoutParams(scaleWidth(16), scaleWidth(24)))
                            digitView.setImageResource(resId)
                            binding.resultInnerContainer.addView(digitView)
                            index = index + 1
                        }
                    }
                }
                binding.resultInnerContainer.setVisibility(if (finished) {
                    0
                } else {
                    8
                })
                return Unit
            }
            2 -> {
                val p1 = p1 as android.content.Context
                val p2 = p2 as Int
                val p3 = p3 as Int
                val owner = this.owner as PKListActivity
                val binding = this.binding as ActivityPkListBinding
                // The view is built with owner.hostContext rather than the p1 context, and
                // receives p3 together with fixed colours and text sizes 16 and 15.
                val titleView = DoubleSizePagerTitleView(owner.hostContext, p3, R.color.c_FF333333, R.color.c_FF666666, 16.0f, 15.0f)
                titleView.setSingleLine(true)
                // Style 1 is Typeface.BOLD.
                titleView.setTypeface(android.graphics.Typeface.defaultFromStyle(1))
                // The click passes the view to ChatActionCallback built from the binding, tab
                // index p2 and code 14; kind 4 uses code 20 and the fallback branch uses 24.
                titleView.onClick { ChatActionCallback(binding, p2, 14).invoke(it) }
                return titleView
            }
            3 -> {
                val p1 = p1 as Int
                val p2 = p2 as Int
                val p3 = p3 as String
                val owner = this.owner as GroupSettingActivity
                val binding = this.binding as SettingRowHandler
                // When the two ints are equal nothing happens; when they differ, field p3 is
                // updated with p2, e.g. 0 and 1 call updateGroupField(p3, 1, handler).
                if (p1 != p2) {
                    owner.updateGroupField(p3, p2, ClickActionHandler(binding, p2, 5))
                }
                return Unit
            }
            4 -> {
                val p1 = p1 as android.content.Context
                val p2 = p2 as Int
                val p3 = p3 as Int
                val owner = this.owner as ProfileCenterActivity
                val binding = this.binding as ActivityProfileCenterNewBinding
                // Same construction as kind 2, but with the mine module's colours and an 18 size
                // for both text sizes.
                val titleView = DoubleSizePagerTitleView(owner.hostContext, p3, com.pelbemex.module.mine.R.color.c_FF1E1E1E, com.pelbemex.module.mine.R.color.c_FF666666, 18.0f, 18.0f)
                titleView.setSingleLine(true)
                titleView.setTypeface(android.graphics.Typeface.defaultFromStyle(1))
                titleView.onClick { ChatActionCallback(binding, p2, 20).invoke(it) }
                return titleView
            }
            else -> {
                val p1 = p1 as android.content.Context
                val p2 = p2 as Int
                val p3 = p3 as Int
                val owner = this.owner as EventFragment
                val binding = this.binding as FragmentEventsRootBinding
                // This branch passes the p1 context straight to the view and takes its normal and
                // selected colours from the fragment instead of fixed resources.
                val titleView = SizePagerTitleView(p3, p1, 16.0f, 15.0f)
                titleView.setNormalColor(owner.postColorNormal)
                titleView.setSelectedColor(owner.postColorSelect)
                titleView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
                titleView.onClick { ChatActionCallback(binding, p2, 24).invoke(it) }
                return titleView
            }
        }
    }
}
