/*
 * Renders one moment card inside a FrameLayout: construction reads styled attributes, then
 * initView adjusts the action-button layout and initEvent wires the avatar click, the content
 * click and the content long-press. Callers bind data through attachData, which fills the
 * forward/follow header, author row, mention-formatted content, an optional link preview, an
 * optional forwarded post, image grids, time, counters and the online badge. The last bound
 * MomentBean is kept so the click handlers and setOnlineAnimationEnable can act on it later.
 * Content folding runs in a posted call after layout, and onDestroy stops the online animation and
 * clears its cached state.
 */
package com.almefen.module.moment.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.utils.DateUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.MomentStyleableRes
import com.almefen.module.moment.databinding.ItemMomentListItemBinding
import app.mention2.buildMentionText
import router.AppRouter

class MomentListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached in a property initializer declared above init, so the binding already
     * exists when init calls initView and initEvent.
     */
    private val viewBinding =
        ItemMomentListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Folding threshold for the content text; it stays 6 unless the max_line attribute overrides
     * it.
     */
    private var mMaxLines = 6
    private var isListItem = true
    private var showAll = false
    /**
     * Name of the animation asset currently loaded into lavLine, so a rebind with the same name
     * skips reloading it.
     */
    private var onlineAnimationName: String? = null
    private var onlineAnimationEnable: Boolean = true

    /**
     * Last moment passed to attachData; it stays null until the first bind, and the click handlers
     * and setOnlineAnimationEnable then do nothing or hide the badge.
     */
    private var mMomentBean: MomentBean? = null

    init {
        // Attributes must be read before initView runs, because initView branches on isListItem.
        val typedArray = context.obtainStyledAttributes(attrs, MomentStyleableRes.MomentListItemView)
        mMaxLines = typedArray.getInt(MomentStyleableRes.MomentListItemView_max_line, mMaxLines)
        showAll = typedArray.getBoolean(MomentStyleableRes.MomentListItemView_show_all, showAll)
        isListItem = typedArray.getBoolean(MomentStyleableRes.MomentListItemView_is_list, true)
        typedArray.recycle()
        initView()
        initEvent()
    }

    private fun initEvent() {

        viewBinding.ivAvatar.onClick { onUserInfoClick(this, it) }

        // A tap on the content text is forwarded to rootLayout, so it behaves like a tap on the
        // card itself.
        viewBinding.tvContent.onClick { performContainerClick(viewBinding, it) }

        viewBinding.tvContent.setOnLongClickListener { copyContentOnLongClick(this, it) }

    }

    private fun initView() {
        ImageLoadUtils.showPlaceholder(viewBinding.ivMore, MomentDrawableRes.ic_moment_more)

        // 非列表模式下，操作按钮居中显示
        if (isListItem) return
        // Only reached outside list mode; the comment, forward, like and share views are centred,
        // while the gift view keeps its layout.
        commentView().updateFrameLayoutParams {
            gravity = Gravity.CENTER
        }
        forwardView().updateFrameLayoutParams {
            gravity = Gravity.CENTER
        }
        likeView().updateFrameLayoutParams {
            gravity = Gravity.CENTER
        }
        shareView().updateFrameLayoutParams {
            gravity = Gravity.CENTER
        }
    }

    fun attachData(moment: MomentBean, enableOnlineAnimation: Boolean = true) {
        mMomentBean = moment
        this.onlineAnimationEnable = enableOnlineAnimation
        // 转发或关注点赞
        if ((moment.forwardUserInfo?.uid ?: 0L) > 0L) {
            ImageLoadUtils.showPlaceholder(viewBinding.ivForward, MomentDrawableRes.ic_moment_list_forward)
            // A forwarder other than the current user gets the formatted string with their
            // nickname (empty if missing); the current user gets the fixed own-forward string.
            val text = if (!UserUtils.isCurrentUser(moment.forwardUserInfo?.uid)) {
                ContextUtils.formatStringRes(
                    MomentStringRes.str_moment_list_forward, moment.forwardUserInfo?.nickname ?: ""
                )
            } else {
                ContextUtils.getStringRes(MomentStringRes.str_moment_list_forward_mine)
            }
            viewBinding.tvFollow.text = text
            // The header's uid is stored in the tag of tvFollow, which the host can reach through
            // followView().
            viewBinding.tvFollow.tag = moment.forwardUserInfo?.uid
            viewBinding.ivForward.setVisible()
            viewBinding.tvFollow.setVisible()
        } else if ((moment.followingUserInfo?.uid ?: 0L) > 0L) {
            ImageLoadUtils.showPlaceholder(viewBinding.ivForward, MomentDrawableRes.ic_moment_list_follow)
            viewBinding.tvFollow.text = moment.followingUserInfo?.nickname
            viewBinding.ivForward.setVisible()
            viewBinding.tvFollow.setVisible()
            viewBinding.tvFollow.tag = moment.followingUserInfo?.uid
        } else {
            viewBinding.ivForward.setGone()
            viewBinding.tvFollow.setGone()
        }
        // 用户相关信息
        ImageLoader.loadImage(context, viewBinding.ivAvatar, moment.userInfo?.avatarurl)
        viewBinding.tvName.text = moment.userInfo?.nickname
        moment.userInfo?.apply {
            viewBinding.tvName.setEnable(
                UserUtils.isHighNoble(this),
                nobleLvId,
                ColorRes2.c_99000000
            )
        }
        // 用户性别
        viewBinding.ivGender.setImageResourceBoxed(moment.userInfo?.gender)
        viewBinding.ivPro.setImageOrHide(if (moment.userInfo?.blueSign == 1) MomentDrawableRes.ic_moment_proc else 0, false)

        // 文案
        val hasContent = !moment.content.isNullOrEmpty()
        viewBinding.tvContent.visibility = if (hasContent) View.VISIBLE else View.GONE
        val contentMention = moment.content.buildMentionText(moment.atUser)
        viewBinding.tvContent.text = contentMention
        if (!showAll) {
            // Folding is posted because lineCount and layout are only valid after the TextView has
            // been laid out; with showAll set, the full text stays as bound.
            viewBinding.tvContent.post { attachDataTextLines(viewBinding, this, hasContent, contentMention) }
        }

        //网页信息
        moment.webInfo?.let { webInfo ->
            //网页的数据
            setShapeBackground(ColorRes2.c_FFCCCCCC, MomentDimens.dp15, 0, viewBinding.llLinkContainer)
            // Posted so measuredWidth is known; the height keeps a 284:160 ratio, e.g. a width of
            // 568 px gives (568 * 160 / 284f).toInt() = 320 px.
            viewBinding.ivLink.post {
                viewBinding.ivLink.updateLinearLayoutParams(
                    height = (viewBinding.ivLink.measuredWidth * 160 / 284f).toInt()
                )
            }
            val radius = ContextUtils.getDimenPixelSize(MomentDimens.dp8).toFloat()
            Glide.with(viewBinding.ivLink.context).load(webInfo.image)
                .transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius))
                .error(MomentDrawableRes.ic_holder_banner)
                .placeholder(MomentDrawableRes.ic_holder_banner)
                .into(viewBinding.ivLink)
            viewBinding.tvLink.text = webInfo.link
            viewBinding.tvLinkTips.text = webInfo.title
            viewBinding.llLinkContainer.setVisible()
        } ?: kotlin.run {
            viewBinding.llLinkContainer.setGone()
        }

        //转发动作
        val hasForward = (moment.forwardInfo?.mid ?: 0L) > 0L
        if (hasForward) {
            setShapeBackground(ColorRes2.c_FFFDF6E9, MomentDimens.dp8, 0, viewBinding.clReference)
            ImageLoader.loadImage(
                viewBinding.clReference.context,
                viewBinding.ivRAvatar,
                moment.forwardInfo?.userInfo?.avatarurl
            )
            viewBinding.tvRName.text = moment.forwardInfo?.userInfo?.nickname
            viewBinding.ivRSex.setImageResourceBoxed(moment.forwardInfo?.userInfo?.gender)
            viewBinding.ivRPro.setImageOrHide(if (moment.forwardInfo?.userInfo?.blueSign == 1) MomentDrawableRes.ic_moment_proc else 0, false)
            viewBinding.tvRTimes.setGone()
            viewBinding.tvRTimes.text = DateUtils.formatPostTime((moment.forwardInfo?.ts ?: 0L) * 1000)
            val forwardContent = moment.forwardInfo?.content
            // Null forward content leaves tvRContent with null text instead of a built mention
            // string.
            val forwardContentMention = if (forwardContent != null) {
                forwardContent.buildMentionText(moment.forwardInfo?.atUser)
            } else {
                null
            }
            viewBinding.tvRContent.text = forwardContentMention
            // The forwarded image grid also gets the forwarded mid, defaulting to 0 when
            // forwardInfo is missing.
            viewBinding.rPicList.bindImages(moment.forwardInfo?.image, moment.forwardInfo?.mid ?: 0L)
        }
        viewBinding.clReference.visibility = if (hasForward) View.VISIBLE else View.GONE
        //多图
        viewBinding.picList.bindImages(moment.image)

        //解析时间日期
        viewBinding.tvTime.text = DateUtils.formatPostTime(moment.ts * 1000)

        //评论数量
        viewBinding.commentView.setData(moment.commentNum)
        //转发数量
        viewBinding.forwardView.setData(moment.forwardNum)
        viewBinding.forwardView.setForwardResId(moment.isForward ?: false)
        //点赞数量
        viewBinding.likeView.setData(moment.likeNum)
        viewBinding.likeView.setLikedResId(moment.isLike ?: false)
        //礼物数量
        viewBinding.giftView.setData(moment.giftNum)

        // Runs last so the badge follows the enableOnlineAnimation flag stored at the top of this
        // call.
        bindOnlineState(moment)
    }

    /**
     * Shows and plays the online badge only when onLine is true and animation is enabled; any
     * other case cancels it and hides the view.
     */
    private fun bindOnlineState(momentBean: MomentBean) {
        val isOnline = momentBean.onLine == true
        if (isOnline && onlineAnimationEnable) {
            // A gender value of 2 selects online_girl.json; any other value, including null,
            // selects online_boy.json.
            val animationName = if (momentBean.userInfo?.gender == 2) {
                "online_girl.json"
            } else {
                "online_boy.json"
            }
            if (onlineAnimationName != animationName) {
                try {
                    viewBinding.lavLine.cancelAnimation()
                    viewBinding.lavLine.setAnimation(animationName)
                    onlineAnimationName = animationName
                } catch (e: IllegalArgumentException) {
                    onlineAnimationName = null
                    e.printStackTrace()
                    viewBinding.lavLine.visibility = View.VISIBLE
                    return
                }
            }
            // Playing only while attached and not already animating means a rebind with the same
            // asset does not restart a running animation.
            if (viewBinding.lavLine.isAttachedToWindow && !viewBinding.lavLine.isAnimating) {
                viewBinding.lavLine.playAnimation()
            }
            viewBinding.lavLine.visibility = View.VISIBLE
        } else {
            viewBinding.lavLine.cancelAnimation()
            viewBinding.lavLine.visibility = View.GONE
        }
    }

    fun refContainerView(): ConstraintLayout {
        return viewBinding.clReference
    }

    /**
     * Re-applies the online state with the last bound moment so the change shows at once; before
     * any bind it just stops and hides the badge.
     */
    fun setOnlineAnimationEnable(enable: Boolean) {
        onlineAnimationEnable = enable
        val momentBean = mMomentBean
        if (momentBean == null) {
            viewBinding.lavLine.cancelAnimation()
            viewBinding.lavLine.setGone()
        } else {
            bindOnlineState(momentBean)
        }
    }

    /**
     * Clearing the drawable and the cached name forces the asset to be loaded again on a later
     * bind; the disabled flag holds until attachData or setOnlineAnimationEnable sets it again.
     */
    fun onDestroy() {
        viewBinding.lavLine.cancelAnimation()
        viewBinding.lavLine.setImageDrawable(null)
        onlineAnimationName = null
        onlineAnimationEnable = false
    }

    /**
     * These accessors hand inner views to the host for listeners and layout changes; initView uses
     * four of them itself.
     */
    fun followView(): TextView {
        return viewBinding.tvFollow
    }

    fun nameContainerView(): ConstraintLayout {
        return viewBinding.clContainer
    }

    fun moreView(): ImageView {
        return viewBinding.ivMore
    }

    fun opView(): LinearLayout {
        return viewBinding.llOperateView
    }

    fun contentContainerView(): LinearLayout {
        return viewBinding.llContentContainer
    }

    fun commentView(): PostIconNumView {
        return viewBinding.commentView
    }

    fun forwardView(): PostIconNumView {
        return viewBinding.forwardView
    }

    fun likeView(): PostIconNumView {
        return viewBinding.likeView
    }

    fun giftView(): PostIconNumView {
        return viewBinding.giftView
    }

    fun shareView(): PostIconNumView {
        return viewBinding.shareView
    }


    companion object {

        /**
         * Lives in the companion but still reads the private mMaxLines through the passed view.
         */
        internal fun attachDataTextLines(
            viewBinding: ItemMomentListItemBinding, view: MomentListItemView, hasContent: Boolean, contentMention: SpannableStringBuilder
        ) {
            //折叠文字
            var textLines = 0
            viewBinding.tvContent.lineCount.let {
                textLines = it
            }
            LogHelper.logWarn("textLines: $textLines")
            // Example with mMaxLines 6: 9 laid-out lines make check true and show tvMore, while 6
            // or fewer lines hide it.
            val check = textLines > view.mMaxLines
            viewBinding.tvMore.visibility = if (hasContent && check) View.VISIBLE else View.GONE
            if (check) {
                var isEllipsis = -1
                // getLineEnd of index mMaxLines - 1 is the character offset where the last allowed
                // line ends; it stays -1 when the layout is null.
                viewBinding.tvContent.layout?.getLineEnd(view.mMaxLines - 1)?.let {
                    isEllipsis = it
                }
                val contentMentionLength = contentMention.length
                if (isEllipsis != -1 && isEllipsis < contentMentionLength) {
                    // SpannableStringBuilder.replace edits contentMention in place, so with an end
                    // offset of 120 and a length of 200, characters 120 to 200 become "..." and
                    // the text is 123 characters long.
                    viewBinding.tvContent.text = contentMention.replace(isEllipsis, contentMention.length, "...")
                }
            }
        }

        /**
         * Returns true and consumes the long press only when a moment is bound and copying
         * succeeds; a null bean or any thrown exception returns false.
         */
        private fun copyContentOnLongClick(view: MomentListItemView, v: View): Boolean {
            try {
                view.mMomentBean?.let { moment ->
                    val text = moment.content.buildMentionText(moment.atUser)
                    ClipboardUtils.copyText(text)
                    ToastHelper.showToastByLength(
                        ContextUtils.getStringRes(MomentStringRes.str_app_group_info_copy_success),
                        false
                    )
                    return true
                }
            } catch (e: Exception) {
                // 复制失败时不消费长按事件
            }
            return false
        }

        private fun onUserInfoClick(view: MomentListItemView, v: View) {
            // Opens the profile only when both the bound moment and its userInfo are non-null.
            view.mMomentBean?.userInfo?.let { userInfo ->
                AppRouter.openProfileCenter(userInfo.uid)
            }
        }

        private fun performContainerClick(viewBinding: ItemMomentListItemBinding, v: View) {
            viewBinding.rootLayout.performClick()
        }
    }
}
