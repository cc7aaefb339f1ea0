/*
 * Runs one of many small UI callbacks for the group room's dialogs and sheets, chosen by an
 * integer kind. The object captured at construction and the argument passed at call time are cast
 * to the types that kind expects. The branches toggle gift lists, route scheme links, open
 * dialogs, bind music upload and rank data, build a pager indicator and choose a kick duration.
 * Most branches only have side effects and return Unit. Kinds 8 and 12 return a value, and any
 * kind without its own branch falls through to the room decor routing branch.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.BottomSheetBroadcastGiftLayoutBinding
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxNewBinding
import com.pelbemex.module.group.databinding.BottomSheetMusicUploadBinding
import com.pelbemex.module.group.databinding.FragmentDialogGroupRankBinding
import com.pelbemex.module.group.databinding.FragmentDialogRankChildBinding
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GroupRank
import com.opensource.svgaplayer.SVGAImageView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import androidx.media3.exoplayer.audio.SharedHelpers
import router.AppRouter
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Pairs a captured target with a kind code so one Function1 instance can serve as a listener for
 * many views; a target or argument of the wrong runtime type throws ClassCastException at the
 * branch's cast.
 */
class GiftMessageViews(@JvmField val target: Any,

                       @JvmField val kind: Int): Function1<Any, Any>  {

    /**
     * Returns the built indicator for kind 8 and the selected fragment for kind 12; every other
     * path, including the early exits, returns Unit.
     */
    override fun invoke(arg: Any): Any {

        when (kind) {

            // Opens the magic box rules sheet anchored on rulesImage, then hides that image once
            // the sheet has been shown.
            0 -> {
                val context = arg as Context
                target as BottomSheetMagicBoxNewBinding

                val _hib = target.rulesImage
                MagicBoxRulesBottomSheetBuilder(context, _hib)
                    .setStyle(StyleRes.Room_Bottom_Sheet_Style89955_4)
                    .show()

                _hib.setGone()

            }

            // The arrow follows the list's new state: if the list was visible it becomes GONE and
            // the bottom arrow is shown; if it was hidden it becomes VISIBLE and the top arrow is
            // shown.
            1 -> {

                arg as View
                target as BottomSheetBroadcastGiftLayoutBinding

                val _vst = target.list.visibility == View.VISIBLE
                target.list.visibility = if (_vst) View.GONE else View.VISIBLE

                target.imgIv.showPlaceholder(
                    if (_vst) GroupDrawables.ic_arrow_generic_bottom else GroupDrawables.ic_arrow_generic_top
                )

            }

            // Same toggle as kind 1, applied to the gift sheet's recyclerP list and its imageY
            // arrow.
            2 -> {
                arg as View
                target as BottomSheetGiftLayoutBinding

                val _vst = target.recyclerP.visibility == View.VISIBLE
                target.recyclerP.visibility = if (_vst) View.GONE else View.VISIBLE

                target.imageY.showPlaceholder(
                    if (_vst) GroupDrawables.ic_arrow_generic_bottom else GroupDrawables.ic_arrow_generic_top
                )
            }

            // The target here is a scheme string, and the clicked view is only cast.
            3 -> {

                arg as View

                SharedHelpers.routeByScheme(LinkManager.Companion, target as String)
            }

            4 -> {

                arg as View

                // If no FragmentActivity can be resolved from the animation view's context, the
                // let block is skipped and no dialog opens.
                val context = (target as SVGAImageView).context
                ContextUtils.asFragmentActivity(context)?.let {

                    LuckRewardDialogFragment().show(it.supportFragmentManager, "commonTag")

                }

            }

            5 -> {

                arg as View

                target as GiftInfo

                // An empty bannerLink means the banner has no destination, so the click does
                // nothing.
                if (target.bannerLink.isEmpty()) return Unit

                SharedHelpers.routeByScheme(LinkManager.Companion, target.bannerLink)
            }

            6 -> {

                arg as View

                target as BottomSheetGiftBuilder.BannerAdapter

                // The elvis operator on the next line turns null into 0, so the page index sent to
                // the SKU screen is always 1 or 0.
                val index_ = if (target.owner.openSecondPage) 1 else null

                AppRouter.navigate("/module_main/SKUActivity", SharedHelpers.singleEntryMap("page_change_index", index_ ?: 0))
            }

            7 -> {

                arg as List<*>

                target as MusicUploadDialog

                // An empty list shows the upload container, hides the music container and stops; a
                // non-empty list does the reverse and goes on to bind a track.
                val _content = arg.isNotEmpty()

                target.binding!!.uploadContainer.isVisible = !_content
                target.binding!!.musicContainer.isVisible = _content

                if (!_content) return Unit

                //从第一首开始选
                val nMusic = MusicPlayer.getInstance().playingMusic ?: arg.getOrNull(0) as Music?

                target.music = nMusic

                val bv = target.binding!!

                // The track shown is the one MusicPlayer is currently playing, falling back to the
                // first list entry; if both are null, the name text is set to null.
                bv.musicNameTv.text = nMusic?.getDisplayName()
                bv.musicStateIb.setImageResource(MusicPlayer.getInstance().getPlayingStateImage())

                // Position and duration are read only while music is playing; otherwise (0, 0) is
                // used, which resets the progress display.
                val _dur = if (MusicPlayer.getInstance().isPlayingMusic())
                    Pair(MusicPlayer.getInstance().getMusicCurrentPosition(), MusicPlayer.getInstance().getMusicDuration())
                else Pair(0, 0)
                // The first true branch wins, so when isTencentRtcEnabled() returns true no
                // progress notification is sent.
                when (true) {
                    isTencentRtcEnabled() -> {}
                    else -> MusicPlayer.getInstance().notifyPlayProgress(_dur.first, _dur.second)
                }

            }

            8 -> {

                arg as Context

                val context = (target as MagicIndicator).context

                // The bar height is the dp34 size minus twice the 2dp offset, and the radius is
                // half of that, which gives fully rounded ends. For example, with 102 px and a 6
                // px offset, lineHeight is 90 and roundRadius is 45.
                val p: LinePagerIndicator = LinePagerIndicator(context).apply {

                    val fullHeight = ContextUtils.getDimenPixelSize(GroupDimens.dp34)
                    val offset = UIUtil.dip2px(target.context, 2.0)

                    val barHeight = fullHeight - (2 * offset)
                    lineHeight = barHeight.toFloat()
                    roundRadius = barHeight / 2f

                    yOffset = offset.toFloat()

                    xOffset = offset.toFloat()

                    setColors(ContextUtils.getColorRes(ColorRes.c_FFFFFFFF))
                }

                return p

            }

            9 -> {

                arg as GroupRank

                target as GroupRankChildFragment
                val tbn = target.binding as FragmentDialogRankChildBinding

                var totalMoneyView: TextView? = null

                //count down
                target.countDownTimer?.cancel()

                totalMoneyView = target.topHeaderView?.findViewById(GroupViewIds.tv_total_money)
                // countdown is in seconds and is converted to milliseconds with Long arithmetic,
                // ticking once per second. For example, 90 becomes 90000 ms.
                target.countDownTimer = target.CountDownTickTimer(1000L * arg.countdown, 1000L)
                target.countDownTimer?.start()
                totalMoneyView?.text = arg.sum

                // When canJoinFamily is true for this group, the total is masked, overwriting the
                // sum written just above; this only applies if the header view exists.
                if (UserUtils.canJoinFamily(target.groupId) && totalMoneyView != null) {

                    totalMoneyView.text = "****"

                }

                arg.me?.let { me ->

                    tbn.mineContainer.setVisible()

                    // A rank of 0 or below gives an empty label when the score is 0 and "20+"
                    // otherwise. Ranks above 20 also give "20+", and rank 7 shows "7".
                    tbn.indexText.text = when {

                        me.rank <= 0 -> if (me.score == 0.0) {
                            ""
                        } else {
                            "20+"
                        }
                        me.rank > 20 -> "20+"
                        else -> "${me.rank}"

                    }

                    tbn.avatarImage.loadWithGrayBackground(me.avatarurl)
                    tbn.nameText.text = me.nickname

                    tbn.nameText.setEnable(UserUtils.isHighNoble(me), me.nobleLvId, ColorRes.black)
                    tbn.scoreText.text = UserUtils.formatCountCompact(me.score)
                    // Page type 0 uses red text with the ruby icon; any other page type uses brown
                    // text with the coin icon.
                    var score_view_status_ = if (target.pageType == 0) true else false
                    when(score_view_status_) {
                        true -> {
                            tbn.scoreText.setTextColor(ContextUtils.getColorRes(ColorRes.c_FFFF0000))
                            tbn.goldImage.showPlaceholder(GroupDrawables.ic_ruby_18_18)
                        }
                        else -> {
                            tbn.scoreText.setTextColor(ContextUtils.getColorRes(ColorRes.c_FF532C00))
                            tbn.goldImage.showPlaceholder(GroupDrawables.ic_coin_24_24)
                        }
                    }
                    tbn.genderImage.setImageResource(UserUtils.genderIconRes(me.gender))

                    // The empty-state view is updated only inside this block, so when me is null
                    // its visibility is left as it was.
                    if (arg.rank.isNullOrEmpty()) {

                        tbn.emptyContainer.visibility = View.VISIBLE
                    } else {

                        tbn.emptyContainer.visibility = View.GONE
                    }
                    tbn.identificationLayout.bindUI(
                        wealthLv = me.wealthLv,
                        charmLv = me.charmLv,
                        activityLv = me.activityLv,
                        rubyLv = me.rubyLv,
                        medals = me.medalsIcon
                    )

                } ?: run {

                    // With no entry for the current user, the personal row is hidden.
                    tbn.mineContainer.setGone()

                }

                // The adapter receives the rank list whether or not the current user's row was
                // shown.
                target.rankAdapter.setList(arg.rank)

            }

            10 -> {

                arg as Int
                target as FragmentDialogGroupRankBinding

                // Ruby styling applies only to page index 0 and only when isRubyOpen() is true;
                // every other case gets coin styling.
                val _ruby = arg == 0 && isRubyOpen()

                target.apply {

                    if (_ruby) {


                        divider.setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_FFFDCFCF))
                        containerLayout.setBackgroundResource(GroupDrawables.ic_group_rank_runy_bg)

                    } else {

                        divider.setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_FFFFDB4D))
                        containerLayout.setBackgroundResource(GroupDrawables.ic_group_rank_coin_bg)

                    }

                }

            }

            11 -> {

                arg as Int

                target as KickUserOutDialogBuilder

                // Maps the clicked item id to a duration; an id that matches none of the five
                // items falls back to tenMinutes.
                target.selectedDuration = when (arg) {

                    GroupViewIds.dg_kick_user_item_1 -> target.tenMinutes

                    GroupViewIds.dg_kick_user_item_2 -> target.oneHour

                    GroupViewIds.dg_kick_user_item_3 -> target.oneDay

                    GroupViewIds.dg_kick_user_item_4 -> target.sevenDays

                    GroupViewIds.dg_kick_user_item_5 -> target.twoYears

                    else -> target.tenMinutes

                }
            }

            12 -> {

                arg as Int

                target as LuckRewardDialogFragment

                // The integer argument is used directly as the position in the fragments list.
                return target.fragments.value[arg]

            }

            13 -> {

                // The argument is ignored; any call simply dismisses the preview.
                target as MedalPreviewDialogFragment

                target.dismiss()

            }

            else -> {

                // Handles every kind not matched above; when decorInfo is null or its eventRoute
                // is empty, nothing is routed.
                target as RoomDecorDialogFragment

                if(target.decorInfo?.eventRoute.isNullOrEmpty()){
                    return Unit
                }
                LinkManager.instance.routeByScheme(target.decorInfo?.eventRoute)

            }

        }

        // The shared return for branches that only perform side effects.
        return Unit

    }

}
