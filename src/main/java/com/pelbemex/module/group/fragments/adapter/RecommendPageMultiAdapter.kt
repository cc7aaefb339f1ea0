/*
 * Binds the group recommendation list, where each row is either a room card or, at adapter index 4
 * only, a banner carousel built from that row's bannerList. The delegate set up in init picks the
 * layout for each index, and convert then branches on the resulting view type. Room cards are
 * rescaled, reset to a hidden rank state, and then decorated for the first three positions when
 * showRank is set. Those decorations use bundled placeholders on low-spec devices and URLs from
 * the global setting config otherwise. Banner rows rebuild the shared bannerItems list, attach the
 * single lazily created bannerAdapter and size the pager to a 345:96 ratio.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.cache.isLowSpecOrFlagged
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.BaseColors
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadPlainImage
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewNewBinding
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemPopularBannerBinding
import com.pelbemex.module.group.widget.ViewScaler
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.SettingConfig
import layout.SparseLayoutSpec
import java.math.BigDecimal
import java.math.RoundingMode

class RecommendPageMultiAdapter : BaseDelegateMultiAdapter<Group, BaseViewHolder>() {
    /**
     * Read only inside convert at bind time, so changing it affects just the rows bound after the
     * change; it gates both the top-three margins and all rank decorations.
     */
    var showRank = false
    private val itemScaleHelper = ViewScaler(getAppInstance()!!)

    // 定义Banner的ViewType
    private val bannerViewType = 1

    init {
        setMultiTypeDelegate(object : SparseLayoutSpec<Group>() {
            init {
                putLayout(DEFAULT_ITEM_TYPE, LayoutIds.fragment_group_recommend_item_new_new)
                putLayout(bannerViewType, LayoutIds.fragment_group_recommend_item_popular_banner)
            }

            // The banner layout is chosen only when both conditions hold: for example, an item
            // with a non-empty bannerList at index 3 still gets the normal card, and index 4 gets
            // the card if its bannerList is null or empty.
            override fun resolveLayout(index: Int, data: List<Group>): Int {
                // 检查是否是Banner类型
                return when {
                    data[index].bannerList?.isNotEmpty() == true && index == 4 -> bannerViewType  // Banner在位置4
                    else -> DEFAULT_ITEM_TYPE
                }
            }

        })
    }

    companion object {
        // 定义默认的 view type 常量
        private const val DEFAULT_ITEM_TYPE = 0
    }

    /**
     * Created on the first banner bind and reused by every later one; NONE mode does no locking,
     * so it must be first touched on a single thread (the bind thread).
     */
    private val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) { GroupRecommendBannerAdapter() }
    /**
     * Shared by every banner bind: each bind clears it and refills it from that row's bannerList
     * before handing it to the pager.
     */
    val bannerItems = arrayListOf<Any>()
    /**
     * Computed once when the adapter is constructed and reused for every banner's indicator
     * margins.
     */
    private val indicatorHorizontalMargin = scaleWidth(8)
    private val indicatorVerticalMargin = scaleWidth(4)

    @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: Group) {
        when (holder.itemViewType) {
            DEFAULT_ITEM_TYPE -> {
                val binding = FragmentGroupRecommendItemNewNewBinding.bind(holder.itemView)
                // The scale is the target width over the layout's declared pixel width: if
                // scaleWidth(180) returns 270 and layoutParams.width is 540, the view is scaled by
                // 0.5. This needs a positive explicit width; MATCH_PARENT (-1) or WRAP_CONTENT
                // (-2) would give a negative ratio.
                val scale = scaleWidth(180) * 1f / holder.itemView.layoutParams.width * 1.0f
                ViewScaler.scaleView(holder.itemView, scale)
                // 加载图片
                binding.bgImgIv.loadWithOptions(item.logourl)

                // 动画
                binding.hotLavView.playAnimation()
                binding.markImg.setGradientRadiusBackground(intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n35000000), GroupDimens.dp8, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
                val topParentLayout = binding.topParentLayout
                val topParentOtherLayout = binding.topParentOtherLayout
                val topParentInnerLayout = binding.topParentInnerLayout

                // All three rank frames are hidden first because holders are recycled; only the
                // branches below make the frame for the current position visible again.
                topParentLayout.visibility = View.INVISIBLE
                topParentOtherLayout.visibility = View.GONE
                topParentInnerLayout.visibility = View.GONE
                val cardRound = binding.cardRound
                val cardRoundParams = cardRound.layoutParams as ConstraintLayout.LayoutParams
                val flagLogoIv = binding.flagLogoIv
                val flagLogoIvParams = flagLogoIv.layoutParams as ConstraintLayout.LayoutParams
                // When showRank is false these margins are not touched, so a recycled view keeps
                // whatever margins an earlier bind gave it.
                if (showRank) {
                    if (holder.bindingAdapterPosition < 2) {
                        cardRoundParams.topMargin = scaleWidth(16)
                        flagLogoIvParams.topMargin = scaleWidth(10)
                    } else {
                        cardRoundParams.topMargin = scaleWidth(0)
                        flagLogoIvParams.topMargin = scaleWidth(8)
                    }
                }
                cardRound.layoutParams = cardRoundParams
                flagLogoIv.layoutParams = flagLogoIvParams
                if (showRank) {
                    // On low-spec devices frames come from bundled drawables via showPlaceholder,
                    // skipping the config lookups and number tags of the other branch.
                    val isLowSpec = isLowSpecOrFlagged
                    val topImgOther = binding.topImgOther
                    val imgTopTwo = binding.decorImg2
                    val imgTopOne = binding.decorImg1
                    val imgTopThree = binding.decorOtherIv
                    if (isLowSpec) {
                        // True when edgeUrl is null or empty, meaning the row falls back to the
                        // fixed per-position frame instead of its own edge image.
                        val svgaName0 = if (item.edgeUrl.isNullOrEmpty()) true else false
                        topImgOther.setGone()
                        // With no edgeUrl, only positions 0, 1 and 2 get a frame; any later
                        // position shows none.
                        if (svgaName0) {
                            if (holder.bindingAdapterPosition == 0) {
                                topParentLayout.visibility = View.VISIBLE
                                imgTopOne.showPlaceholder(GroupDrawables.img_top_one)
                            } else if (holder.bindingAdapterPosition == 1) {
                                topParentOtherLayout.visibility = View.VISIBLE
                                imgTopTwo.showPlaceholder(GroupDrawables.img_top_two)
                            } else if (holder.bindingAdapterPosition == 2) {
                                topParentInnerLayout.visibility = View.VISIBLE
                                imgTopThree.showPlaceholder(GroupDrawables.img_top_three)
                                topImgOther.setVisible()
                            }
                        } else {
                            // With an edgeUrl, every position gets a frame: 0 and 1 use their own
                            // holders, and 2 and all later positions share the third frame, though
                            // only position 2 also shows topImgOther.
                            val edgeImg: ImageView
                            if (holder.bindingAdapterPosition == 0) {
                                topParentLayout.visibility = View.VISIBLE
                                edgeImg = imgTopOne
                            } else if (holder.bindingAdapterPosition == 1) {
                                topParentOtherLayout.visibility = View.VISIBLE
                                edgeImg = imgTopTwo
                            } else if (holder.bindingAdapterPosition == 2) {
                                topParentInnerLayout.visibility = View.VISIBLE
                                topImgOther.setVisible()
                                edgeImg = imgTopThree
                            } else {
                                topParentInnerLayout.visibility = View.VISIBLE
                                edgeImg = imgTopThree
                            }
                            edgeImg.loadWithOptions(item.edgeUrl)
                        }
                    } else {
                        val svgaName0 = if (item.edgeUrl.isNullOrEmpty()) true else false
                        topImgOther.setGone()
                        // Rank number and border images come from the UI config in the global
                        // setting config, each load also passing a bundled drawable as the third
                        // argument.
                        val config = GlobalUserManager.getInstance().settingConfig.value.uiNewConfig
                        // Number tags: position 0 and 1 use their own tag views, while position 2
                        // reuses topImgOther, which stays hidden unless a branch below makes it
                        // visible again.
                        if (holder.bindingAdapterPosition == 0) {
                            val imgTop1 = binding.topImg1
                            val top1Url: String? =
                                config.roomRankNumberTop1
                            loadPlainImage(imgTop1, top1Url, GroupDrawables.img_top_one_tag)
                        } else if (holder.bindingAdapterPosition == 1) {
                            val imgTop2 = binding.topImg2
                            val top2Url: String? =
                                config.roomRankNumberTop2
                            loadPlainImage(imgTop2, top2Url, GroupDrawables.img_top_two_tag)
                        } else if (holder.bindingAdapterPosition == 2) {
                            val top3Url: String? =
                                config.roomRankNumberTop3
                            loadPlainImage(topImgOther, top3Url, GroupDrawables.img_top_three_tag)
                        }
                        // Same position rules as the low-spec branch, but the border URLs come
                        // from the config.
                        if (svgaName0) {
                            if (holder.bindingAdapterPosition == 0) {
                                topParentLayout.visibility = View.VISIBLE
                                val top1Url: String? =
                                    config.roomRankBorderTop1
                                loadPlainImage(imgTopOne, top1Url, GroupDrawables.img_top_one)
                            } else if (holder.bindingAdapterPosition == 1) {
                                topParentOtherLayout.visibility = View.VISIBLE
                                val top2Url: String? =
                                    config.roomRankBorderTop2
                                loadPlainImage(imgTopTwo, top2Url, GroupDrawables.img_top_two)
                            } else if (holder.bindingAdapterPosition == 2) {
                                topParentInnerLayout.visibility = View.VISIBLE
                                val top3Url: String? = config.roomRankBorderTop3
                                loadPlainImage(imgTopThree, top3Url, GroupDrawables.img_top_three)
                                topImgOther.setVisible()
                            }
                        } else {
                            val edgeImg: ImageView
                            if (holder.bindingAdapterPosition == 0) {
                                topParentLayout.visibility = View.VISIBLE
                                edgeImg = imgTopOne
                            } else if (holder.bindingAdapterPosition == 1) {
                                topParentOtherLayout.visibility = View.VISIBLE
                                edgeImg = imgTopTwo
                            } else if (holder.bindingAdapterPosition == 2) {
                                topParentInnerLayout.visibility = View.VISIBLE
                                topImgOther.setVisible()
                                edgeImg = imgTopThree
                            } else {
                                topParentInnerLayout.visibility = View.VISIBLE
                                edgeImg = imgTopThree
                            }
                            edgeImg.loadWithOptions(item.edgeUrl)
                        }
                    }
                }

                // A null hasPassword counts as no password.
                val hasPassword = item.hasPassword == true

                val flLockLayout = binding.flLockLayout
                if (hasPassword) {
                    flLockLayout.visibility = View.VISIBLE
                    flLockLayout.setBackgroundResource(GroupDrawables.mine_room_lock)
                } else {
                    flLockLayout.visibility = View.GONE
                    flLockLayout.setBackgroundResource(GroupDrawables.mine_room_lock)
                }
                // Counts are truncated, not rounded, to one decimal: 12345 becomes 12.345 and then
                // "12.3K", 999999 becomes "999.9K", 1500000 becomes "1.5M", and any value of
                // 1000000000 or more shows "999.9M+". Values below 1000, including negatives, are
                // shown as they are.
                val num = item.hot
                val showNum = when {
                    num < 1000 -> "$num"
                    num in 1000 until 1000000 -> BigDecimal.valueOf(num * 1.0 / 1000 * 1.0).setScale(1, RoundingMode.DOWN).toString() + "K"
                    num in 1000000 until 1000000000 -> BigDecimal.valueOf(num * 1.0 / 1000000 * 1.0).setScale(1, RoundingMode.DOWN).toString() + "M"
                    else -> "999.9M+"
                }
                // 设置在线人数
                binding.hotInTv.text = showNum
                // Loads the country icon into flagLogoIv, the same view whose top margin was
                // adjusted above.
                Glide.with(context).load(item.countryIcon).into(flagLogoIv)
                val showText = item.name
                val roomNameMarquee = binding.roomNameMarquee
                // A null name clears the text so a recycled view does not keep the previous room's
                // name.
                if (showText != null) {
                    roomNameMarquee.text = showText
                    roomNameMarquee.show()
                } else {
                    roomNameMarquee.text = ""
                }
                // Each bind requests focus again, so focus moves to the most recently bound card.
                roomNameMarquee.isFocusable = true // 必须可获得焦点
                roomNameMarquee.isFocusableInTouchMode = true // 必须可在触摸模式下获得焦点
                roomNameMarquee.requestFocus() // 立即请求焦点
                val iconList: List<String>? = item.visitorAvatarList
                val dynamicGroup = binding.dynamicGroup
                // A null avatar list hides all avatars instead of leaving the previous row's
                // images.
                iconList?.let { dynamicGroup.updateImg(it) } ?: dynamicGroup.setAllGone()
                // 默认置空
                val roomBoxIv = binding.roomBoxIv
                // Hidden by default; it is shown again only by the red packet or magic box
                // branches below.
                roomBoxIv.setGone()
                val actualContainer = binding.roomTagContainer
                val actualParams = actualContainer.layoutParams as? ConstraintLayout.LayoutParams
                // Only applied when the container sits in a ConstraintLayout. Positions above 2
                // get the tighter 4/4 offsets, and the first three get 8/10.
                actualParams?.let { layoutParams ->
                    if (holder.bindingAdapterPosition > 2) {
                        layoutParams.topMargin = scaleWidth(4)
                        layoutParams.rightMargin = scaleWidth(4)
                    } else {
                        layoutParams.topMargin = scaleWidth(8)
                        layoutParams.rightMargin = scaleWidth(10)
                    }
                }
                val roomTagTv = binding.roomTagTv
                val roomTagImg = binding.roomTagImg
                // Both tag views are hidden first and shown only when tagStr is non-empty, so a
                // null or empty tag leaves no stale tag from a recycled view.
                roomTagTv.setGone()
                roomTagImg.setGone()
                item.tagStr?.let {
                    if (it.isNotEmpty() && it.length > 0) {
                        roomTagTv.setVisible()
                        roomTagImg.setVisible()
                        roomTagTv.text = "         ${item.tagStr}"
                        binding.roomTagImg.loadWithOptions(item.tagImg)
                        binding.roomTagTv.setGradientRadiusBackground(
                            intArrayOf(
                                BaseColors.c_80333333,
                                BaseColors.c_80333333
                            ), DimenRes2.dp12
                        )
                    }
                }
                // A red packet takes priority over the magic box, and the red packet uses a
                // bundled animation with no URL.
                if (item.hasRedPacket()) {
                    roomBoxIv.visibility = View.VISIBLE
                    loadPlainImage(roomBoxIv, null, GroupDrawables.recommend_red_packet_anim)
                } else {
                    // The magic box is the first entry in the cached list whose level equals
                    // currBoxLevel; a missing cache, a missing list or no match leaves roomBoxIv
                    // hidden.
                    val roomBoxBaseInfoList =
                        GroupMagicBoxCache.getInstance().groupMagicBoxBaseList
                    // 获取指定等级的盲盒列表
                    val boxInfoByLevel =
                        roomBoxBaseInfoList?.list?.filter {
                            it.level == item.currBoxLevel
                        }?.let { ArrayList(it) }
                    // 获取该等级的第一个盲盒（如果存在）
                    val boxInfo = boxInfoByLevel?.getOrNull(0)
                    boxInfo?.let {
                        roomBoxIv.visibility = View.VISIBLE
                        loadPlainImage(roomBoxIv, boxInfo.dynamicImg)
                    }
                }

            }
            bannerViewType -> {
                val binding = FragmentGroupRecommendItemPopularBannerBinding.bind(holder.itemView)
                // An empty or null bannerList leaves the pager exactly as a previous bind
                // configured it.
                if (!item.bannerList.isNullOrEmpty()) {
                    bannerItems.clear()
                    // Indices run from 0 upward on the freshly cleared list, so add(index, …)
                    // appends in order, and each entry is converted with its position.
                    item.bannerList?.forEachIndexed { index, _ ->
                        bannerItems.add(index, item.bannerList!![index].convertToBanner(index))
                    }
                    // The whole indicator style, the adapter and the page setup are applied again
                    // on every bind of the banner row, ending with create(bannerItems).
                    val create = binding.bannerPager
                        .setIndicatorStyle(4) // 设置指示器样式
                        .setIndicatorHeight(DimensionConstants.dp4Px)
                        .setIndicatorSlideMode(2)
                        .setIndicatorSliderGap(DimensionConstants.dp6Px)
                        .setIndicatorSliderWidth(DimensionConstants.dp10Px, DimensionConstants.dp10Px)
                        .setIndicatorGravity(4)
                        .setIndicatorMargin(
                            indicatorHorizontalMargin,
                            indicatorVerticalMargin,
                            indicatorHorizontalMargin,
                            indicatorVerticalMargin
                        )
                        .setIndicatorSliderColor(
                            ContextUtils.getColorRes(ColorRes2.c_80FFFFFF),
                            ContextUtils.getColorRes(ColorRes2.white)
                        )
                    create.setAdapter(bannerAdapter)
                        .setInterval(5000)
                    create.setRoundCorner(scaleWidth(10))
                    binding.bannerPager.setPageMargin(DimensionConstants.dp10Px)
                        .setOnPageClickListener(DispatchingListener(this, 22))
                        .create(bannerItems)
                }
                if (!item.bannerList.isNullOrEmpty()) {
                    val bannerPager = binding.bannerPager
                    // Resizing happens only when the pager sits in a LinearLayout. The width is
                    // the screen width minus scaleWidth(30), and the height uses integer division:
                    // a width of 1050 gives 1050 * 96 / 345 = 292.
                    if (bannerPager.layoutParams is LinearLayout.LayoutParams) {
                        // 设置宽高比为 345:96
                        val layoutParams = bannerPager.layoutParams as LinearLayout.LayoutParams
                        val marginHorizontal = scaleWidth(30)
                        layoutParams.width = (ScreenUtils.getScreenWidth() - marginHorizontal)
                        layoutParams.height = (layoutParams.width * 96) / 345
                        layoutParams.bottomMargin = scaleWidth(10)
                        bannerPager.layoutParams = layoutParams
                    }
                }
            }
        }
    }
}
