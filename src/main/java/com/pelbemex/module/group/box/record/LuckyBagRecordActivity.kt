/*
 * Builds a screen showing one lucky bag's detail as two lists: the bag's gifts and the entries
 * grabbed by others. onPostInit sets up the top bar, header images and both RecyclerViews, each
 * attached to its own adapter. initData then fetches the detail for bagId, passing result.gifts to
 * mineAdapter and result.grabList to allAdapter. The adapters are the state these two steps share,
 * and a list the response leaves null keeps whatever that adapter already holds.
 */
package com.pelbemex.module.group.box.record

import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.ViewIds
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.box.LuckyBagRecordViewModel
import com.pelbemex.module.group.databinding.ActivityLuckyBagRecordBinding
import com.pelbemex.service.entity.LuckyBag
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

@Route(path = "/module_group/LuckyBagRecordActivity")
class LuckyBagRecordActivity :
    Hilt_LuckyBagRecordActivity<ActivityLuckyBagRecordBinding, LuckyBagRecordViewModel>(ActivityLuckyBagRecordBinding::inflate) {

    /**
     * Filled from the route extra named pageExtraParam; if nothing sets it, initData sends the
     * request with bagid 0.
     */
    @JvmField
    @Autowired(name = "pageExtraParam")
    var bagId = ZERO.toLong()//缺省值

    /**
     * Lazy, so onPostInit (which attaches it to grabRv) and initData (which fills it) use the same
     * instance, whichever runs first.
     */
    val mineAdapter by lazy { LuckyBagRecordMineAdapter() }
    val allAdapter by lazy { LuckyBagRecordAllAdapter() }

    override fun isMainActivity() = true

    override fun onPostInit() {
        binding.run {
            val context = activityContext
            val titleRes = GroupStrings.str_app_lucky_bag_receive_gift
            val backIconRes = GroupDrawables.main_back_white
            topBar?.let { bar ->
                // -2 shows no back button, -1 uses the default back icon
                val backButton: QMUIAlphaImageButton? = when (backIconRes) {
                    -2 -> null
                    -1 -> bar.addLeftBackImageButton()
                    else -> bar.addLeftImageButton(backIconRes, ViewIds.topbar_left_button)
                }
                // The button's size and start margin come from RlLayoutParamsSetter, and a tap on
                // it finishes this activity.
                backButton?.updateRelativeLayoutParams(RlLayoutParamsSetter)
                backButton?.onClick { context.finishActivity() }
                // A title resource of -1 means no title is set on the bar.
                if (titleRes != -1) {
                    bar.setTitle(getStringRes(titleRes))
                }
                bar.titleView?.setTextColor(getColorRes(ColorRes2.c_FFFFFFFF))
                TopBarButtonHelper.adjustTopBarButtons(bar)
            }

            bagRecordTopIv.showPlaceholder(GroupDrawables.ic_lucky_bag_record_top)

            avatarBgIv.setRadiusBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp40)

            // grabRv lists the bag's own gifts through mineAdapter, while grabTipRv lists the grab
            // entries through allAdapter.
            grabRv.run {
                layoutManager = createLinearLayoutManager(2)
                adapter = mineAdapter
                addDivider(colorRes = ColorRes2.c_transparent, heightRes = GroupDimens.dp10)
            }

            grabTipRv.run {
                layoutManager = createLinearLayoutManager(3)
                adapter = allAdapter
                addDivider(colorRes = ColorRes2.c_FFF5F5F5, heightRes = GroupDimens.dp0_5)
            }
        }
    }

    override fun initData() {
        // The request map holds the single key bagid. retry(1) resubscribes once if the call
        // errors, so a failing request is made twice before the error is passed on.
        GroupApi.getApi().getLuckyBagDetail(mapOf("bagid" to bagId))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .retry(1)
            .subscribeWithDefaults { result: LuckyBag? ->
                //红包信息
                result?.gifts?.let { mineAdapter.setList(it) }

                //他人信息
                result?.grabList?.let { allAdapter.setList(it) }
            }
    }

    companion object {
        // 魔法值  缺省值
        const val ZERO = 0
    }
}
