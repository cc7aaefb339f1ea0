/*
 * Shows one ranking page: the top three entries in a header and the rest in a list driven by
 * GuardiansRankAdapter. initParams reads page_rank_type and derives the colour, flags and
 * analytics event from it. initData styles the header, sets up the tab indicator and the list, and
 * attaches throttled click handlers to the three top avatars. loadRank clears the header and list,
 * picks an endpoint by rankType, requests cycle month + 1, maps the response with RankResultMapper
 * and hands it to RankLambdaDispatcher. openRankItem sends a ranked item to either a group page or
 * a profile page.
 */
package com.pelbemex.module.mine.rank

import androidx.media3.exoplayer.audio.SharedHelpers
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsReporter
import app.api.CountDownRankApi
import io.reactivex.rxjava3.core.BackpressureStrategy
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentGuardiansRankBinding
import com.pelbemex.module.mine.language.ActionDispatcher
import com.pelbemex.service.entity.RankItemModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import router.AppRouter

class GuardiansRankFragment :
    BaseFragmentKt<FragmentGuardiansRankBinding, BaseViewModel>(FragmentGuardiansRankBinding::inflate) {
    /**
     * Wraps the tab indicator and stays null until initData creates it.
     */
    var indicatorMediator: FragmentContainerHelper? = null

    /**
     * Stays 0 when the argument is missing; it decides the endpoint, icons, colour and analytics
     * event.
     */
    var rankType: Int = 0
    /**
     * Colour resource id chosen per rankType in initParams, with rank type 0 and unknown values
     * sharing the default.
     */
    var rankColor: Int = 0
    /**
     * True only for rankType 2, while isWealthRank below is true only for rankType 3.
     */
    var isLastMonth = false
    var isWealthRank = false
    /**
     * The two tab titles used by the tab indicator built in initData.
     */
    val titles = arrayListOf(
        StringRes2.str_guardians_rank_title_this_month,
        StringRes2.str_guardians_rank_title_last_month
    )

    /**
     * NONE skips locking; this one adapter is created on first access and reused across every
     * loadRank call.
     */
    val adapter: GuardiansRankAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GuardiansRankAdapter()
    }

    override fun initView() {
        // The initial load passes 2, which loadRank sends as cycle 3.
        loadRank(2)
    }

    override fun initParams() {
        // A missing Bundle or key both give 0.
        rankType = arguments?.getInt("page_rank_type") ?: 0
        rankColor = when (rankType) {
            3 -> ColorRes2.c_FF8588FC
            2 -> ColorRes2.c_FFFD8FA8
            1 -> ColorRes2.c_FFB277E5
            else -> ColorRes2.c_FFFC8E78
        }
        isLastMonth = rankType == 2
        isWealthRank = rankType == 3
        // Rank type 2 maps to null, so no analytics event is reported for it.
        val event = when (rankType) {
            3 -> {
                "wealth_ranking_interface"
            }

            2 -> {
                null
            }

            1 -> {
                "charm_ranking_interface"
            }

            else -> {
                "room_ranking_list_interface"
            }
        }
        event?.let { AnalyticsReporter.reportEvent(it) }
    }

    override fun initData() {
        binding.run {
            // The content background colour is only set when isSpecialProvider is false.
            if (!isSpecialProvider()) {
                val colorRes = ColorRes2.c_FF3C8FF9.getColorRes()
                content.setBackgroundColor(colorRes)
            }
            // The header height is 250 scaled by scaleWidth.
            heightHolder.setLayoutSize(height = scaleWidth(250))

            indicator.setStrokeBackground(
                ColorRes2.c_n1000000,
                DimenRes2.dp17,
                ColorRes2.c_n48FFFFFF,
                DimenRes2.dp1,
                0
            )
            indicatorMediator = FragmentContainerHelper(indicator)
            val commonNavigator = CommonNavigator(requireContext())
            // Adjust mode spreads the two month tabs across the indicator's width.
            commonNavigator.setAdjustMode(true)
            commonNavigator.setAdapter(GuardiansRankTabAdapter(this@GuardiansRankFragment))
            indicator.navigator = commonNavigator

            dataTopView.setCornerBackground(
                ColorRes2.c_FFFFFFFF,
                DimenRes2.dp16,
                DimenRes2.dp16,
                DimenRes2.dp0,
                DimenRes2.dp0
            )

            val layoutManager = LinearLayoutManager(requireContext())
            dataList.layoutManager = layoutManager
            dataList.adapter = adapter
            // rankType is copied into the adapter before any data arrives, so rows use the
            // matching icon and identification layout.
            adapter.rankType = rankType
            adapter.notifyDataSetChanged()
            dataList.addDivider(
                ColorRes2.c_FFF5F5F5,
                DimenRes2.dp1,
                DimenRes2.dp15,
                true
            )

            // Each top avatar drops repeat clicks within 1000 ms: the first one through
            // SharedHelpers.throttleFirst, the other two through TimerUtils.createDuration. Each
            // has its own click and error consumer.
            SharedHelpers.throttleFirst(TimerUtils, 1000, avatarTop1.clicks())
                .subscribe(RankFirstItemClickConsumer(binding, this@GuardiansRankFragment),
                    RankFirstErrorConsumer())
            avatarTop2.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(
                    RankSecondItemClickConsumer(binding, this@GuardiansRankFragment),
                    RankSecondErrorConsumer()
                )
            avatarTop3.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(RankThirdItemClickConsumer(binding, this@GuardiansRankFragment),
                    RankThirdErrorConsumer())
        }
    }

    /**
     * month is passed on as cycle month + 1; for example, month 2 requests cycle 3.
     */
    fun loadRank(month: Int) {
        val rankParam = SharedHelpers.singleEntryMap("cycle", month.plus(1))

        // Rank type 1 uses getRankList as is. Types 2 and 3 and all others convert their Single to
        // a buffered Flowable and run it through applySchedulers, fetching ruby, group and charm
        // data respectively.
        val obs = when (rankType) {
            1 -> CountDownRankApi.getRankList(rankParam)

            2 -> SharedHelpers.applySchedulers(
                SchedulersTransformer,
                CountDownRankApi.getRankApi().getRankRuby(rankParam).toFlowable(BackpressureStrategy.BUFFER)
            )

            3 -> SharedHelpers.applySchedulers(
                SchedulersTransformer,
                CountDownRankApi.getRankApi().getRankGroup(rankParam).toFlowable(BackpressureStrategy.BUFFER)
            )

            else -> SharedHelpers.applySchedulers(
                SchedulersTransformer,
                CountDownRankApi.getRankApi().getRankCharm(rankParam).toFlowable(BackpressureStrategy.BUFFER)
            )
        }

        // The three header slots and the list are cleared before the request, so entries from an
        // earlier load do not stay on screen while the new one is in flight.
        binding.run {
            avatarTop1.setImageResource(0)
            avatarTop1Border.updateConstraintLayoutParams { ActionDispatcher(13).invoke(this) }
            nicknameTop1.text = ""

            val aabbText = idTop1.aabbTextTv
            // setAabb is only called when the id text is currently non-empty, and it then resets
            // it to an empty string in grey.
            if (!aabbText?.text.isNullOrEmpty()) {
                idTop1.setAabb(
                    "",
                    ColorRes2.c_999999.getColorRes()
                )
            }
            coinTop1.setImageResource(0)
            // Invisible rather than gone, so the coin keeps its layout space.
            coinTop1.setInvisible()
            valueTop1.text = ""

            avatarTop2.setImageResource(0)
            avatarTop2Border.updateConstraintLayoutParams { ActionDispatcher(14).invoke(this) }
            nicknameTop2.text = ""

            val aabbText2 = idTop2.aabbTextTv
            if (!aabbText2?.text.isNullOrEmpty()) {
                idTop2.setAabb(
                    "",
                    ColorRes2.c_999999.getColorRes()
                )
            }
            coinTop2.setImageResource(0)
            coinTop2.setInvisible()
            valueTop2.text = ""

            avatarTop3.setImageResource(0)
            avatarTop3Border.updateConstraintLayoutParams { ActionDispatcher(15).invoke(this) }
            nicknameTop3.text = ""

            val aabbText3 = idTop3.aabbTextTv
            if (!aabbText3?.text.isNullOrEmpty()) {
                idTop3.setAabb(
                    "",
                    ColorRes2.c_999999.getColorRes()
                )
            }
            coinTop3.setImageResource(0)
            coinTop3.setInvisible()
            valueTop3.text = ""

            adapter.setList(arrayListOf())
        }

        // The request shows a loading state through bindWithLoading; results go through
        // RankResultMapper and then RankLambdaDispatcher, and errors go to ActionDispatcher(12).
        obs.bindWithLoading(this, true)
            .map(RankResultMapper)
            .subscribeNext({ RankLambdaDispatcher(this, 0).invoke(it) }, { ActionDispatcher(12).invoke(it) })
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method on the class for Java callers.
         */
        @JvmStatic
        fun openRankItem(
            item: RankItemModel
        ) {
            // Routing follows item.isGroupRank: groups open by gid with a null bundle, everything
            // else opens the profile for uid.
            if (item.isGroupRank) {
                AppRouter.openGroupWithBundle(
                    item.gid, null
                )
            } else {
                AppRouter.openProfileCenter(item.uid)
            }
        }
    }
}
