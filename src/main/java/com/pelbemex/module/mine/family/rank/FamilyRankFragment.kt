/*
 * Shows a family leaderboard for one ranking cycle: the first three families go into fixed podium
 * slots, the rest go into a three-column grid list, and the user's own family sits in a separate
 * row. requestRank sends pageType as the cycle to FamilyApi.familyRank. On both success and
 * failure it stops the refresh spinner and passes the result to bindMyRank and bindRankList. Those
 * methods store the shown entries in myRankInfo and rank1Info to rank3Info, which the click
 * handlers set in initView read later to open that family's center page. The first request runs on
 * the first resume, and list item clicks are wired only while the fragment is resumed.
 */
package com.pelbemex.module.mine.family.rank

import android.graphics.drawable.GradientDrawable
import android.view.View
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.formatId
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick1000
import router.AppRouter
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentFamilyRankBinding
import com.pelbemex.service.entity.FamilyRankInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.blankj.utilcode.util.BarUtils

class FamilyRankFragment :
    BaseFragmentKt<FragmentFamilyRankBinding, BaseViewModel>(FragmentBindingInflater),
    com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Filled by ARouter injection from the "page_type" argument, since isArouterInjectEnabled
     * returns true; it stays 1 when no argument is given and is sent as "cycle" on every request.
     */
    @Autowired(name = "page_type")
    @JvmField
    var pageType: Int = 1
    private var adapter: FamilyRankAdapter? = null

    //我的家族与前3名
    private var myRankInfo: FamilyRankInfo? = null
    /**
     * Written by bindRankList and read only when a podium avatar is clicked; null means the slot
     * is hidden and a click on it does nothing.
     */
    private var rank1Info: FamilyRankInfo? = null
    private var rank2Info: FamilyRankInfo? = null
    private var rank3Info: FamilyRankInfo? = null

    fun isLazyEnabled() = true

    override fun isArouterInjectEnabled(): Boolean = true

    override fun initView() {
        with(binding) {
            // Pushes the content below the status bar plus a dp103 band, so it starts under the
            // header whatever the device's status bar height.
            flFamilyContentContainer.updateConstraintLayoutParams {
                topMargin = BarUtils.getStatusBarHeight() + R.dimen.dp103.getDimenPixelSize()
            }
            // Reuses an existing adapter when initView runs again, so the fragment keeps one
            // adapter instance that requestRank's results and the resume/pause listener calls act
            // on.
            val rankAdapter = adapter ?: FamilyRankAdapter().also {
                adapter = it
            }
            rvFamilyRank.apply {
                // Paints the list background as a top-to-bottom gradient between the two colors,
                // with two dp8 and two dp0 dimensions passed for its shape.
                setGradientBackground(
                    intArrayOf(R.color.c_FFD58B26, R.color.c_FFFFD500),
                    R.dimen.dp8,
                    R.dimen.dp8,
                    R.dimen.dp0, R.dimen.dp0,
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
                adapter = rankAdapter
                // Three columns, so rows after the podium show three families each.
                layoutManager = createGridLayoutManager(3)
                addDivider(R.color.c_n20FFFFFF, R.dimen.dp0, R.dimen.dp42)
            }

            // Load more is turned off because one response carries the whole ranking; pulling down
            // hands control to RankRefreshListener, which is given this fragment.
            refresh.run {
                setEnableLoadMore(false)
                setOnRefreshListener(RankRefreshListener(this@FamilyRankFragment))
            }
        }


        // Podium sizes are converted to pixels once here; slot 1 is the largest at 108 by 213 dp,
        // while slots 2 and 3 share a 90 dp width with heights of 178 and 176 dp.
        val rootWidth1 = dpToPx(108)
        val shadowSize = dpToPx(112)
        val avatarSize = dpToPx(69)
        val topMargin = dpToPx(17)
        val shadowHeight = dpToPx(124)
        val dp14 = dpToPx(14)
        val dp4 = dpToPx(4)
        val rootWidth = dpToPx(90)
        val circleSize2 = dpToPx(38)
        val avatarSize2 = dpToPx(57)
        val circleMargin = dpToPx(10)
        val shadowWidth2 = dpToPx(86)
        val shadowHeight2 = dpToPx(97)
        val circleSize3 = dpToPx(45)
        val rootHeight1 = dpToPx(213)
        val rootHeight2 = dpToPx(178)
        val rootHeight3 = dpToPx(176)
        val dp20 = dpToPx(20)
        with(binding) {
            //前3名
            itemRankRoot1.updateConstraintLayoutParams(
                rootWidth1, rootHeight1,
                Rank1RootSetter(dp14)
            )
            itemRank1Avatar.run {
                updateConstraintLayoutParams(
                    avatarSize, avatarSize,
                    Rank1AvatarSetter(topMargin)
                )
            }
            itemRank1ShadowIv.updateConstraintLayoutParams(
                shadowSize, shadowHeight,
                Rank1ShadowSetter(dp14, dp4)
            )

            itemRankRoot2.updateConstraintLayoutParams(
                rootWidth, rootHeight2,
                Rank2RootSetter(circleSize2, dp20)
            )
            itemRank2Avatar.run {
                updateConstraintLayoutParams(
                    avatarSize2, avatarSize2,
                    Rank2AvatarSetter(circleMargin)
                )
            }
            itemRank2ShadowIv.run {
                updateConstraintLayoutParams(
                    shadowWidth2, shadowHeight2,
                    Rank2ShadowSetter(circleMargin, dp4)
                )
            }

            itemRankRoot3.updateConstraintLayoutParams(
                rootWidth, rootHeight3,
                Rank3RootSetter(circleSize3, dp20)
            )
            itemRank3Avatar.run {
                updateConstraintLayoutParams(
                    avatarSize2, avatarSize2,
                    Rank3AvatarSetter(circleMargin)
                )
            }
            itemRank3ShadowIv.run {
                updateConstraintLayoutParams(
                    shadowWidth2, shadowHeight2,
                    Rank3ShadowSetter(circleMargin, dp4)
                )
            }


            // Each handler reads its stored entry at click time rather than capturing data now, so
            // it always opens the family currently shown and ignores clicks before data arrives or
            // after a failed load.
            itemRank1Avatar.onClick1000 {
                rank1Info?.let {
                    AppRouter.navigate(
                        "/module_mine/FamilyCenterActivity",
                        mapOf("page_family_id" to it.familyId)
                    )
                }
            }
            itemRank2Avatar.onClick1000 {
                rank2Info?.let {
                    AppRouter.navigate(
                        "/module_mine/FamilyCenterActivity",
                        mapOf("page_family_id" to it.familyId)
                    )
                }
            }
            itemRank3Avatar.onClick1000 {
                rank3Info?.let {
                    AppRouter.navigate(
                        "/module_mine/FamilyCenterActivity",
                        mapOf("page_family_id" to it.familyId)
                    )
                }
            }
            clRankMy.onClick1000 {
                myRankInfo?.let {
                    AppRouter.navigate(
                        "/module_mine/FamilyCenterActivity",
                        mapOf("page_family_id" to it.familyId)
                    )
                }
            }
        }
    }

    /**
     * Stores the entry for the click handler first, then hides the row when there is no entry.
     * Otherwise the rank text is "30+" above 30 and "-" for 0. For example, rank 31 shows "30+",
     * rank 0 shows "-" and rank 7 shows "7".
     */
    private fun bindMyRank(info: FamilyRankInfo?) {
        this.myRankInfo = info
        val b = binding
        with(b) {
            if (info == null) {
                clRankMy.hide()
            } else {
                clRankMy.show()
                tvItemFamilyRankIndex.text =
                    if (info.rank > 30) "30+" else if (info.rank == 0) "-" else info.rank.toString()
                ivItemFamilyLogo.loadImage(info.icon)
                tvItemFamilyName.text = info.name
                tvItemFamilyExp.text = info.point.formatNumber()
                tvItemFamilyId.text = info.sfid.formatId()
                tvItemFamilyNameplate.bindUI(info.nameplate, info.lv)
            }
        }
    }

    /**
     * getOrNull lets short or null lists hide unused slots. For example, a two-item list fills
     * slots 1 and 2, hides slot 3, and leaves the adapter an empty list. A null list hides all
     * three slots.
     */
    private fun bindRankList(list: List<FamilyRankInfo>?) {
        val info1 = list?.getOrNull(0).also { rank1Info = it }
        val info2 = list?.getOrNull(1).also { rank2Info = it }
        val info3 = list?.getOrNull(2).also { rank3Info = it }
        val b = binding
        with(b) {
            if (info1 == null) {
                itemRankRoot1.hide()
            } else {
                itemRank1Avatar.loadWithGrayBackground(info1.icon)
                itemRank1NameTv.text = info1.name
                itemRank1IdTv.text = info1.sfid.formatId()
                itemRank1Nameplate.bindUI(info1.nameplate, info1.lv)
                itemRank1ValueTv.text = info1.point.formatNumber()
                // The slot is shown only after its data is set, so a slot hidden by an earlier
                // empty result comes back already filled.
                itemRankRoot1.show()
            }
            if (info2 == null) {
                itemRankRoot2.hide()
            } else {
                itemRank2Avatar.loadWithGrayBackground(info2.icon)
                itemRank2NameTv.text = info2.name
                itemRank2IdTv.text = info2.sfid.formatId()
                itemRank2Nameplate.bindUI(info2.nameplate, info2.lv)
                itemRank2ValueTv.text = info2.point.formatNumber()
                itemRankRoot2.show()
            }
            if (info3 == null) {
                itemRankRoot3.hide()
            } else {
                itemRank3Avatar.loadWithGrayBackground(info3.icon)
                itemRank3NameTv.text = info3.name
                itemRank3IdTv.text = info3.sfid.formatId()
                itemRank3Nameplate.bindUI(info3.nameplate, info3.lv)
                itemRank3ValueTv.text = info3.point.formatNumber()
                itemRankRoot3.show()
            }
            // Receives the list from the fourth rank on (the first three take the slots above), or
            // null after a failed request.
            adapter?.setList(list?.drop(3))
        }
    }

    /**
     * The first load waits for the first resume rather than view creation, so an unseen page makes
     * no request.
     */
    override fun onFirstResume() {
        requestRank()
    }

    //请求家族排行
    internal fun requestRank() {
        // Both callbacks end the refresh first so the spinner stops on any outcome. An error
        // clears the row, the podium and the list, so old data from another load is not left on
        // screen.
        FamilyApi.familyRank(
            mapOf(
                "cycle" to pageType
            )
        ).compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeWithDefaults(
                onNext = {
                    binding.refresh.finishRefresh()
                    bindMyRank(it.myFamilyRank)
                    bindRankList(it.list)
                },
                onError = {
                    binding.refresh.finishRefresh()
                    //清空数据
                    bindMyRank(null)
                    bindRankList(null)
                },
            )
    }

    /**
     * Returns without navigating if the position has no item or the item is not a FamilyRankInfo.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItemOrNull(position) as? FamilyRankInfo ?: return
        AppRouter.navigate(
            "/module_mine/FamilyCenterActivity",
            mapOf("page_family_id" to item.familyId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The listener is set on resume and cleared in onPause, so list clicks are handled only
        // while the fragment is resumed.
        adapter?.setOnItemClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        adapter?.setOnItemClickListener(null)
    }

    companion object {
        /**
         * A page for one ranking cycle (1 day, 2 week, 3 month); the cycle is kept in the
         * arguments under page_type, where the injection reads it.
         */
        fun newInstance(pageType: Int): FamilyRankFragment = FamilyRankFragment().apply {
            // The key must match the @Autowired name on pageType, or injection leaves the default
            // of 1.
            arguments = android.os.Bundle().apply { putInt("page_type", pageType) }
        }
    }
}
