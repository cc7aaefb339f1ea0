/*
 * Shows a family star ranking: the first three entries on a podium, the whole list in a
 * three-column grid, and an optional row for the current user. initView wires pull-to-refresh and
 * the avatar taps. onFirstResume, and each refresh, call requestRank. requestRank turns the
 * response into ranked entries, stores the top three in fields that the tap handlers read, fills
 * the podium and hands the full list to the adapter. pageChangeIndex picks the board: on index 2
 * the points show as minutes, otherwise as a formatted number with a coin icon. It also picks the
 * colour behind each podium value.
 */
package com.pelbemex.module.mine.family.star

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ContextUtils.getColorRes
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import router.AppRouter
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setPaddingDp
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.databinding.FragmentFamilyStarBinding
import com.pelbemex.service.entity.FamilyStarRankInfo
import com.pelbemex.service.entity.RankItemModel
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talsavel.http.transformers.SchedulersTransformer

class FamilyStarFragment : BaseFragmentKt<FragmentFamilyStarBinding, BaseViewModel>({ inflater, container, attachToParent ->
    FragmentFamilyStarBinding.inflate(inflater, container, attachToParent)
}), OnItemClickListener {

    // Filled by the ARouter injector from the "page_family_id" argument and sent as familyId; it
    // stays 0 when the argument is absent.
    @Autowired(name = "page_family_id")
    @JvmField
    var pageFamilyId: Long = 0

    // Sent to the server as rType = pageChangeIndex + 1, so index 0 asks for rType 1. Index 2
    // switches every value to the minutes format.
    @Autowired(name = "page_change_index")
    @JvmField
    var pageChangeIndex: Int = 0

    var rankType: Int = 0
    // Hold whatever entry the podium currently shows, so a tap opens that user's profile. While a
    // field is null, as before the first load or when the list is shorter, the tap does nothing.
    var topRankInfo: FamilyStarRankInfo? = null
    var secondRankInfo: FamilyStarRankInfo? = null
    var thirdRankInfo: FamilyStarRankInfo? = null
    // Set only by bindMyRank, which also decides whether the tapped row is visible.
    var myRankInfo: FamilyStarRankInfo? = null
    // Built on first use in initView, so it takes pageChangeIndex as it stands at that moment.
    private val adapter by lazy { FamilyStarAdapter(pageChangeIndex) }

    // The family id and page index come in the arguments, read by the ARouter injector.
    override fun isArouterInjectEnabled(): Boolean = true

    override fun initView() {
        // Posted so the refresh starts after the layout is attached. Refreshing fires the listener
        // below and so calls requestRank.
        binding.starRefresh.post{binding.starRefresh.autoRefresh()}
        // Only the top corners are rounded (16dp); the bottom corners stay square.
        binding.starTopVi.setCornerBackground(MineColorRes.c_FFFFFFFF, DimenRes.dp16, DimenRes.dp16, DimenRes.dp0, DimenRes.dp0)
        binding.starRv.apply {
            adapter = this@FamilyStarFragment.adapter
            layoutManager = ContextUtils.createGridLayoutManager(3)
            setPaddingDp(0, 0, 0, 15)
        }
        // The full list arrives in one response, so there is nothing to page in.
        binding.starRefresh.setEnableLoadMore(false)
        binding.starRefresh.setOnRefreshListener {
            requestRank()
        }
        // Each handler reads its field when tapped, not when wired, so it always follows the
        // latest load.
        binding.startAvatar1Iv.onClick { topRankInfo?.let { AppRouter.openProfileCenter(it.uid) } }
        binding.startAvatar2Iv.onClick { secondRankInfo?.let { AppRouter.openProfileCenter(it.uid) } }
        binding.startAvatar3Iv.onClick { thirdRankInfo?.let { AppRouter.openProfileCenter(it.uid) } }
        binding.starMy.onClick { myRankInfo?.let { AppRouter.openProfileCenter(it.uid) } }
    }

    override fun onFirstResume() {
        // Hides all three podium slots before any data arrives, so no empty slot is drawn.
        bindTopThree(null, null, null)
        requestRank()
    }

    private fun requestRank() {
        // Rank numbers are 1-based list positions. With two items, ranks are 1 and 2, third stays
        // null and slot 3 is hidden. A null result gives null ranks and hides every slot. On error
        // the refresh ends as failed and the earlier data stays on screen.
        FamilyApi.familyStarRank(mapOf(
            "rType" to pageChangeIndex + 1,
            "familyId" to pageFamilyId,
        ))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeWithDefaults(
                onNext = { result ->
                    // The endpoint answers with plain rank items, in rank order.
                    val ranks = result?.list?.mapIndexed { index, item -> item.toStarRankInfo(index + 1) }
                    topRankInfo = ranks?.firstOrNull()
                    secondRankInfo = ranks?.getOrNull(1)
                    thirdRankInfo = ranks?.getOrNull(2)
                    bindTopThree(topRankInfo, secondRankInfo, thirdRankInfo)
                    adapter.setList(ranks)
                    binding.starRefresh.finishRefresh()
                },
                onError = {
                    binding.starRefresh.finishRefresh(false)
                }
            )
    }

    // Binds the current user's own rank row; hides it when there is no entry.
    fun bindMyRank(info: FamilyStarRankInfo?) {
        myRankInfo = info
        info?.let {
            // Ranks beyond 30 collapse to one label. For example 45 gives "30+", 0 gives "-" and 7
            // gives "7".
            binding.rankIndexTv.text = when {
                it.rank > 30 -> "30+"
                it.rank == 0 -> "-"
                else -> it.rank.toString()
            }
            binding.rankNewRi.loadImage(it.avatarurl)
            binding.rankNewNameTv.text = it.nickname
            binding.rankNewGenderIv.setImageResource(UserUtils.genderIconRes(it.gender))
            binding.rankNewIll.bindGroupChatUI(it)
            // Only one of the two value views is visible. On index 2 a point of 125 reads "125
            // min"; other boards show UserUtils.formatNumber(point) in the gold view.
            if (pageChangeIndex == 2) binding.rankNewMinTv.text = "${it.point} min"
            binding.rankNewMinTv.isVisible = pageChangeIndex == 2
            if (pageChangeIndex != 2) binding.rankNewGoldTv.text = UserUtils.formatNumber(it.point)
            binding.rankNewGoldTv.isVisible = pageChangeIndex != 2
            // A null entry removes the row from the layout; myRankInfo is null then, so a tap on
            // it does nothing.
            binding.starMy.show()
        } ?: binding.starMy.setGone()
    }

    // Index 0, index 1 and any other index each get their own colour, with a 10dp corner radius.
    private fun applyRankBackground(container: LinearLayoutCompat) {
        setShapeBackground(
            when (pageChangeIndex) {
                0 -> MineColorRes.c_FFE94EB7
                1 -> MineColorRes.c_FFE9684E
                else -> MineColorRes.c_FF4E63C6
            }, DimenRes.dp10, 0, container
        )
    }

    // Follows the same rule as the user's own row: minutes on index 2, a formatted number
    // otherwise.
    private fun formatValue(entity: FamilyStarRankInfo): String {
        return if (pageChangeIndex == 2) "${entity.point} min" else UserUtils.formatNumber(entity.point)
    }

    // Slots are fixed: first goes to slot 1, second to slot 2, third to slot 3. A non-null entry
    // shows and fills its slot; a null entry hides that slot's views, so a short list leaves gaps
    // and does not shift entries.
    private fun bindTopThree(
        first: FamilyStarRankInfo?,
        second: FamilyStarRankInfo?,
        third: FamilyStarRankInfo?
    ) {
        val textPrimary = MineColorRes.white
        first?.let {
            // show() returns the view, which lets each line chain the setter onto it.
            binding.startLight1Iv.show().setImageResource(MineDrawableRes.ic_family_star_light_1)
            binding.startAvatar1Iv.show().loadImage(it.avatarurl)
            binding.startShadow1Iv.show().setImageResource(MineDrawableRes.ic_family_star_top1)
            binding.startNickname1Tv.show().text = it.nickname
            binding.startNickname1Tv.setEnable(it.isHighNoble(), it.nobleLvId, textPrimary)
            binding.startId1Tv.show().setAabb(it, getColorRes(MineColorRes.c_999999), isBold = false, isHighNoble = it.isHighNoble(), nobleLvId = it.nobleLvId, nobleColor = textPrimary)
            binding.startValue1LL.show()
            applyRankBackground(binding.startValue1LL)
            binding.startValue1Tv.show().text = formatValue(it)
            // The coin icon appears only on boards that show coins, not on the minutes board.
            binding.startValueCoin1Iv.isVisible = pageChangeIndex != 2
        } ?: binding.run {
            startLight1Iv.hide()
            startAvatar1Iv.hide()
            startShadow1Iv.hide()
            startNickname1Tv.hide()
            startId1Tv.hide()
            startValue1LL.hide()
            startValue1Tv.hide()
        }

        second?.let {
            binding.startLight2Iv.show().setImageResource(MineDrawableRes.ic_family_star_light_2)
            binding.startAvatar2Iv.show().loadImage(it.avatarurl)
            binding.startShadow2Iv.show().setImageResource(MineDrawableRes.ic_family_star_top2)
            binding.startNickname2Tv.show().text = it.nickname
            binding.startNickname2Tv.setEnable(it.isHighNoble(), it.nobleLvId, textPrimary)
            binding.startId2Tv.show().setAabb(it, getColorRes(MineColorRes.c_999999), isBold = false, isHighNoble = it.isHighNoble(), nobleLvId = it.nobleLvId, nobleColor = textPrimary)
            binding.startValue2LL.show()
            applyRankBackground(binding.startValue2LL)
            binding.startValue2Tv.show().text = formatValue(it)
            binding.startValueCoin2Iv.isVisible = pageChangeIndex != 2
        } ?: binding.run {
            startLight2Iv.hide()
            startAvatar2Iv.hide()
            startShadow2Iv.hide()
            startNickname2Tv.hide()
            startId2Tv.hide()
            startValue2LL.hide()
            startValue2Tv.hide()
        }

        third?.let {
            binding.startLight3Iv.show().setImageResource(MineDrawableRes.ic_family_star_light_3)
            binding.startAvatar3Iv.show().loadImage(it.avatarurl)
            binding.startShadow3Iv.show().setImageResource(MineDrawableRes.ic_family_star_top3)
            binding.startNickname3Tv.show().text = it.nickname
            binding.startNickname3Tv.setEnable(it.isHighNoble(), it.nobleLvId, textPrimary)
            binding.startId3Tv.show().setAabb(it, getColorRes(MineColorRes.c_999999), isBold = false, isHighNoble = it.isHighNoble(), nobleLvId = it.nobleLvId, nobleColor = textPrimary)
            binding.startValue3LL.show()
            applyRankBackground(binding.startValue3LL)
            binding.startValue3Tv.show().text = formatValue(it)
            binding.startValueCoin3Iv.isVisible = pageChangeIndex != 2
        } ?: binding.run {
            startLight3Iv.hide()
            startAvatar3Iv.hide()
            startShadow3Iv.hide()
            startNickname3Tv.hide()
            startId3Tv.hide()
            startValue3LL.hide()
            startValue3Tv.hide()
        }
    }

    // Keeps every user field of the item; its value becomes the star points and its place in
    // the list the rank.
    private fun RankItemModel.toStarRankInfo(rank: Int): FamilyStarRankInfo {
        // Goes through a Gson tree, so every field whose JSON name matches in FamilyStarRankInfo
        // carries over and the rest are dropped. addProperty replaces any existing "point" or
        // "rank". For example, an item at index 0 with value 300 becomes point 300, rank 1.
        val json = GsonUtils.getGson().toJsonTree(this).asJsonObject
        json.addProperty("point", value)
        json.addProperty("rank", rank)
        return GsonUtils.getGson().fromJson(json, FamilyStarRankInfo::class.java)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull gives null for a position outside the list, and the type check then skips
        // it.
        val item = adapter.getItemOrNull(position)
        if (item is FamilyStarRankInfo) {
            AppRouter.openProfileCenter(item.uid)
        }
    }

    // The listener is removed on pause and set again in onResume, so grid taps act only while the
    // fragment is resumed.
    override fun onPause() {
        super.onPause()
        adapter.setOnItemClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        adapter.setOnItemClickListener(this)
    }

    fun isLazyLoad(): Boolean = true

    companion object
}
