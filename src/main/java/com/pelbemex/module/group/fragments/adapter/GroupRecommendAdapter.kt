/*
 * Binds a RecyclerView list of IRecommend entries to three row layouts, chosen per item by its
 * runtime class: LastHourTop3, RecommendGameMatch, and a default row for everything else. The
 * delegate set up in init maps each position to a type id. convert then binds the row: Group
 * entries go through bindRecommendItemNew, and LastHourTop3 entries have three ranked slots sized
 * and filled by hand. The attach and detach callbacks start and stop the name marquee, the
 * hot-count Lottie animation and the game-match SVGA as rows scroll in and out.
 * playGameMatchSvgaIfVisible is public and never called here; its first call only clears
 * skipNextPlay, and later calls restart the SVGA at position 2 when that row is on screen.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.bindRecommendItemNew
import app.listener.getAnnouncementOrDefault
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.utils.SvgaUtils
import com.pelbemex.base.widget.LavHotView
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.module.group.databinding.FragmentGroupRecommendLastHourItemNewBinding
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.IRecommend
import com.pelbemex.service.entity.LastHourTop3
import com.pelbemex.service.entity.RecommendGameMatch
import com.opensource.svgaplayer.SVGAImageView
import layout.SparseLayoutSpec

/**
 * 群聊推荐列表适配器
 */
class GroupRecommendAdapter : BaseDelegateMultiAdapter<IRecommend, BaseViewHolder>() {

    /**
     * TYPE_DEFAULT is public, while the other two type ids are private instance values. All three
     * must stay distinct, because putLayout, resolveLayout, convert and the attach/detach
     * callbacks all key on them.
     */
    companion object {
        const val TYPE_DEFAULT = 0
    }

    /** 首次调用时跳过补播 */
    private var skipNextPlay = true
    /**
     * These ids share one number space with TYPE_DEFAULT. A clash would make putLayout register
     * two layouts under one key and send rows to the wrong convert branch.
     */
    private val TYPE_LAST_HOUR = 1
    private val TYPE_GAME_MATCH = 2


    /**
     * Spacing values are computed through scaleWidth once, when the adapter is built, and reused
     * for every bound row. gapXxs and gapL are also doubled in places below, giving 4 and 24
     * before scaling.
     */
    private val gapXxs = 2.scaleWidth()
    private val gapXs = 5.scaleWidth()
    private val gapS = 8.scaleWidth()
    private val gapM = 11.scaleWidth()
    private val gapL = 12.scaleWidth()
    private val gapXl = 15.scaleWidth()

    /**
     * Fixed sizes for each ranked slot of a LastHourTop3 row: the height of the shadow strip, the
     * side of the square avatar, and the cover's width and height.
     */
    private val shadowHeight = 40.scaleWidth()
    private val avatarSize = 100.scaleWidth()
    private val coverWidth = 140.scaleWidth()
    private val coverHeight = 127.scaleWidth()

    init {
        // The delegate is installed in init, before any data is bound, so every row gets its
        // layout from this table.
        setMultiTypeDelegate(object : SparseLayoutSpec<IRecommend>() {
            init {
                putLayout(TYPE_DEFAULT, LayoutIds.fragment_group_recommend_item_new)
                putLayout(TYPE_GAME_MATCH, LayoutIds.item_recommend_game_match)
                putLayout(TYPE_LAST_HOUR, LayoutIds.fragment_group_recommend_last_hour_item_new)
            }

            // The type depends only on the item's class. Any IRecommend that is neither
            // LastHourTop3 nor RecommendGameMatch gets the default layout, whether or not it is a
            // Group.
            override fun resolveLayout(position: Int, data: List<IRecommend>): Int {
                val it = data[position]
                return when (it) {
                    is LastHourTop3 -> TYPE_LAST_HOUR
                    is RecommendGameMatch -> TYPE_GAME_MATCH
                    else -> TYPE_DEFAULT
                }
            }
        })
        // Clicks on these views are reported through the adapter's child click listener. Three are
        // views in the last-hour row, and the fourth is the game-match SVGA view.
        addChildClickViewIds(
            GroupViewIds.fgr_last_hour_item_1_iv,
            GroupViewIds.fgr_last_hour_item_2_iv,
            GroupViewIds.fgr_last_hour_item_3_iv,
            GroupViewIds.gameMatchPlayBtn
        )
    }

