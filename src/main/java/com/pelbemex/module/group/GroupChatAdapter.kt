/*
 * Binds every group-chat row. convert() picks one branch by testing both the item's class and the
 * holder's view type, which the GroupChatLayoutSpec delegate set in init assigns, and then fills
 * that row's views from the item. Pixel sizes are computed once into fields when the adapter is
 * built and are shared by all branches. Because holders are recycled, most branches set each
 * layout parameter, padding and visibility in both the bubble and no-bubble cases, so nothing from
 * a previous row carries over. Ids registered in init reach the adapter's child click callbacks,
 * while some branches attach throttled listeners directly; the number and dice rows keep animation
 * progress in item.finished, which outlives the holder.
 */
package com.pelbemex.module.group

import app.click.ClickDispatcher
import com.pelbemex.module.group.utils.UserInfoDialogManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.luckyBagOpenIcon
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.utils.DomainWhitelist
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.GradientUtils
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.databinding.GroupChatItemDiceBinding
import com.pelbemex.module.group.databinding.GroupChatItemFingerResultBinding
import com.pelbemex.module.group.databinding.GroupChatItemFingerStartBinding
import com.pelbemex.module.group.databinding.GroupChatItemGiftBinding
import com.pelbemex.module.group.databinding.GroupChatItemGlobalGiftBinding
import com.pelbemex.module.group.databinding.GroupChatItemImageBinding
import com.pelbemex.module.group.databinding.GroupChatItemLuckyBagBinding
import com.pelbemex.module.group.databinding.GroupChatItemLudoBinding
import com.pelbemex.module.group.databinding.GroupChatItemMagicBoxRewardBinding
import com.pelbemex.module.group.databinding.GroupChatItemNumberBinding
import com.pelbemex.module.group.databinding.GroupChatItemSeedBeanGameRewardBinding
import com.pelbemex.module.group.databinding.GroupChatItemTextBinding
import com.pelbemex.module.group.databinding.GroupChatItemUserEnterBinding
import com.pelbemex.module.group.utils.VoteResultFormatter
import com.pelbemex.module.group.widget.StrokeGradientTextView
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.MagicBoxRewardItem
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.pelbemex.service.entity.im.msg_10.IMLudoStateChanged
import com.pelbemex.service.entity.im.msg_10.LuckyGiftChatMsg
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCGlobalGift
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.im.msg_cgc.CGCVoteResult
import com.talsavel.languages.LanguageManager
import app.adapters.loadImageSimple
import app.adapters.setThrottledClickListener
import app.adapters.setRoundedOutlineRadius
import app.listener.isComboHit
import com.pelbemex.base.exts.loadDrawable
import text.span.getSpannableBuilder
import bubble.ChatBubbleHelper
import text.span2.CenteredImageSpan
import text.span2.GlideImageSpan
import text.span2.TextStyleUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 群聊消息适配器
 * 使用 BaseDelegateMultiAdapter 实现多类型消息处理
 */
class GroupChatAdapter : BaseDelegateMultiAdapter<IGroupChat, BaseViewHolder>() {

    /**
     * The sizes below come from scaleWidth or scaleFontSize once, at construction. Every later
     * bind reuses the same pixel values instead of computing them again.
     */
    private val padding8 = scaleWidth(8)
    private val padding4 = scaleWidth(4)
    val padding6 = scaleWidth(6)
    val margin12 = scaleWidth(12)
    val negativeMargin12 = -scaleWidth(12)
    val margin24 = scaleWidth(24)
    val giftIconSize = scaleWidth(26)
    val padding20 = scaleWidth(20)
    private val padding15 = scaleWidth(15)
    val size30 = scaleWidth(30)
    private val numberResultSize = scaleWidth(40)
    private val avatarSize38 = scaleWidth(38)
    val diceHeight70 = scaleWidth(70)
    val diceContainerHeight50 = scaleWidth(50)
    val minHeight37 = scaleWidth(37)
    val minHeight57 = scaleWidth(57)
    val size62 = scaleWidth(62)
    val svgaSize46 = scaleWidth(46)
    private val textSize12 = 12f.scaleFontSize()
    private val maxTextWidth345 = scaleWidth(345)

    /**
     * Ratio of the screen width to the dp375 dimension, passed to the seed-bean row's data binding
     * as its scale. For example, a 1080 px wide screen where dp375 resolves to 1125 px gives 0.96.
     * It is computed once per adapter, so it does not follow later width changes.
     */
    private val screenScale =
        ScreenUtils.getScreenWidth().toFloat() / ContextUtils.getDimenPixelSize(R.dimen.dp375)

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    /**
     * Runs once per adapter. The delegate decides each position's view type, which convert() then
     * checks alongside the item class. Only the ids listed here are forwarded to the adapter's
     * item-child click callback; a view id left out gets no such event.
     */
    init {
        // 设置多类型代理
        setMultiTypeDelegate(GroupChatLayoutSpec())

        //bind child click listener
        addChildClickViewIds(
            R.id.gc_item_avatar_iv,
            R.id.gc_item_image_iv,
            R.id.gc_item_finger_pk,
            R.id.gc_item_click_container,
            R.id.luckyBagContentBgIv,
            R.id.gc_item_text_container,
            R.id.gcItemImageResendIb,
            R.id.gcItemTextResendIb,
            R.id.groupItemMagicBoxTextTv,
            R.id.itemGiftLuckyCl,
            R.id.gcItemLuckyGiftBgIV,
            R.id.gcItemLuckyGiftImg,
            R.id.gc_item_finger_result_starter_avatar_iv,
            R.id.gc_item_finger_result_joiner_avatar_iv,
            R.id.gc_item_text
        )

        // Long presses are forwarded only for the image and text containers. These are the only
        // views that get an item-child long-click callback.
        addChildLongClickViewIds(
            R.id.gc_item_image_container,
            R.id.gc_item_text_container
        )
    }

