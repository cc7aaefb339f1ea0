/*
 * Fills a game screen from a cached banner list and two network requests. initView sets up two
 * auto-scrolling banners and a two-column grid, and initData then fills them. Cached banners go to
 * the top recommend banner, rank entries go to the vertical rank pager, the first two games go to
 * two featured cards, and the remaining games go to the grid adapter. Both requests are tied to
 * the fragment lifecycle. onDestroy stops both banners' loops, detaches their adapters and
 * lifecycle observers, and removes the views from their parents.
 */
package com.pelbemex.module.group.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import api.GameApi
import api.RankApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.getCachedString
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.exts.setGone
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.subscribeTo
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.databinding.FragmentGroupSoloGameBinding
import com.pelbemex.module.group.fragments.adapter.GroupGameRankBannerAdapter
import com.pelbemex.module.group.fragments.adapter.GroupRecommendBannerAdapter
import com.pelbemex.module.group.fragments.adapter.GroupSoloGameAdapter
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.HotGame
import com.pelbemex.service.entity.SoloGameRankItem
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.view.clicks

class GroupSoloGameFragment : BaseFragmentKt<FragmentGroupSoloGameBinding, BaseViewModel>(FragmentGroupSoloGameBinding::inflate) {


    companion object {
        /**
         * Index of the first game. The check `size <= DEFAULT_POSITION` in initData works out to
         * "return on an empty list".
         */
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Set from indexes 0 and 1 of the game list response. A null value hides the matching featured
     * card.
     */
    var firstGame: HotGame? = null
    var secondGame: HotGame? = null

    /**
     * Pixel margins computed once and applied when the views are set up.
     */
    val recommendTopMargin = dp(16)
    val rankTopMargin = dp(12)
    val rankMarginStart = dp(15)

    val soloAdapter: GroupSoloGameAdapter by lazy {
        GroupSoloGameAdapter().apply { listener = { game ->
        } }
    }
    /**
     * Holds every game after the first two and is handed to soloAdapter.
     */
    var gameList:ArrayList<HotGame> = ArrayList<HotGame>()

    /**
     * Backing lists for the two banners. Each one is cleared before it is refilled, so a new
     * response replaces the old content.
     */
    var rankItems = ArrayList<SoloGameRankItem>()
    var banners = ArrayList<Banner>()
    /**
     * Built without locking, because the banner adapters are only touched during view setup and
     * teardown on this fragment.
     */
    val rankAdapter: GroupGameRankBannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupGameRankBannerAdapter()
    }


