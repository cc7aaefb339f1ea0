/*
 * Binds each CommentBean to a comment row: avatar, nickname with noble styling, gender,
 * certification icon, post time, an optional reply target, content, counters and images. The init
 * block registers the child views whose clicks the base adapter reports, so row taps reach the
 * adapter's child-click callback.
 */
package com.almefen.module.moment.details

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.DateUtils
import com.pelbemex.service.entity.CommentBean
import com.almefen.module.moment.R
import com.almefen.module.moment.databinding.ItemMomentDetailsCommentBinding

class MomentDetailsCommentAdapter :
    BaseBindingQuickAdapter<CommentBean, ItemMomentDetailsCommentBinding>() {

    init {
        addChildClickViewIds(
            R.id.commentAvatar,
            R.id.commentMore,
            R.id.commentCommentView,
            R.id.forwardCommentView,
            R.id.likeCommentView,
            R.id.shareCommentView,
            R.id.giftCommentView,
        )
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: CommentBean
    ) {
        val binding = holder.binding as ItemMomentDetailsCommentBinding
        with(binding) {
            // 头像
            commentAvatar.loadWithGrayBackground(item.userInfo?.avatarurl)
            // 昵称
            commentName.text =  item.userInfo?.nickname
            // 是否是贵族
            item.userInfo?.let {
                // The enabled state comes from isHighNoble together with nobleLvId, with black as
                // the color passed. This step runs only when userInfo is present.
                commentName.setEnable(isHighNoble(it), it.nobleLvId, R.color.black)
            }
            // 性别
            commentGender.setImageResourceBoxed(item.userInfo?.gender)
            val blueSign = item.userInfo?.blueSign
            // 认证图标
            commentPro?.setImageOrHide(
                (blueSign == 1).isThen {
                    com.pelbemex.base.R.drawable.ic_moment_proc
                }.elseThen { 0 },
                false
            )
            // 时间
            commentTime.text = DateUtils.formatPostTime(item.ts * 1000)
            // 弹窗
            commentMore.showPlaceholder(R.drawable.ic_moment_more)
            // 回复的用户的昵称
            if ((item.commentInfo?.mid ?: 0L) <= 0L) {
                replyContainer.setGone()
            } else {
                replyNickname.text = item.commentInfo?.userInfo?.nickname
                replyContainer.setVisible()
            }

            // 评论
            commentContent.setContent(item.content, item.atUser)
            // Visibility is decided from the text after setContent has run, so content that
            // renders empty takes no space.
            commentContent.visibility =
                if (commentContent.text.toString().isEmpty()) View.GONE else View.VISIBLE
            // 评论数
            commentCommentView.setData(item.commentNum)
            // 转发数
            forwardCommentView.setData(item.forwardNum)
            // 点赞数
            likeCommentView.setData(item.likeNum)
            // A null isLike is shown as not liked.
            likeCommentView.setLikedResId(item.isLike ?: false)
            // 送礼数
            giftCommentView.setData(item.giftNum)
            // 图片
            commentPicList.bindImages(item.image)
        }
    }
}