    /**
     * The if/else chain needs both a matching class and the expected view type. An item whose
     * class and view type disagree, or a class with no branch, leaves the recycled views as the
     * last bind left them. The combo-hit gift path returns early; every other branch runs to the
     * end of the chain.
     */
    override fun convert(holder: BaseViewHolder, item: IGroupChat) {
        val itemViewType = holder.itemViewType
        // User-enter row: a CGCUserEnter item with view type 5.
        if (item is CGCUserEnter && itemViewType == 5) {
            val binding =
                GroupChatItemUserEnterBinding.bind(holder.itemView)

            // The noble level drives both the nickname styling switch and the identity badges
            // below.
            val nobleLvId = item.nobleLvId
            binding.nicknameText.apply {
                text = item.nickname
                // setEnable gets true only when the noble level is above 3: level 4 passes true
                // and level 3 passes false.
                setEnable(nobleLvId > 3, nobleLvId, R.color.c_FFFFDE07)
            }

            ImageLoadUtils.loadWithGrayBackground(binding.avatarImage, item.avatarurl)

            // A wealth level of zero or below is sent as -1, so 0 and -2 both arrive as -1 while 7
            // passes through unchanged.
            val wealthLv = item.wealthLv
            binding.identifyLayout.bindUI(
                wealthLv = if (wealthLv > 0) wealthLv else -1,
                nobleIdLv = nobleLvId,
                nobleIcon = item.nobleUrl
            )

            binding.comingText.text = ContextUtils.getStringRes(R.string.str_app_is_comming)

            // The same radius, 4 scaled, is given for all four corners of the animation
            // background.
            scaleWidth(4).toFloat().let { r -> binding.animationLayout.setCornerBackgroundPx(R.color.c_n15FFFFFF, r, r, r, r) }
        } else if (item is CGCTextOnly && itemViewType == 4) {
            // Text-only row, view type 4. The vote-result branch below shares this view type and
            // styles the same ids, but with different side margins and text color. Each view is
            // looked up with getViewOrNull, so a layout that lacks an id is skipped rather than
            // failing.
            val gcItemTextOnlyContainer = holder.getViewOrNull<FrameLayout>(R.id.gc_item_text_only_container)
            if (gcItemTextOnlyContainer != null) {
                // Margins are written only when the container's params are
                // RecyclerView.LayoutParams. Assigning the params back makes the view request a
                // new layout with them.
                if (gcItemTextOnlyContainer.layoutParams is RecyclerView.LayoutParams) {
                    val layoutParams = gcItemTextOnlyContainer.layoutParams as RecyclerView.LayoutParams
                    layoutParams.marginStart = margin12
                    layoutParams.marginEnd = margin12
                    gcItemTextOnlyContainer.layoutParams = layoutParams
                }
            }

            val gcItemTextOnlyTv = holder.getViewOrNull<TextView>(R.id.gc_item_text_only_tv)
            if (gcItemTextOnlyTv != null) {
                // Styling is applied on each bind rather than once per holder. Every row of this
                // type ends up with the same padding, scaled 12 text size interpreted as dip, 345
                // scaled width cap and rounded background.
                gcItemTextOnlyTv.setPaddingRelative(margin12, padding8, margin12, padding8)
                gcItemTextOnlyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize12)
                gcItemTextOnlyTv.maxWidth = maxTextWidth345
                gcItemTextOnlyTv.setRadiusBackground(R.color.c_n10FFFFFF, R.dimen.dp8)

                gcItemTextOnlyTv.text = item.content
                // Unlike the vote-result branch, the text color here comes from the item.
                gcItemTextOnlyTv.setTextColor(item.textColor)
            }
        } else if (item is LuckyInfo && itemViewType == 14) {
            // Lucky-gift row, view type 14. Every view is optional and is filled only when
            // present.
            val gcItemLuckyGiftBgIV =
                holder.getViewOrNull<ImageView>(R.id.gcItemLuckyGiftBgIV)
            if (gcItemLuckyGiftBgIV != null) {
                gcItemLuckyGiftBgIV.updateConstraintLayoutParams { topMargin = 0 }
                // A null or empty bgImage falls back to the bundled lucky_msg_img_bg drawable.
                // Otherwise the URL is loaded as a gift icon.
                if (item.bgImage.isNullOrEmpty()) {
                    gcItemLuckyGiftBgIV.setImageDrawable(ContextUtils.getAppDrawable(R.drawable.lucky_msg_img_bg))
                } else {
                    ImageLoadUtils.loadGiftIcon(gcItemLuckyGiftBgIV, item.bgImage)
                }
            }

            val gcItemLuckyTitleTv =
                holder.getViewOrNull<StrokeGradientTextView>(R.id.gcItemLuckyTitleTv)
            // Stroke and title color both come from the item; the safe call skips a missing title
            // view.
            gcItemLuckyTitleTv?.applyLuckyStyle(item.stroke, item.titleColor)

            val gcItemLuckyAvatarIV =
                holder.getViewOrNull<ImageView>(R.id.gcItemLuckyAvatarIV)
            if (gcItemLuckyAvatarIV != null) {
                gcItemLuckyAvatarIV.updateConstraintLayoutParams { topMargin = margin12 }
                // The avatar gets a 12 scaled top margin and is loaded with R.color.white and the
                // dp1 pixel size as its extra arguments.
                ImageLoadUtils.loadWithDefaultHolder(
                    gcItemLuckyAvatarIV,
                    item.avatarUrl,
                    R.color.white,
                    ContextUtils.getDimenPixelSize(R.dimen.dp1)
                )
            }

            val gcItemRewardTv =
                holder.getViewOrNull<TextView>(R.id.gcItemRewardTv)
            if (gcItemRewardTv != null) {
                gcItemRewardTv?.resetTextRendering()

                // The HTML font tags are passed as format arguments, so the string resource
                // decides which part is colored. For example, times 500 and giftRewardGold 1000
                // fill in "500x", "1000" and the lowercased golds word.
                gcItemRewardTv.text = Html.fromHtml(
                    ContextUtils.formatStringRes(
                        R.string.str_app_lucky_gift_tv2,
                        "<font color= \"#FFF84A\">",
                        "</font>",
                        "${item.times}x",
                        item.giftRewardGold.toString(),
                        ContextUtils.getStringRes(R.string.str_app_golds).lowercase()
                    )
                )

                // For big multipliers, the times-only string replaces the text set just above, so
                // from the example only "500x" is used. This assignment has to come second or it
                // would be overwritten.
                if (item.isBigTimes) {
                    gcItemRewardTv.text = Html.fromHtml(
                        ContextUtils.formatStringRes(
                            R.string.str_app_lucky_gift_tv_times,
                            "<font color= \"#FFF84A\">",
                            "</font>",
                            "${item.times}x"
                        )
                    )
                }
            }

            val gcItemLuckyInfoTv =
                holder.getViewOrNull<TextView>(R.id.gcItemLuckyInfoTv)
            if (gcItemLuckyInfoTv != null) {
                gcItemLuckyInfoTv?.resetTextRendering()
                // giftName is shortened through FormatUtils.ellipsize with 12 as the limit, and a
                // null name becomes an empty string. formatLuckyGiftHtml then places it in the RTL
                // or LTR slot of the resource.
                gcItemLuckyInfoTv.text = formatLuckyGiftHtml(
                    R.string.str_app_lucky_gift_tv1,
                    item.giftName?.let { FormatUtils.ellipsize(12, it) } ?: ""
                )
            }

            val gcItemLuckyUserName =
                holder.getViewOrNull<TextView>(R.id.gcItemLuckyUserName)
            if (gcItemLuckyUserName != null) {
                gcItemLuckyUserName.text = item.nickName
                gcItemLuckyUserName?.resetTextRendering()
            }

            val gcItemLuckyGiftImg =
                holder.getViewOrNull<ImageView>(R.id.gcItemLuckyGiftImg)
            if (gcItemLuckyGiftImg != null) {
                ImageLoadUtils.loadGiftIcon(gcItemLuckyGiftImg, item.giftIcon)
            }
        } else if (item is CGCVoteResult && itemViewType == 4) {
            // 投票结果消息
            val gcItemTextOnlyContainer = holder.getViewOrNull<FrameLayout>(R.id.gc_item_text_only_container)
            // Vote results use 15 scaled side margins instead of the 12 scaled margins of the
            // text-only branch above.
            if (gcItemTextOnlyContainer != null) {
                if (gcItemTextOnlyContainer.layoutParams is RecyclerView.LayoutParams) {
                    val layoutParams = gcItemTextOnlyContainer.layoutParams as RecyclerView.LayoutParams
                    layoutParams.marginStart = padding15
                    layoutParams.marginEnd = padding15
                    gcItemTextOnlyContainer.layoutParams = layoutParams
                }
            }

            val gcItemTextOnlyTv = holder.getViewOrNull<TextView>(R.id.gc_item_text_only_tv)
            if (gcItemTextOnlyTv != null) {
                gcItemTextOnlyTv.setPaddingRelative(margin12, padding8, margin12, padding8)
                gcItemTextOnlyTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize12)
                gcItemTextOnlyTv.maxWidth = maxTextWidth345
                gcItemTextOnlyTv.setRadiusBackground(R.color.c_n10FFFFFF, R.dimen.dp8)

                // 设置投票结果文本
                val resultText = VoteResultFormatter.formatVoteResult(item.voteType, item.voteData)
                // VoteResultFormatter builds the text from voteType and voteData. The color is
                // fixed on the next line rather than taken from the item.
                gcItemTextOnlyTv.text = resultText
                gcItemTextOnlyTv.setTextColor(ContextUtils.getColorRes(R.color.c_n70FFFFFF))
            }
        } else if (item is CGCText && itemViewType == 1) {
            // Text row, view type 1: avatar, identity badges, then the message bubble.
            val binding =
                GroupChatItemTextBinding.bind(holder.itemView)

            binding.avatarImage.apply {
                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                // Margin and size are set on each bind because a recycled holder keeps the values
                // of its previous row.
                updateConstraintLayoutParams { topMargin = padding4 }

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    // The -1 check leaves the layout size untouched when the computed dimension is
                    // -1. The same pattern repeats for the avatars and containers in later
                    // branches.
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.bindUserInfo(
                item,
                R.color.white
            )

            // When the message is flagged (isSensitive above 0) and the current user sent it, that
            // user sees sensitiveContent.content instead. This writes into item.content, so the
            // replacement stays on the item and the span, gravity and color checks below use it.
            if ((item.sensitiveContent?.isSensitive ?: 0) > 0 && item.uid == UserUtils.getCurrentUserId()) {
                item.content = item.sensitiveContent?.content
            }

            // State 20 shows the resend button and also narrows the text width further down.
            val isLoading = item.imSentState == 20

            // The highlight starts one character before the first occurrence of atUserName and
            // ends at its last character. For example, content "_Sam hi" with atUserName "Sam"
            // gives indexOf 1, start 0 and end 4, which colors "_Sam".
            val link = item.atUserName
            if (!link.isNullOrEmpty()) {
                val builder = SpannableStringBuilder(item.content)
                try {
                    // If the name is missing, indexOf returns -1 and start becomes -2; a name at
                    // index 0 gives -1. setSpan then throws, and the catch leaves the builder
                    // uncolored, which is still shown below.
                    val start = builder.indexOf(link) - 1
                    val end = start + link.length + 1
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextUtils.getColorRes(
                                R.color.c_FFF1A164
                            )
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A direction mark that matches the layout (RLM for RTL, LRM otherwise) goes
                    // right after the colored name to set the bidi direction at that boundary.
                    // Because the span is EXCLUSIVE_EXCLUSIVE, the inserted mark is not colored.
                    builder.insert(end, if (isRtlLayout()) "\u200f" else "\u200e")
                } catch (e: Exception) {
                    // 忽略索引错误
                }
                binding.contentText.text = builder
            } else {
                binding.contentText.text = item.content
            }
            // Content of 4 characters or fewer is centered, and null content counts as 0. "hello"
            // has 5 characters, so it aligns to start and centers vertically.
            if ((item.content?.length ?: 0) <= 4) {
                binding.contentText.gravity = Gravity.CENTER
            } else {
                binding.contentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            // Text color is changed here only for non-empty content. Whitelisted URLs get the
            // theme color and everything else gets white. Otherwise the color is left as it was.
            if (!StringUtils.isEmpty(item.content)) {
                if (DomainWhitelist.isWhitelistedUrl(item.content)) {
                    binding.contentText.setTextColor(
                        ContextUtils.getColorRes(R.color.rc_main_theme)
                    )
                } else {
                    binding.contentText.setTextColor(
                        ContextUtils.getColorRes(
                            R.color.c_FFFFFFFF
                        )
                    )
                }
            }

            // The bubble is applied after the white or theme color chosen above. When the bubble
            // carries its own color, that color is set later and wins.
            ChatBubbleHelper.applyBubble(binding.contentText, item, ChatBubbleHelper.defaultBackground())

            if (ChatBubbleHelper.hasBubble(item)) {
                binding.contentText.apply {
                    // Bubble rows use 20 scaled padding on all sides and a 6 scaled top gap; plain
                    // rows use 12 scaled padding and no gap. Both paths write both values, so a
                    // recycled holder does not keep the other style.
                    setPaddingRelative(padding20, padding20, padding20, padding20)
                }

                binding.textContainer.updateConstraintLayoutParams { topMargin = padding6 }

                item.chatBubble?.let {
                    binding.contentText.setTextColor(Color.parseColor(it.color))
                }
            } else {
                binding.contentText.apply {
                    setPaddingRelative(margin12, margin12, margin12, margin12)
                }
                binding.textContainer.updateConstraintLayoutParams { topMargin = 0 }
            }

            binding.contentText.apply {
                // State 20 caps the text at 190 scaled width, which leaves room for the resend
                // button shown below. Any other state removes the cap with Integer.MAX_VALUE.
                maxWidth = if (isLoading) {
                    scaleWidth(190)
                } else {
                    Integer.MAX_VALUE
                }
            }

            binding.resendButton.visibility = if (isLoading) View.VISIBLE else View.GONE
        } else if (item is CGCImage && itemViewType == 2) {
            // Image row, view type 2.
            val binding =
                GroupChatItemImageBinding.bind(holder.itemView)

            binding.avatar.apply {
                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.bindUserInfo(
                item,
                R.color.white
            )

            // A local path, when present, is used before the remote URL.
            val imageUrl = item.localPath ?: item.imageUrl

            binding.image.updateConstraintLayoutParams { topMargin = 0 }

            // The image is loaded with a dp24 pixel value and a GroupChatImageCallback bound to
            // this item.
            ImageLoadUtils.loadRoomImage(
                binding.image,
                imageUrl,
                ContextUtils.getDimenPixelSize(R.dimen.dp24),
                GroupChatImageCallback(item)
            )

            // State 20 shows the resend button and state 10 the progress bar; any other state
            // hides both. Each bind sets both views, so values from a recycled row do not remain.
            binding.resendButton.visibility = if (item.imSentState == 20) View.VISIBLE else View.GONE

            binding.sendLoadingBar.visibility = if (item.imSentState == 10) View.VISIBLE else View.GONE
        } else if (item is CGCGlobalGift && itemViewType == 15) {
            // Global gift row, view type 15: a single spanned line whose gift icon starts as a
            // placeholder drawable, followed by a Glide load of the gift image into
            // GlobalGiftTarget.
            val binding =
                GroupChatItemGlobalGiftBinding.bind(holder.itemView)

            binding.container.apply {
                if (layoutParams is RecyclerView.LayoutParams) {
                    val layoutParams = layoutParams as RecyclerView.LayoutParams
                    layoutParams.marginStart = margin12
                    // The end margin of 75 scaled is much wider than the 12 scaled start margin,
                    // so the row stops short of the far edge.
                    layoutParams.marginEnd = scaleWidth(75)
                    this.layoutParams = layoutParams
                }
            }

            binding.text.apply {
                maxWidth = maxTextWidth345
                setPaddingRelative(
                    margin12,
                    padding8,
                    margin12,
                    padding4
                )
                resetTextRendering()
                setRadiusBackground(R.color.c_n10FFFFFF, R.dimen.dp8)
            }

            // The total count is receivers times gifts per receiver. For example, 3 receivers with
            // giftNum 2 gives "x6", or "6x" in RTL.
            val count = if (isRtl()) {
                "${item.receiverCount * item.giftNum}x"
            } else {
                "x${item.receiverCount * item.giftNum}"
            }

            val drawable = ContextUtils.getAppDrawable(R.drawable.ic_holder_gift)

            // An image span needs explicit bounds, so the placeholder is sized to giftIconSize
            // square.
            drawable?.setBounds(0, 0, giftIconSize, giftIconSize)

            // The text is built and set right away with the placeholder, so the row is readable
            // before Glide delivers the gift image.
            buildGlobalGiftSpan(binding.text, item, drawable, count).create()

            // DiskCacheStrategy.ALL keeps both the source and the decoded result on disk. The
            // target receives the same count and icon size that were used for the placeholder
            // text.
            com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(item.giftImg)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(GlobalGiftTarget(this, binding, item, count, giftIconSize, giftIconSize))
        } else if ((item is IMGift || item is LuckyGiftChatMsg) && itemViewType == 3) {
            // Gift row, view type 3. A LuckyGiftChatMsg wraps an IMGift together with its own
            // recipient name, while a plain IMGift carries the recipient itself. Both cases end up
            // in giftInfo and toNickname.
            val toNickname: String?
            val giftInfo: IMGift

            if (item is LuckyGiftChatMsg) {
                toNickname = item.toNickname
                giftInfo = item.giftInfo
            } else {
                giftInfo = item as IMGift
                toNickname = giftInfo.toNickname
            }

            val gift = giftInfo

            val binding = GroupChatItemGiftBinding.bind(holder.itemView)

            // Combo hits use the compact luckyGiftLayout, hide the normal avatar, identity and
            // content views, and return early. The non-combo path below shows those views again
            // and hides luckyGiftLayout, so each bind sets visibility for both layouts.
            if (gift.isComboHit()) {
                binding.luckyGiftLayout.setVisible()

                binding.contentContainer.setGone()
                binding.identityLayout.setGone()
                binding.avatar.setGone()
                binding.luckyGiftLayout.setRadiusBackground(R.color.c_n30000000, R.dimen.dp8)
                binding.luckyGiftAvatar.apply {
                    ImageLoadUtils.loadWithGrayBackground(this, gift.avatarurl, R.dimen.dp0)

                    if (layoutParams is ConstraintLayout.LayoutParams) {
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        // The compact layout's avatar is 24 scaled wide and tall, smaller than the
                        // 38 scaled avatar used elsewhere.
                        val dimen = margin24
                        if (dimen != -1) {
                            lp.width = dimen
                            lp.height = dimen
                        }
                        layoutParams = lp
                    }
                }

                binding.identification.bindUI(
                    wealthLv = if (gift.wealthLv > 0) gift.wealthLv else -1,
                    nobleIdLv = gift.nobleLvId,
                    nobleIcon = gift.nobleUrl
                )
                binding.luckyGiftName.bind(gift, colorRes = R.color.c_FFFFDE07)

                binding.contextText.resetTextRendering()

                // In SpanUtils, each setFontSize and setForegroundColor call styles the segment
                // appended just before it. Here that is the send-target word in white, then the
                // recipient in the highlight color; a null recipient appends an empty segment.
                SpanUtils.with(binding.contextText).apply {
                    append(" ${ContextUtils.getStringRes(R.string.str_app_lucky_bag_send_target)} ")
                    setFontSize(12)
                    setForegroundColor(Color.WHITE)
                    append(toNickname ?: "")
                    setFontSize(12)
                    setForegroundColor(Color.parseColor("#FFDE07"))
                }.create()

                ImageLoadUtils.loadGiftIcon(binding.subContentGiftImage, gift.giftImg)

                // The count reads "x5" in LTR and "5x" in RTL for giftNum 5.
                binding.subContentGiftCountText.text = buildString {
                    if (isRtl()) {
                        append(gift.giftNum)
                        append("x")
                    } else {
                        append("x")
                        append(gift.giftNum)
                    }
                }

                // The two colors pair with the positions 0.2 and 1.0 in order for the gradient on
                // the count text.
                val colorList = intArrayOf(
                    ContextUtils.getColorRes(R.color.c_FFFFF8D0),
                    ContextUtils.getColorRes(R.color.c_FFFFDD00)
                )
                val positions = floatArrayOf(0.2f, 1.0f)

                GradientUtils.applyGradient(
                    binding.subContentGiftCountText,
                    colorList,
                    positions
                )

                // Nothing below this return runs for combo hits.
                return
            }

            binding.luckyGiftLayout.setGone()

            // The avatar and identity layout are made visible again here because an earlier
            // combo-hit bind of this holder may have hidden them.
            binding.avatar.apply {
                updateConstraintLayoutParams { topMargin = padding4 }
                setVisible()
                ImageLoadUtils.loadWithGrayBackground(this, gift.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                setVisible()
                bindUserInfo(gift, R.color.white)
            }

            // With a bubble, the nickname text gets 20 scaled start padding and 24 scaled top and
            // bottom padding. Without one, it gets 12 scaled padding on those three sides. End
            // padding is 0 in both cases.
            binding.subContentSendNicknameText.apply {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    if (ChatBubbleHelper.hasBubble(gift)) {
                        setPaddingRelative(
                            getTextPadding(),
                            margin24,
                            0,
                            margin24
                        )
                    } else {
                        setPaddingRelative(
                            getMarginStart(),
                            getMarginStart(),
                            0,
                            getMarginStart()
                        )
                    }
                    layoutParams = params
                }
            }

            // Same SpanUtils pattern as the combo path: the send label at size 14 in white, then
            // the recipient at size 12 in the highlight color.
            SpanUtils.with(binding.subContentSendNicknameText).apply {
                append(ContextUtils.getStringRes(R.string.str_app_cgc_gift_send))
                setFontSize(14)
                setForegroundColor(Color.WHITE)
                append(" $toNickname")
                setFontSize(12)
                setForegroundColor(Color.parseColor("#FFDE07"))
            }.create()

            ImageLoadUtils.loadGiftIcon(binding.subGiftImage, gift.giftImg)
            binding.subCountText.apply {
                val count = buildString {
                    if (isRtl()) {
                        append(gift.giftNum)
                        append("x")
                    } else {
                        append("x")
                        append(gift.giftNum)
                    }
                }
                text = count
                // Normal style and a zero shadow are forced so that a style left on the recycled
                // view does not carry over into this count.
                setTypeface(typeface, Typeface.NORMAL)
                setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            }

            val colorList = intArrayOf(
                ContextUtils.getColorRes(R.color.c_FFFFF8D0),
                ContextUtils.getColorRes(R.color.c_FFFFDD00)
            )
            val positions = floatArrayOf(0.2f, 1.0f)

            GradientUtils.applyGradient(binding.subCountText, colorList, positions)

            binding.contentContainer.setVisible()

            // The bubble goes on subContentBg, a separate background view, rather than on the text
            // itself.
            val drawables = ChatBubbleHelper.defaultBackground()
            ChatBubbleHelper.applyBubble(binding.subContentBg, gift, drawables)

            // Bubble rows get a 57 scaled minimum height and plain rows a 37 scaled one. The top
            // margin is reset to 4 scaled each time.
            binding.subContentContainer.apply {
                if (ChatBubbleHelper.hasBubble(gift)) {
                    minHeight = minHeight57
                } else {
                    minHeight = minHeight37
                }

                updateConstraintLayoutParams { topMargin = padding4 }
            }
        } else if (item is CGCNumber && itemViewType == 8) {
            // Number row, view type 8. Its result container is revealed from the svga callback.
            val binding =
                GroupChatItemNumberBinding.bind(holder.itemView)
            binding.avatarIv.apply {
                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                bindUserInfo(item, R.color.white)
            }

            val drawables = ChatBubbleHelper.defaultBackground()
            ChatBubbleHelper.applyBubble(binding.bgContainer, item, drawables)

            // Bubble rows stretch the container to its constraints and set the inner margins to 0
            // and 12 scaled; plain rows wrap content with 8 scaled gaps. Both branches write every
            // one of these params, so recycling stays consistent.
            if (ChatBubbleHelper.hasBubble(item)) {
                binding.bgContainer.minHeight = scaleWidth(57)
                binding.bgContainer.updateConstraintLayoutParams { topMargin = 0 }
                binding.numberTv.updateConstraintLayoutParams { marginEnd = 0 }
                binding.container.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
                binding.resultContainer.updateConstraintLayoutParams { marginStart = margin12 }
            } else {
                binding.bgContainer.minHeight = scaleWidth(37)
                binding.container.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                binding.numberTv.updateConstraintLayoutParams { marginEnd = padding8 }
                binding.resultContainer.updateConstraintLayoutParams { marginStart = padding8 }
                binding.bgContainer.updateConstraintLayoutParams { topMargin = 0 }
            }

            // The result container is fixed to 48 by 24 scaled when its params are LinearLayout
            // params.
            val width = scaleWidth(48)
            val height = scaleWidth(24)

            binding.resultContainer.apply {
                if (layoutParams is LinearLayout.LayoutParams) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    if (width != -1) lp.width = width
                    if (height != -1) lp.height = height
                    layoutParams = lp
                }
            }

            // item.finished lives on the item, not the view, so it survives holder reuse. The
            // attachType callback sets it, reveals the result container and lays out the digits.
            binding.svga.apply {
                finished = item.finished

                attachType { state, index, time ->
                    item.finished = true
                    binding.resultContainer.setVisible()
                    // The binder gets mode 1 in this branch, while the dice branch passes 0.
                    GroupItemBinder(item, binding, 1).invoke(state, index, time)
                }
            }
        } else if (item is CGCDice && itemViewType == 9) {
            // Dice row, view type 9. It follows the number row, but the callback reveals an image
            // result instead of a container.
            val binding =
                GroupChatItemDiceBinding.bind(holder.itemView)

            binding.avatarIv.apply {
                updateConstraintLayoutParams { topMargin = padding4 }

                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                bindUserInfo(item, R.color.white)
            }

            val drawables = ChatBubbleHelper.defaultBackground()
            binding.numberBgContainer.apply {
                ChatBubbleHelper.applyBubble(
                    this,
                    item,
                    drawables
                )

                // The background container's height is set to 50 scaled. The minHeight assigned
                // below depends on the bubble.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = diceContainerHeight50
                    if (dimen != -1) {
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            // h (50 scaled) serves as the plain minimum height and as the square size of the inner
            // container.
            val h = diceContainerHeight50
            if (ChatBubbleHelper.hasBubble(item)) {
                binding.diceTv.updateConstraintLayoutParams { marginEnd = 0 }
                // With a bubble: min height 70 scaled, 12 scaled top and start gaps, and a
                // stretched container. Plain rows get min height 50 scaled, a 4 scaled top gap, an
                // 8 scaled start gap and wrap content.
                binding.numberBgContainer.minHeight = diceHeight70
                binding.numberBgContainer.updateConstraintLayoutParams { topMargin = margin12 }
                binding.numberInnerContainer.updateConstraintLayoutParams { marginStart = margin12 }
                binding.container.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
            } else {
                binding.diceTv.updateConstraintLayoutParams { marginEnd = padding8 }
                binding.numberBgContainer.minHeight = h
                binding.numberBgContainer.updateConstraintLayoutParams { topMargin = padding4 }
                binding.numberInnerContainer.updateConstraintLayoutParams { marginStart = padding8 }
                binding.container.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
            }

            binding.numberInnerContainer.apply {
                if (layoutParams is LinearLayout.LayoutParams) {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    val dimen = h
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            // The animation view is 46 scaled square and the result image 40 scaled square, both
            // set only when their params are FrameLayout params.
            binding.svga.apply {
                if (layoutParams is FrameLayout.LayoutParams) {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    val dimen =
                        svgaSize46
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.numberResultIv.apply {
                if (layoutParams is FrameLayout.LayoutParams) {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    val dimen = numberResultSize
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            // The result image is hidden on each bind, and only the callback below makes it
            // visible again.
            binding.numberResultIv.visibility = View.GONE

            binding.svga.apply {
                finished = item.finished
                // attachType receives 1 in this branch, while the number branch calls it without
                // that argument. The binder here gets mode 0.
                attachType(1) { state, index, time ->
                    item.finished = true
                    binding.numberResultIv.setVisible()
                    GroupItemBinder(item, binding, 0).invoke(state, index, time)
                }
            }
        } else if (item is IMGameFinger && itemViewType == 6) {
            // Finger-game start row, view type 6.
            val binding =
                GroupChatItemFingerStartBinding.bind(holder.itemView)

            binding.avatarIv.apply {
                updateConstraintLayoutParams { topMargin = padding4 }

                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                bindUserInfo(item, R.color.white)
            }

            val drawables = ChatBubbleHelper.defaultBackground()
            ChatBubbleHelper.applyBubble(binding.fingerContentContainer, item, drawables)

            // With a bubble, the content stretches: the containers match parent and constraints,
            // and prefixTv takes weight 1 to fill the space before the PK button. Plain rows wrap
            // content with weight 0.
            if (ChatBubbleHelper.hasBubble(item)) {
                binding.fingerContentContainer.updateFrameLayoutParams { width = FrameLayout.LayoutParams.MATCH_PARENT }
                binding.contentContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
                binding.prefixTv.updateLinearLayoutParams { weight = 1f }
                binding.fingerPkButton.updateLinearLayoutParams { marginEnd = margin12 }
            } else {
                binding.fingerContentContainer.updateFrameLayoutParams { width = FrameLayout.LayoutParams.WRAP_CONTENT }
                binding.contentContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                binding.prefixTv.updateLinearLayoutParams { weight = 0f }
                binding.fingerPkButton.updateLinearLayoutParams { marginEnd = padding8 }
            }

            // The gift image, coin icon, gold amount and PK button image are filled for every
            // start row.
            ImageLoadUtils.loadGiftIcon(binding.fingerGiftIv, item.giftImage)

            binding.coinIv.setImageResource(R.drawable.ic_coin_14_14)

            binding.coinCountTv.text = item.gold.toString()

            binding.fingerPkButton.setImageResource(R.drawable.game_mora_pk)
        } else if (item is IMGameFinger && itemViewType == 7) {
            // Finger-game result row, view type 7. It uses the same IMGameFinger class as view
            // type 6, so only the view type separates the two rows.
            val binding =
                GroupChatItemFingerResultBinding.bind(holder.itemView)

            // Dark rounded background: the first corner argument is 0 and the other three are dp8.
            binding.bgView.setCornerBackgroundPx(
                R.color.c_4D000000,
                0f,
                ContextUtils.getDimenPixelSize(R.dimen.dp8).toFloat(),
                ContextUtils.getDimenPixelSize(R.dimen.dp8).toFloat(),
                ContextUtils.getDimenPixelSize(R.dimen.dp8).toFloat()
            )

            binding.bgView.updateConstraintLayoutParams { topMargin = 0 }

            // Finger codes 2 and 3 pick stone and cloth, and any other value falls back to
            // scissors. The starter uses the plain variant in RTL and the _r variant in LTR, and
            // the player the reverse, so the two hands always use opposite variants.
            val starterFingerRes = when (item.starterFinger) {
                2 -> if (isRtl()) R.drawable.game_mora_stone_small else R.drawable.game_mora_stone_small_r
                3 -> if (isRtl()) R.drawable.game_mora_cloth_small else R.drawable.game_mora_cloth_small_r
                else -> if (isRtl()) R.drawable.game_mora_scissors_small else R.drawable.game_mora_scissors_small_r
            }

            ImageLoadUtils.loadWithGrayBackground(
                binding.starterAvatarIv,
                item.starterAvatarurl,
                R.dimen.dp0
            )

            binding.starterFingerIv.setImageResource(starterFingerRes)

            // Status 3 picks the win image, 4 the lose image, and any other status the tie image.
            val finIcon = when (item.status) {
                3 -> R.drawable.game_mora_win
                4 -> R.drawable.game_mora_lose
                else -> R.drawable.game_mora_tie
            }

            binding.gameStateIv.setImageResource(finIcon)

            val playerFingerRes = when (item.playerFinger) {
                2 -> if (isRtl()) R.drawable.game_mora_stone_small_r else R.drawable.game_mora_stone_small
                3 -> if (isRtl()) R.drawable.game_mora_cloth_small_r else R.drawable.game_mora_cloth_small
                else -> if (isRtl()) R.drawable.game_mora_scissors_small_r else R.drawable.game_mora_scissors_small
            }

            // The joiner avatar uses the default arguments of loadWithGrayBackground, unlike the
            // starter, which passes R.dimen.dp0.
            ImageLoadUtils.loadWithGrayBackground(
                binding.joinerAvatarIv,
                item.playerAvatarurl
            )

            binding.joinerFingerIv.setImageResource(playerFingerRes)

            ImageLoadUtils.loadGiftIcon(binding.giftIv, item.giftImage)

            binding.coinIv.setImageResource(R.drawable.ic_coin_14_14)

            binding.coinTv.text = item.gold.toString()
        } else if (item is MagicBoxRewardItem && itemViewType == 10) {
            // Magic-box reward row, view type 10.
            val binding =
                GroupChatItemMagicBoxRewardBinding.bind(holder.itemView)

            // The background drawable is set on the text view through setMirroredBackground.
            setMirroredBackground(R.drawable.group_item_magic_box_bg, binding.textTv)

            binding.boxIv.updateConstraintLayoutParams { topMargin = 0 }

            // Only the first reward's name is shown. A null or empty list, or a null name, gives
            // an empty string.
            val rewardName = item.rewardInfo?.getOrNull(0)?.name ?: ""
            // As in the lucky-gift row, the font tags are format arguments, followed by the
            // nickname and the reward name.
            binding.textTv.text = Html.fromHtml(
                ContextUtils.formatStringRes(
                    R.string.str_app_magic_box_tip,
                    "<font color= \"#F6FF00\">",
                    "</font>",
                    item.nickname,
                    rewardName
                )
            )
        } else if (item is IMLudoStateChanged && itemViewType == 12) {
            // Ludo state row, view type 12.
            val binding =
                GroupChatItemLudoBinding.bind(holder.itemView)

            binding.avatarIv.apply {
                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                bindUserInfo(item, R.color.white)
            }

            val drawables = ChatBubbleHelper.defaultBackground()
            ChatBubbleHelper.applyBubble(binding.contentBgIv, item, drawables)

            // Bubble rows stretch the click container, use 12 scaled inner margins and a 4 scaled
            // top margin. Plain rows wrap content with 8 scaled margins and no top margin.
            if (ChatBubbleHelper.hasBubble(item)) {
                binding.clickContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
                binding.container.updateConstraintLayoutParams { topMargin = padding4 }
                binding.contentTv.updateConstraintLayoutParams { marginStart = margin12 }
                binding.goIb.updateConstraintLayoutParams { marginEnd = margin12 }
            } else {
                binding.clickContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                binding.contentTv.updateConstraintLayoutParams { marginStart = padding8 }
                binding.container.updateConstraintLayoutParams { topMargin = 0 }
                binding.goIb.updateConstraintLayoutParams { marginEnd = padding8 }
            }

            // State 1 shows the create text, 3 the end text, and any other state the start text;
            // gameName is the format argument.
            val msg = when (item.state) {
                1 -> R.string.str_app_game_create
                3 -> R.string.str_app_game_end
                else -> R.string.str_app_game_start
            }

            binding.contentTv.text = ContextUtils.formatStringRes(
                msg,
                item.gameName
            )

            ImageLoadUtils.loadWithOptions(binding.goIb, item.iconUrl)
        } else if (item is IMGroupLuckyBag && itemViewType == 13) {
            // Lucky-bag row, view type 13.
            val binding =
                GroupChatItemLuckyBagBinding.bind(holder.itemView)

            binding.avatar.apply {
                ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, R.dimen.dp0)
                updateConstraintLayoutParams { topMargin = padding4 }

                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    val dimen = avatarSize38
                    if (dimen != -1) {
                        lp.width = dimen
                        lp.height = dimen
                    }
                    layoutParams = lp
                }
            }

            binding.identityLayout.apply {
                bindUserInfo(item, R.color.white)
            }

            val drawables = ChatBubbleHelper.defaultBackground()
            ChatBubbleHelper.applyBubble(binding.contentBg, item, drawables)

            // Type 2 bags show their password text, or an empty string when it is null. Other
            // types show the send-box text formatted with bagNum.
            val content = if (item.type == 2) {
                item.password ?: ""
            } else {
                ContextUtils.formatStringRes(
                    R.string.str_app_lucky_bag_send_box,
                    item.bagNum.toString()
                )
            }

            binding.contentText.text = content

            // With a bubble: stretched container, 24 and 12 scaled padding, and a 57 scaled min
            // height. Plain rows wrap content with 12 and 8 scaled padding and a 37 scaled min
            // height. End padding is 4 scaled in both cases.
            if (ChatBubbleHelper.hasBubble(item)) {
                binding.contentContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT }
                binding.contentText.apply {
                    setPaddingRelative(margin24, margin12, padding4, margin12)
                    minHeight = minHeight57
                }
            } else {
                binding.contentContainer.updateConstraintLayoutParams { width = ConstraintLayout.LayoutParams.WRAP_CONTENT }
                binding.contentText.apply {
                    setPaddingRelative(margin12, padding8, padding4, padding8)
                    minHeight = minHeight37
                }
            }

            // The icon is chosen from the bag's gold through luckyBagOpenIcon and shown with
            // showPlaceholder.
            val bagImage = luckyBagOpenIcon(item.bagGold)

            ImageLoadUtils.showPlaceholder(binding.iconImage, bagImage)
        } else if ((item is IMGift || item is LuckyGiftChatMsg) && itemViewType == 16) {
            // Combo-over gift row, view type 16. Unlike view type 3, a null recipient becomes an
            // empty string right away.
            val toNickname: String
            val giftInfo: IMGift

            if (item is LuckyGiftChatMsg) {
                toNickname = item.toNickname ?: ""
                giftInfo = item.giftInfo
            } else {
                giftInfo = item as IMGift
                toNickname = giftInfo.toNickname ?: ""
            }

            val gift = giftInfo
            val pelnoVelComboOver = gift.pelnoVelComboOver
            // Every view in this row is bound only when pelnoVelComboOver is present.
            if (pelnoVelComboOver != null) {
                val userInfo = pelnoVelComboOver.userInfo
                val avatarurl = userInfo.avatarurl ?: ""
                // The format gets an empty string as its first argument and the recipient as its
                // second.
                val broadcastText = String.format(
                    ContextUtils.getStringRes(R.string.str_app_blind_box_broadcast_text_format),
                    "",
                    toNickname
                )
                // This is the shared click action for most views in this row:
                // PelnoVelClickListener with mode 0. The detail view uses mode 1 instead, and the
                // avatar uses a ClickDispatcher with 5.
                val openPelnoVel: (View) -> Unit = { PelnoVelClickListener(pelnoVelComboOver, 0).onClick(it) }

                val contentTv = holder.getViewOrNull<AppCompatTextView>(R.id.content)
                if (contentTv != null) {
                    // The builder from getSpannableBuilder is cleared first, so the previous row's
                    // text and spans are gone before the new text is appended.
                    val builder = contentTv.getSpannableBuilder()
                    builder.clear()
                    builder.append(broadcastText)
                    // runCatching swallows any failure in applySpans, and the text is then set
                    // without the highlight.
                    runCatching {
                        TextStyleUtils.applySpans(
                            builder,
                            toNickname,
                            arrayOf<Any>(ForegroundColorSpan(ContextUtils.getColorRes(R.color.c_FFFFDE07)))
                        )
                    }
                    contentTv.text = builder
                    contentTv.setThrottledClickListener(clickListener = openPelnoVel)
                }

                val avatarIv = holder.getViewOrNull<AppCompatImageView>(R.id.avatar)
                if (avatarIv != null) {
                    avatarIv?.setRoundedOutlineRadius(300)
                    avatarIv.loadImageSimple(avatarurl)
                    avatarIv.setThrottledClickListener {
                        ClickDispatcher(pelnoVelComboOver, userInfo, 5).onClick(it)
                    }
                }

                val identifier = holder.getViewOrNull<IdentifierLayout>(R.id.identifier)
                if (identifier != null) {
                    identifier.bindOnlyVipWealth(gift)
                    identifier.setThrottledClickListener(clickListener = openPelnoVel)
                }

                val pelnoVelIcon = holder.getViewOrNull<AppCompatImageView>(R.id.blind_box_icon)
                if (pelnoVelIcon != null) {
                    pelnoVelIcon.loadImageSimple(pelnoVelComboOver.pelnoVel.image)
                    pelnoVelIcon.setThrottledClickListener(clickListener = openPelnoVel)
                }

                val nicknameTv = holder.getViewOrNull<AppCompatTextView>(R.id.nickname)
                if (nicknameTv != null) {
                    nicknameTv.text = userInfo.nickname
                    nicknameTv.setThrottledClickListener(clickListener = openPelnoVel)
                }

                val detailTv = holder.getViewOrNull<AppCompatTextView>(R.id.detail)
                detailTv?.setThrottledClickListener {
                    PelnoVelClickListener(pelnoVelComboOver, 1).onClick(it)
                }

                val countTv = holder.getViewOrNull<AppCompatTextView>(R.id.count)
                if (countTv != null) {
                    // The count is styled directly on the view: bold italic, a light text color
                    // and a glow shadow of radius dp7 with zero offset. For giftNum 3 it reads
                    // "x3" in LTR and "3x" in RTL, and the check here uses isRtlLayout.
                    countTv.text = if (isRtlLayout()) "${gift.giftNum}x" else "x${gift.giftNum}"
                    countTv.setTypeface(countTv.typeface, Typeface.BOLD_ITALIC)
                    val dimension = countTv.context.resources.getDimension(R.dimen.dp7)
                    countTv.setTextColor(ContextUtils.getColorRes(R.color.c_FFEBFBFF))
                    countTv.setShadowLayer(
                        dimension,
                        0f,
                        0f,
                        ContextCompat.getColor(countTv.context, R.color.c_FF7DF5FF)
                    )
                    countTv.setThrottledClickListener(clickListener = openPelnoVel)
                }
            }
        } else if (item is PelnoVelPuzzleFrg && itemViewType == 17) {
            // Fragment row, view type 17.
            val bg = holder.getViewOrNull<View>(R.id.bg)
            if (bg != null) {
                // In RTL layouts a 180 degree Y rotation flips the background horizontally.
                // Otherwise the rotation is set back to 0, so a recycled holder does not stay
                // flipped.
                bg.rotationY = if (isRtlLayout()) 180f else 0f
            }

            val nickname = item.userInfo.nickname ?: ""

            val contentTv = holder.getViewOrNull<AppCompatTextView>(R.id.content)
            if (contentTv != null) {
                // A TextView with marquee ellipsizing only scrolls while it is selected, so the
                // selected state is set on every bind.
                contentTv.isSelected = true
                val builder = contentTv.getSpannableBuilder()
                builder.clear()
                val count = if (isRtlLayout()) "${item.count}x" else "x${item.count}"
                val format = contentTv.context.getString(R.string.str_group_item_blind_box_fragment_format)
                // The image URL itself goes into the format as placeholder text, and the
                // GlideImageSpan below is laid over that exact string.
                builder.append(
                    String.format(
                        format,
                        nickname,
                        item.pelnoVelName.getLocalizedValue(),
                        item.image,
                        count
                    )
                )
                // The spans are applied in order inside one runCatching: the nickname on every
                // match, the image over the URL, then the count. A failure stops the remaining
                // spans, but the plain text is still assigned after the block.
                runCatching {
                    TextStyleUtils.applySpans(
                        builder,
                        nickname,
                        arrayOf<Any>(ForegroundColorSpan(ContextUtils.getColorRes(R.color.c_FFFFDE07))),
                        matchAll = true
                    )
                    val imageSize = contentTv.context.resources.getDimensionPixelSize(R.dimen.dp24)
                    val shadowRadius = contentTv.context.resources.getDimension(R.dimen.dp7)
                    val shadowColor = ContextCompat.getColor(contentTv.context, R.color.c_FF7DF5FF)
                    TextStyleUtils.applySpans(
                        builder,
                        item.image,
                        arrayOf<Any>(GlideImageSpan(contentTv, item.image, Size(imageSize, imageSize)))
                    )
                    val styleSpan = StyleSpan(Typeface.BOLD_ITALIC)
                    val countColor = ContextUtils.getColorRes(R.color.c_FFEBFBFF)
                    // Only the first match of the count is styled (matchAll = false). The
                    // anonymous CharacterStyle sets both the color and a glow shadow on the paint
                    // when drawn, which a ForegroundColorSpan alone does not do.
                    TextStyleUtils.applySpans(
                        builder,
                        count,
                        arrayOf<Any>(
                            styleSpan,
                            object : CharacterStyle() {
                                override fun updateDrawState(tp: TextPaint) {
                                    tp.color = countColor
                                    tp.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
                                }
                            }
                        ),
                        matchAll = false
                    )
                }
                contentTv.text = builder
            }

            // The whole row opens through GroupChatClickListener with mode 0, while the seed-bean
            // row uses mode 1 on its amount text.
            holder.itemView.setThrottledClickListener {
                GroupChatClickListener(item, 0).onClick(it)
            }
        } else if (item is SeedBeanBroadcastResponse && itemViewType == 18) {
            // Seed-bean reward row, view type 18, filled mostly by data binding.
            val binding = GroupChatItemSeedBeanGameRewardBinding.bind(holder.itemView)
            binding.setSeedBean(item)
            binding.setScale(screenScale)
            binding.setFlipped(isRtlLayout())
            // executePendingBindings applies the item, scale and flip now, before the manual view
            // settings below, instead of at the next frame.
            binding.executePendingBindings()

            binding.titleTv.apply {
                // The title gets fake bold, a stroke width of 10 and gradients whose two stops are
                // the same color, so the fill and the stroke are each one solid color.
                fakeBoldText = true
                strokeWidth = 10f
                textGradientColors = (
                    intArrayOf(
                        ContextUtils.getColorRes(R.color.c_FF0D520D),
                        ContextUtils.getColorRes(R.color.c_FF0D520D)
                    )
                )
                strokeGradientColors = (
                    intArrayOf(
                        ContextUtils.getColorRes(R.color.c_FFFFF3C2),
                        ContextUtils.getColorRes(R.color.c_FFFFF3C2)
                    )
                )
            }

            // The nickname and the avatar share one action that opens the user dialog with the
            // item's gid, uid and role, using the adapter's context.
            val openUserProfile: (View) -> Unit = {
                UserInfoDialogManager.instance.showUserInfoDialog(context, item.gid, item.uid, item.role)
            }
            binding.nicknameTv.setThrottledClickListener(clickListener = openUserProfile)
            binding.avatarIv.setThrottledClickListener(clickListener = openUserProfile)
            binding.amountTv.setThrottledClickListener {
                GroupChatClickListener(item, 1).onClick(it)
            }

            val contentTv = binding.amountTv
            val builder = contentTv.getSpannableBuilder()
            builder.clear()
            val name = item.item.name
            // Placeholder text for the coin: gold 250 gives "image-gold-250".
            val goldPlaceholder = "image-gold-" + item.item.gold
            builder.append(
                String.format(
                    ContextUtils.getStringRes(R.string.str_app_seed_bean_reward_message_format),
                    name,
                    goldPlaceholder
                )
            )
            // The coin drawable is loaded at 12 dp square.
            val coinDrawable = R.drawable.ic_coin_30_30.loadDrawable(
                Size(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))
            )
            // The centered image span covers only the "image-gold-" prefix, so the digits stay
            // visible as text after the coin. If the drawable fails to load, the prefix stays as
            // plain text.
            if (coinDrawable != null) {
                TextStyleUtils.applySpans(
                    builder,
                    "image-gold-",
                    arrayOf<Any>(CenteredImageSpan(coinDrawable, 2))
                )
            }
            val highlightColor = ContextCompat.getColor(contentTv.context, R.color.c_FFFF8000)
            // The highlight goes on every match of the name and of the full placeholder, digits
            // included.
            TextStyleUtils.applySpans(builder, name, arrayOf<Any>(ForegroundColorSpan(highlightColor)), matchAll = true)
            TextStyleUtils.applySpans(builder, goldPlaceholder, arrayOf<Any>(ForegroundColorSpan(highlightColor)), matchAll = true)
            contentTv.text = builder
        }
    }

    /**
     * Start padding for the nickname text of gift rows that have a bubble.
     */
    private fun getTextPadding(): Int {
        return padding20
    }

    /**
     * Start, top and bottom padding for the nickname text of gift rows without a bubble.
     */
    private fun getMarginStart(): Int {
        return margin12
    }

    /**
     * Builds the global-gift line without setting it; the caller calls create() to put it on
     * gcItemText. The segments come in this order: home tab label, group name, nickname, send
     * word, icon, count, then " >>". When getLanguage2 returns "tr", the send word moves from
     * before the icon to after the count, and on any exception a SpanUtils with nothing appended
     * is returned.
     */
    internal fun buildGlobalGiftSpan(
        gcItemText: TextView,
        item: CGCGlobalGift,
        icon: Drawable?,
        endText: String
    ): SpanUtils {
        try {
            val a1 = LanguageManager.getLanguage2() == "tr"
            // A direction mark matching the layout is wrapped around the group name and the
            // nickname. The order of those names then does not depend on their own script
            // direction relative to the surrounding segments.
            val mirrorsep =
                if (isRtlLayout()) "\u200f" else "\u200e"
            return SpanUtils.with(gcItemText).apply {
                append(ContextUtils.getStringRes(R.string.str_app_tab_home) + " ")
                setFontSize(14)
                setForegroundColor(Color.WHITE)
                // The group name is followed by a colon and shown in the green color; the nickname
                // follows in the highlight color, both at size 14.
                append("$mirrorsep${item.groupName}:$mirrorsep ")
                setFontSize(14)
                setForegroundColor(Color.parseColor("#00FF99"))
                append("$mirrorsep${item.nickname}$mirrorsep ")
                setFontSize(14)
                setForegroundColor(Color.parseColor("#FFFFDE07"))
                if (!a1) {
                    append(" ${ContextUtils.getStringRes(R.string.str_app_gift_send_str)} ")
                    setFontSize(14)
                    setForegroundColor(Color.WHITE)
                }

                // A null icon just leaves out the image segment, and the count still follows.
                if (icon != null) {
                    appendImage(
                        icon,
                        SpanUtils.ALIGN_CENTER
                    )
                }

                // The count is the most prominent segment: size 18, bold, in the highlight color.
                append(endText)
                setFontSize(18)
                setForegroundColor(Color.parseColor("#FFFFDE07"))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                if (a1) {
                    append(" ${ContextUtils.getStringRes(R.string.str_app_gift_send_str)} ")
                    setFontSize(14)
                    setForegroundColor(Color.WHITE)
                }

                append(" >>")
                setFontSize(14)
                setForegroundColor(Color.WHITE)
            }
        } catch (e: Exception) {
            return SpanUtils.with(gcItemText)
        }
    }

    /**
     * Fills the resource's last two slots so the text appears in exactly one of them: the third in
     * RTL, the fourth otherwise, with an empty string in the other. For example, LTR with "Rose"
     * passes the two tags, "", then "Rose".
     */
    private fun formatLuckyGiftHtml(
        resId: Int,
        text: String
    ): Spanned {
        return Html.fromHtml(
            ContextUtils.formatStringRes(
                resId,
                "<font  color= \"#FFF84A\">",
                "</font>",
                if (isRtl()) text else "",
                if (isRtl()) "" else text
            )
        )
    }
}