    /** 播放与 holder 绑定的 game_match 项中的 SVGA（position 2） */
    fun playGameMatchSvgaIfVisible() {
        // The first call after construction returns here and clears the flag, so nothing plays;
        // every later call goes on to the visibility check.
        if (skipNextPlay) {
            skipNextPlay = false
            return
        }
        // Returns quietly when the adapter has no RecyclerView yet or its layout manager isn't a
        // LinearLayoutManager.
        val rv = recyclerViewOrNull ?: return
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Position 2 must be visible and must not be the last visible item. For example, first=1
        // and last=4 passes, but first=0 and last=2 fails because 2 < 2 is false, so nothing
        // plays.
        if (first <= 2 && 2 < last) {
            // 子 View 下标相对于第一个可见项
            rv.getChildAt(2 - first)?.findViewById<SVGAImageView>(GroupViewIds.gameMatchPlayBtn)?.let {
                SvgaUtils.playSvga(it, "sud/sud_game_ludo_match.svga")
            }
        }
    }

    /**
     * Builds a fresh view binding from itemView on each call. The branch is chosen by
     * holder.itemViewType, and the item's class is checked again, so a type/class mismatch leaves
     * the row unbound.
     */
    override fun convert(holder: BaseViewHolder, item: IRecommend) {
        val data = item
        when (holder.itemViewType) {
            // Only Group entries are bound here. Any other IRecommend that resolved to the default
            // type keeps whatever the recycled row last showed.
            TYPE_DEFAULT -> if (data is Group) {
                val binding = FragmentGroupRecommendItemNewBinding.bind(holder.itemView)
                binding.bindRecommendItemNew(
                    holder.layoutPosition, data
                )
            }

            TYPE_LAST_HOUR -> if (data is LastHourTop3) {
                val binding = FragmentGroupRecommendLastHourItemNewBinding.bind(holder.itemView)

                // Each layout-params block checks the type before casting, so a different parent
                // layout is skipped instead of throwing. It also reassigns layoutParams so the
                // view lays out again with the new values.
                if (binding.rootLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = gapL
                    lp.bottomMargin = gapL
                    binding.rootLayout.layoutParams = lp
                }

                if (binding.title.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.title.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXl
                    binding.title.layoutParams = lp
                }

                // getOrNull lets top3 hold fewer than three entries. A missing slot yields null,
                // so its fields fall back to null text, an empty hot label, a null image URL, a
                // null tag and a hidden lock icon.
                val item1 = data.top3.getOrNull(0)
                // Only the first slot gets these extra shadow and border placeholder drawables;
                // slots two and three have no such views set.
                ImageLoadUtils.showPlaceholder(
                    binding.item1BgShadow, GroupDrawables.ic_rec_hot_top1_shadow
                )
                ImageLoadUtils.showPlaceholder(
                    binding.item1Border, GroupDrawables.ic_rec_hot_top1_border
                )

                if (binding.item1Avatar.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Avatar.layoutParams as ConstraintLayout.LayoutParams
                    // Width and height are overwritten only when the scaled size isn't -1;
                    // otherwise the layout file's own value is kept.
                    if (avatarSize != -1) lp.width = avatarSize
                    if (avatarSize != -1) lp.height = avatarSize
                    lp.topMargin = gapM
                    binding.item1Avatar.layoutParams = lp
                }
                // The same holder drawable is passed for both placeholder arguments, so a slot
                // with a null logourl still shows the room placeholder.
                ImageLoadUtils.loadWithHolders(
                    binding.item1Avatar,
                    item1?.logourl,
                    GroupDimens.dp0,
                    GroupDrawables.ic_holder_room,
                    GroupDrawables.ic_holder_room,
                    true)

                if (binding.item1Image.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Image.layoutParams as ConstraintLayout.LayoutParams
                    if (coverWidth != -1) lp.width = coverWidth
                    if (coverHeight != -1) lp.height = coverHeight
                    lp.topMargin = gapS
                    binding.item1Image.layoutParams = lp
                }
                ImageLoadUtils.showPlaceholder(
                    binding.item1Image,
                    GroupDrawables.ic_rec_hot_top1
                )
                // The tag holds the slot's gid, or null for an empty slot. This replaces any gid
                // left over from a recycled row.
                binding.item1Image.tag = item1?.gid

                if (binding.item1Shadow.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Shadow.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = shadowHeight
                    binding.item1Shadow.layoutParams = lp
                }
                // The shadow strip gets a gradient between two ColorRes2 colors on every bind, on
                // top of the fixed shadowHeight set just above.
                binding.item1Shadow.setGradientBackground(
                    GroupDimens.dp0,
                    GroupDimens.dp0,
                    GroupDimens.dp50,
                    GroupDimens.dp50,
                    0,
                    intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n100000000)
                )

                if (binding.item1Lav.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Lav.layoutParams as ConstraintLayout.LayoutParams
                    // The first slot's hot label sits 40 scaled units above the bottom, while
                    // slots two and three use gapL * 2, which is 24 before scaling.
                    lp.bottomMargin = 40.scaleWidth()
                    binding.item1Lav.layoutParams = lp
                }
                // A null slot or null hot count shows an empty label instead of the text "null".
                binding.item1Lav.setLavHotText(item1?.hot?.toString() ?: "")

                ImageLoadUtils.loadCountryIcon(
                    binding.item1Country, item1?.countryIcon
                )
                if (binding.item1Country.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Country.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXs
                    binding.item1Country.layoutParams = lp
                }

                binding.item1Name.text = item1?.name
                if (binding.item1Name.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Name.layoutParams as ConstraintLayout.LayoutParams
                    // The start margin is gapXxs * 2 and the end margin is gapXs. The top margin
                    // is gapXxs in this slot but gapXs in the other two.
                    lp.marginStart = gapXxs * 2
                    lp.marginEnd = gapXs
                    lp.topMargin = gapXxs
                    binding.item1Name.layoutParams = lp
                }

                // getAnnouncementOrDefault receives both values even when they are null, so the
                // text it returns is what shows for an empty slot.
                binding.item1Notice.text =
                    getAnnouncementOrDefault(item1?.announcement, item1?.gType)
                if (binding.item1Notice.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item1Notice.layoutParams as ConstraintLayout.LayoutParams
                    // The first slot's notice sits 1 scaled unit below the name, while slots two
                    // and three use gapXxs.
                    lp.topMargin = 1.scaleWidth()
                    lp.marginStart = gapXs
                    lp.marginEnd = gapXs
                    binding.item1Notice.layoutParams = lp
                }

                // Comparing with true treats both null and false as unlocked. Both branches set
                // visibility, so a recycled row never keeps a stale lock icon.
                if (item1?.hasPassword == true) {
                    binding.item1Locked.setImageResource(GroupDrawables.ic_group_locked)
                    binding.item1Locked.visibility = View.VISIBLE
                } else {
                    binding.item1Locked.visibility = View.GONE
                }

                // The second slot repeats the first slot's steps, except that it has no shadow or
                // border placeholder and uses different image and margin values.
                val item2 = data.top3.getOrNull(1)
                if (binding.item2Avatar.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Avatar.layoutParams as ConstraintLayout.LayoutParams
                    if (avatarSize != -1) lp.width = avatarSize
                    if (avatarSize != -1) lp.height = avatarSize
                    lp.topMargin = gapM
                    binding.item2Avatar.layoutParams = lp
                }
                ImageLoadUtils.loadWithHolders(
                    binding.item2Avatar,
                    item2?.logourl,
                    GroupDimens.dp0,
                    GroupDrawables.ic_holder_room,
                    GroupDrawables.ic_holder_room,
                    true)

                if (binding.item2Image.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Image.layoutParams as ConstraintLayout.LayoutParams
                    if (coverWidth != -1) lp.width = coverWidth
                    if (coverHeight != -1) lp.height = coverHeight
                    // The cover offsets differ per slot: the first uses topMargin gapS, the second
                    // marginStart gapXl, and the third marginEnd gapXl.
                    lp.marginStart = gapXl
                    binding.item2Image.layoutParams = lp
                }
                ImageLoadUtils.showPlaceholder(
                    binding.item2Image,
                    GroupDrawables.ic_rec_hot_top2
                )
                binding.item2Image.tag = item2?.gid

                if (binding.item2Shadow.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Shadow.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = shadowHeight
                    binding.item2Shadow.layoutParams = lp
                }
                binding.item2Shadow.setGradientBackground(
                    GroupDimens.dp0,
                    GroupDimens.dp0,
                    GroupDimens.dp50,
                    GroupDimens.dp50,
                    0,
                    intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n100000000)
                )

                if (binding.item2Lav.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Lav.layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = gapL * 2
                    binding.item2Lav.layoutParams = lp
                }
                binding.item2Lav.setLavHotText(item2?.hot?.toString() ?: "")

                ImageLoadUtils.loadCountryIcon(
                    binding.item2Country, item2?.countryIcon
                )
                if (binding.item2Country.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Country.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXs
                    binding.item2Country.layoutParams = lp
                }

                binding.item2Name.text = item2?.name
                if (binding.item2Name.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Name.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXxs * 2
                    lp.marginEnd = gapXs
                    lp.topMargin = gapXs
                    binding.item2Name.layoutParams = lp
                }

                binding.item2Notice.text =
                    getAnnouncementOrDefault(item2?.announcement, item2?.gType)
                if (binding.item2Notice.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item2Notice.layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = gapXxs
                    lp.marginStart = gapXs
                    lp.marginEnd = gapXs
                    binding.item2Notice.layoutParams = lp
                }

                if (item2?.hasPassword == true) {
                    binding.item2Locked.setImageResource(GroupDrawables.ic_group_locked)
                    binding.item2Locked.visibility = View.VISIBLE
                } else {
                    binding.item2Locked.visibility = View.GONE
                }

                // The third slot follows the same steps as the second, using the top-3 placeholder
                // and a marginEnd on its cover.
                val item3 = data.top3.getOrNull(2)
                if (binding.item3Avatar.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Avatar.layoutParams as ConstraintLayout.LayoutParams
                    if (avatarSize != -1) lp.width = avatarSize
                    if (avatarSize != -1) lp.height = avatarSize
                    lp.topMargin = gapM
                    binding.item3Avatar.layoutParams = lp
                }
                ImageLoadUtils.loadWithHolders(
                    binding.item3Avatar,
                    item3?.logourl,
                    GroupDimens.dp0,
                    GroupDrawables.ic_holder_room,
                    GroupDrawables.ic_holder_room,
                    true)

                if (binding.item3Image.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Image.layoutParams as ConstraintLayout.LayoutParams
                    if (coverWidth != -1) lp.width = coverWidth
                    if (coverHeight != -1) lp.height = coverHeight
                    lp.marginEnd = gapXl
                    binding.item3Image.layoutParams = lp
                }
                ImageLoadUtils.showPlaceholder(
                    binding.item3Image,
                    GroupDrawables.ic_rec_hot_top3
                )
                binding.item3Image.tag = item3?.gid

                if (binding.item3Shadow.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Shadow.layoutParams as ConstraintLayout.LayoutParams
                    lp.height = shadowHeight
                    binding.item3Shadow.layoutParams = lp
                }
                binding.item3Shadow.setGradientBackground(
                    GroupDimens.dp0,
                    GroupDimens.dp0,
                    GroupDimens.dp50,
                    GroupDimens.dp50,
                    0,
                    intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n100000000)
                )

