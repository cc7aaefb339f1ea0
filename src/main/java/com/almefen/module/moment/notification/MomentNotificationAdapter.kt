/*
 * Binds one notification row, choosing the icon, its size, the header and the tip text from ntype.
 * Types 1 and 2 describe likes and forwards: they show a row of liker avatars and hide the name
 * and time block. Types 3 and 5 show the sender's avatar at 50 scaled width, type 4 shows a
 * deletion header, type 6 shows a gift icon, and unknown types change no image size and clear the
 * tip. Every row also shows the referenced moment's content with its mentions underneath.
 */
package com.almefen.module.moment.notification

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.prepareLayoutSubviews
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.DateUtils
import com.pelbemex.service.entity.NotificationItem
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.databinding.ItemMomentNotificationBinding
import app.mention2.buildMentionText

class MomentNotificationAdapter : BaseBindingQuickAdapter<NotificationItem, ItemMomentNotificationBinding>() {

    init {
        // These ids must match the ones MomentNotificationActivity handles in onItemChildClick.
        addChildClickViewIds(MomentResourceIds.llLikes, MomentResourceIds.tvTips)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: NotificationItem,
    ) {
        val binding = holder.binding as ItemMomentNotificationBinding
        val ivState = binding.ivState
        // Declared without values, so every branch of the when must assign all three before they
        // are used.
        val imgWidth: Int
        val imgHeight: Int
        val source: CharSequence?
        var showInfo = true
        var userInfoArr: List<BaseSimpleUserInfo>? = null
        when (item.ntype) {
            // liked
            1 -> {
                imgWidth = 21.scaleWidth()
                imgHeight = imgWidth
                ivState.showPlaceholder(MomentDrawableRes.ic_moment_liked)
                userInfoArr = item.userInfoArr
                val noStr = ""
                val firstName = userInfoArr?.getOrNull(0)?.nickname ?: noStr
                // restCount is the full list size, not the count after the first name; three
                // likers give the first name plus "3".
                val restCount = userInfoArr?.size ?: 0
                val sa = ContextUtils.formatStringRes(
                    MomentStringRes.str_app_notification_state_like, firstName, restCount.toString()
                )
                source = SpannableStringBuilder.valueOf(sa)
                // false hides the name, badge and time block below.
                showInfo = false
            }
            // forwarded
            2 -> {
                imgWidth = 21.scaleWidth()
                imgHeight = imgWidth
                ivState.showPlaceholder(MomentDrawableRes.ic_moment_forwarded)
                userInfoArr = item.userInfoArr
                val noStr = ""
                val firstName = userInfoArr?.getOrNull(0)?.nickname ?: noStr
                val restCount = userInfoArr?.size ?: 0
                // The moment list's forward string, which names only the first user.
                val sa = ContextUtils.formatStringRes(
                    MomentStringRes.str_moment_list_forward, firstName
                )
                source = SpannableStringBuilder.valueOf(sa)
                showInfo = false
            }
            // comment
            3 -> {
                imgWidth = 50.scaleWidth()
                imgHeight = imgWidth
                ivState.loadWithGrayBackground(item.userInfo?.avatarurl)
                val content = item.content
                // A null content leaves source null, so the tip text is cleared.
                val sa = content?.let { it1 -> it1.buildMentionText(item.atUser) }
                source = sa
            }
            // post deleted
            4 -> {
                imgWidth = 21.scaleWidth()
                imgHeight = imgWidth
                ivState.showPlaceholder(MomentDrawableRes.ic_moment_deleted)
                source = null
            }
            // mentioned
            5 -> {
                imgWidth = 50.scaleWidth()
                imgHeight = imgWidth
                ivState.loadWithGrayBackground(item.userInfo?.avatarurl)
                val sa = ContextUtils.getStringRes(MomentStringRes.str_app_notification_state_at)
                source = SpannableStringBuilder.valueOf(sa)
            }
            // gift
            6 -> {
                imgWidth = 21.scaleWidth()
                imgHeight = imgWidth
                ivState.showPlaceholder(MomentDrawableRes.ic_moment_notification_gift)
                val sa = ContextUtils.getStringRes(MomentStringRes.str_app_notification_state_gift)
                source = SpannableStringBuilder.valueOf(sa)
            }
            else -> {
                // A width of 0 skips the resize below, so the image keeps its current layout size.
                imgWidth = 0
                imgHeight = 0
                source = null
            }
        }
        if (imgWidth != 0) {
            ivState.updateConstraintLayoutParams(imgWidth, imgHeight)
        }
        // Only types 1 and 2 set userInfoArr, so the avatar row stays hidden for every other type
        // and for empty lists.
        val showLikeHead = !userInfoArr.isNullOrEmpty()
        val llLikes = binding.llLikes
        if (showLikeHead) {
            // The avatars are filled in a posted runnable, after the row has been laid out.
            llLikes.post {
                llLikes.prepareLayoutSubviews(userInfoArr) { info, imageView ->
                    imageView.loadWithGrayBackground(info?.avatarurl)
                }
            }
        }
        llLikes.visibility = if (showLikeHead) View.VISIBLE else View.GONE
        if (showInfo) {
            val reason = item.ntype
            val tvName = binding.tvName
            // Type 4 has no sender, so the header shows a fixed bold string and hides the gender
            // and badge icons. Other types show the sender's nickname in normal weight, which also
            // resets bold text left by a recycled type 4 row.
            if (reason == 4) {
                tvName.text = ContextUtils.getStringRes(MomentStringRes.str_app_notification_state_delete)
                tvName.setTypeface(null, Typeface.BOLD)
                binding.ivSex.setGone()
                binding.ivPro.setGone()
            } else {
                tvName.text = item.userInfo?.nickname
                tvName.setTypeface(null, Typeface.NORMAL)
                binding.ivSex.setImageResourceBoxed(item.userInfo?.gender)
                val pro = item.userInfo?.blueSign == 1
                // blueSign 1 selects the badge drawable; any other value passes 0.
                binding.ivPro.setImageOrHide(if (pro) MomentDrawableRes.ic_moment_proc else 0, false)
            }
            // ts is in seconds and is scaled to milliseconds, e.g. 1,700,000,000 becomes
            // 1,700,000,000,000.
            val time = DateUtils.formatPostTime(item.ts * 1000)
            binding.tvTimes.text = time
        }
        binding.clInfoContainer.visibility = if (showInfo) View.VISIBLE else View.GONE
        binding.tvTips.text = source
        // Holds the referenced moment's own text with its mentions; rows without a moment or
        // content get null text.
        val mentionSpannable =
            item.moment?.content?.let { it.buildMentionText(item.moment?.atUser) }
        binding.tvSrc.text = mentionSpannable
    }
}