    val recommendAdapter: GroupRecommendBannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GroupRecommendBannerAdapter()
    }


    /**
     * Runs before initData, so the adapters and layouts exist before any data is created into
     * them.
     */
    override fun initView() {
        with(binding) {
            initRankView()
            initBottomView()
            initTopRecommend()
        }
    }

    /**
     * Sets up the rank banner as a fixed 166 by 72 dp vertical pager with no indicator. It
     * advances every 10000 ms with a 2000 ms scroll animation. The lifecycle observer registered
     * here is removed again in onDestroy.
     */
    private fun FragmentGroupSoloGameBinding.initRankView() {
        bannerPager.apply {
            updateLinearLayoutParams {
                width = dp(166)
                height = dp(72)
                topMargin = rankTopMargin
                marginStart = rankMarginStart
            }
            this.setBackgroundResource(DrawableRes.img_game_rank_bg)
            setIndicatorVisibility(View.GONE)
            registerLifecycleObserver(lifecycle)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setAdapter(rankAdapter)
                .setInterval(10000)
            setScrollDuration(2000)
        }
    }

    private fun FragmentGroupSoloGameBinding.initBottomView() {
        rankBinding.gamesRecyclerView.apply {
            // Two columns, with transparent 6 dp gaps added by the divider below.
            layoutManager = GridLayoutManager(context, 2)
            adapter = soloAdapter
            addDivider(BaseColorRes.c_transparent, DimenRes.dp6, DimenRes.dp6)
        }
    }

    private fun FragmentGroupSoloGameBinding.initTopRecommend() {
        rankBinding.recommendBanner.apply {
            // Starts hidden and is shown only when initData parses a non-empty cached banner list.
            setGone()
            updateLinearLayoutParams {
                // Width is the screen width minus 30 dp, and height keeps a 345:96 ratio using
                // integer division. For example, with a 1080 px screen at density 3, the width is
                // 990 px and the height is 990*96/345 = 275 px.
                width = ScreenUtils.getScreenWidth() - dp(30)
                height = width * 96 / 345
                topMargin = recommendTopMargin
            }
            // Slider indicators are 10 dp wide whether selected or not, separated by 3 dp gaps,
            // and use the normal and checked red colors.
            setIndicatorStyle(2)
                .setIndicatorHeight(DimensionConstants.dp3Px)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderGap(DimensionConstants.dp3Px)
                .setIndicatorSliderWidth(DimensionConstants.dp10Px, DimensionConstants.dp10Px)
                .setIndicatorSliderColor(
                    getColorRes(ColorRes.red_normal_color),
                    getColorRes(ColorRes.red_checked_color),
                )
            registerLifecycleObserver(lifecycle)
            setAdapter(recommendAdapter)
                .setInterval(5000)
            setRoundCorner(dp(12))
        }
    }

    override fun initData() {
        // Setup cached banners first
        val cachedBanners = getCachedString("cache_solo_game_banners")
        if (!cachedBanners.isNullOrEmpty()) {
            // Malformed JSON or a null parse result becomes an empty list, so a bad cache leaves
            // the banner hidden instead of throwing.
            val userList = try {
                GsonUtils.fromJson<List<Banner>>(cachedBanners, BannerListType().type) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList<Banner>()
            }
            banners.clear()
            banners.addAll(userList)

            // Builds the banner pages from the parsed list, with 10 dp between pages.
            binding.rankBinding.recommendBanner
                .setPageMargin(DimensionConstants.dp10Px )
                .setOnPageClickListener { _, position ->

                }
                .create(userList)
            // An empty parsed list keeps the banner gone, as set in initTopRecommend.
            if (userList.isNotEmpty()) binding.rankBinding.recommendBanner.setVisible()

            // Write the parsed list back to the cache
            KvStore.mmkv.encode("cache_solo_game_banners", toJsonSafe(userList))
        }

        // retry(1L) resubscribes once after an error, so the rank request is tried at most twice.
        // bindLifecycle ties the subscription to this fragment.
        RankApi.getSoloGameRank().compose(SchedulersTransformer()).retry(1L).bindLifecycle(this)
            .subscribeTo(
                onSucceed = { rankList ->
                    if (rankList != null) {
                        // A null response leaves the previous rank items and pages unchanged.
                        rankItems.clear()
                        rankItems.addAll(rankList)
                        binding.bannerPager
                            .setOnPageClickListener { _, _ ->

                            }
                            .create(rankItems)
                    }
                })
        // Unlike the rank request, the game list request has no retry.
        GameApi.getSoloGameList().compose(SchedulersTransformer()).bindLifecycle(this).subscribeTo(onSucceed = {
            if (it.size <= DEFAULT_POSITION) {
                // An empty list returns before touching the cards or the grid.
                return@subscribeTo
            }
            try {
                firstGame = it[DEFAULT_POSITION]
                secondGame = it[1]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.rankBinding.firstGameItem.let { first ->
                if (firstGame == null) {
                    // Hides this card and skips binding when no first game was taken from the
                    // response.
                    first.viewHotGameCL.setGone()
                    return@let
                }
                first.gameName.setText(firstGame?.name ?: "")
                first.gameIcon.loadImage(firstGame?.squareImage, DimenRes.dp8)
                first.viewHotGameCL.setVisible()
                first.viewHotGameCL.setBackgroundResource(DrawableRes.img_bg_game_long_bg_purple)
                // Clicks on the card are throttled to at most one per 1000 ms.
                ClickDebounceUtils.throttleClicks(1000, first.viewHotGameCL.clicks())
                    .subscribe({ }, { })
            }
            binding.rankBinding.secondGameItem.let { first ->
                if (secondGame == null) {
                    // Same binding as the first card, but with the blue background and secondGame.
                    first.viewHotGameCL.setGone()
                    return@let
                }
                first.gameName.setText(secondGame?.name ?: "")
                first.gameIcon.loadImage(secondGame?.squareImage, DimenRes.dp8)
                first.viewHotGameCL.setVisible()
                first.viewHotGameCL.setBackgroundResource(DrawableRes.img_bg_game_long_bg_blue)
                ClickDebounceUtils.throttleClicks(1000, first.viewHotGameCL.clicks())
                    .subscribe({ }, { })
            }
            if (it.size > 2) {
                gameList.addAll(it.subList(2, it.size))
            }
            soloAdapter.setList(gameList)

        })

    }


    /**
     * Undoes what the init functions set up on both banners. It stops auto-scrolling, drops the
     * adapters, unregisters the lifecycle observers and detaches the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.apply {
            rankBinding.recommendBanner.apply {
                stopLoop()
                setAdapter(null)
                removeLifecycleObserver(lifecycle)
                (parent as? ViewGroup)?.removeView(this)
            }

            bannerPager.apply {
                stopLoop()
                setAdapter(null)
                removeLifecycleObserver(lifecycle)
                (parent as? ViewGroup)?.removeView(this)
            }
        }
    }

    /**
     * This fragment does not take part in the event bus.
     */
    override fun isNeededEventBus(): Boolean {
        return false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