                if (binding.item3Lav.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Lav.layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = gapL * 2
                    binding.item3Lav.layoutParams = lp
                }
                binding.item3Lav.setLavHotText(item3?.hot?.toString() ?: "")

                ImageLoadUtils.loadCountryIcon(
                    binding.item3Country, item3?.countryIcon
                )
                if (binding.item3Country.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Country.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXs
                    binding.item3Country.layoutParams = lp
                }

                binding.item3Name.text = item3?.name
                if (binding.item3Name.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Name.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = gapXxs * 2
                    lp.marginEnd = gapXs
                    lp.topMargin = gapXs
                    binding.item3Name.layoutParams = lp
                }

                binding.item3Notice.text =
                    getAnnouncementOrDefault(item3?.announcement, item3?.gType)
                if (binding.item3Notice.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = binding.item3Notice.layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = gapXxs
                    lp.marginStart = gapXs
                    lp.marginEnd = gapXs
                    binding.item3Notice.layoutParams = lp
                }

                if (item3?.hasPassword == true) {
                    binding.item3Locked.setImageResource(GroupDrawables.ic_group_locked)
                    binding.item3Locked.visibility = View.VISIBLE
                } else {
                    binding.item3Locked.visibility = View.GONE
                }
            }

            TYPE_GAME_MATCH -> if (data is RecommendGameMatch) {
            }
        }
    }

    /**
     * Runs when a row leaves the window. Each view is looked up with getViewOrNull, so rows that
     * lack it are skipped instead of failing.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The marquee is stopped here and shown again in onViewAttachedToWindow, so off-screen
        // rows don't keep scrolling their names.
        holder.getViewOrNull<SimpleMarqueeView>(GroupViewIds.fg_group_recommend_item_name_tv)
            ?.stopAnim()
        // The Lottie animation is paused rather than cancelled, so resumeAnimation on attach
        // continues from the same frame.
        holder.getViewOrNull<LavHotView>(GroupViewIds.hot_lav)?.getLottieAnimationView()?.pauseAnimation()
        when (holder.itemViewType) {
            TYPE_GAME_MATCH -> {
                // Only game-match rows hand their SVGA view to SvgaUtils.playSvga on detach, with
                // a different path from the one used on attach.
                holder.getViewOrNull<SVGAImageView>(GroupViewIds.gameMatchPlayBtn)?.let {
                    SvgaUtils.playSvga(it, "")
                }
            }

            else -> {}
        }
    }

    /**
     * Mirrors onViewDetachedFromWindow: every step undone there is redone here for the same view
     * ids.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getViewOrNull<SimpleMarqueeView>(GroupViewIds.fg_group_recommend_item_name_tv)?.show()
        holder.getViewOrNull<LavHotView>(GroupViewIds.hot_lav)?.getLottieAnimationView()?.resumeAnimation()
        
        // 手动播放 game_match 项的 SVGA 动画
        when (holder.itemViewType) {
            // The attach path plays the game-match SVGA whenever such a row attaches, whatever
            // skipNextPlay holds, since that flag is read only by playGameMatchSvgaIfVisible.
            TYPE_GAME_MATCH -> {
                holder.getViewOrNull<SVGAImageView>(GroupViewIds.gameMatchPlayBtn)?.let {
                    SvgaUtils.playSvga(it, "sud/sud_game_ludo_match.svga")
                }
            }
            else -> {}
        }
    }
}
