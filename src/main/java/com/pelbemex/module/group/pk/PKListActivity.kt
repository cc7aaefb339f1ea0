/*
 * Sets up a PK list screen with a top bar (back button, title, right text button), a rounded
 * banner image, a two-tab indicator over a ViewPager2 and a start button. Each click is handed to
 * PKListActionHandler with its own integer code, and the banner loaded in initData goes to the
 * same handler with code 0. Page selections from the pager are forwarded to DispatchLambda only
 * while the activity lifecycle allows. The indicator and pager are linked last, after the tabs and
 * the adapter both exist.
 */
package com.pelbemex.module.group.pk

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import android.content.Context
import com.pelbemex.base.exts.ContextUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setupMagicIndicator
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupItemBinder
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ActivityPkListBinding
import com.pelbemex.cn.sku.exchange.BackClickListener
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.viewpager2.pageSelections
import app.adapters.setRoundedOutlineRadius
import app.api.ReportApi

@Route(path = "/module_group/PKListActivity")
class PKListActivity(
) : Hilt_PKListActivity<ActivityPkListBinding, BaseViewModel>(ActivityPkListBinding::inflate) {


    var pageTag: String? = null
    var pageIndex = 0


    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * 处理业务
     */
    override fun onPostInit() {
        // The binding is cast to this screen's binding type so the views below can be reached by
        // name.
        val mBinding = binding as ActivityPkListBinding
        // The host context is captured once and used later by the back button's click listener.
        val context = getHostContext()
        mBinding.apply {
            topBar.apply {
                // addLeftBackImageButton may return null; the safe-call chain then skips both the
                // layout update and the click listener.
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams(LayoutParamsSizer)

                }?.onClick {
                    BackClickListener(context).invoke(it)
                }
                setTitle(ContextUtils.getStringRes(GroupStrings.str_app_pk_list_title))
                // The right button's text is resolved against this activity, while the title goes
                // through ContextUtils without an explicit context.
                addRightTextButton(
                    ContextUtils.getStringResFrom(this@PKListActivity, GroupStrings.str_app_mine_setting),
                    GroupViewIds.topbar_right_button
                ).apply {
                    setTextColor(ContextUtils.getColorStateListRes(GroupColors.s_topbar_btn_ff0084ff_color))
                    onClick {
                        PKListActionHandler(this@PKListActivity, 2).invoke(it)
                    }
                }
                // Runs after both buttons are added, so the helper sees the full set of top bar
                // buttons.
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            bannerImage.apply {
                // The banner is scaleWidth(345) wide and scaleWidth(98) high, so it keeps a 345:98
                // ratio at any screen width.
                updateLinearLayoutParams(
                    scaleWidth(345),
                    scaleWidth(98)
                )
                setRoundedOutlineRadius(8)
            }.onClick {
                PKListActionHandler(this@PKListActivity, 3).invoke(it)
            }

            //tab列表
            val tabList = mutableListOf(GroupStrings.str_app_game_pk_user, GroupStrings.str_app_game_pk_room)
            // Two tabs are built from string resources. Each title view comes from GroupItemBinder
            // with code 2 and is cast to IPagerTitleView, so the binder must return one or a
            // ClassCastException is thrown.
            indicator.setupMagicIndicator(
                tabList,
                { context: Context, index: Int, textRes: Int -> GroupItemBinder(this@PKListActivity, mBinding, 2).invoke(context, index, textRes) as IPagerTitleView },
                GroupFragmentDispatcher<Context, IPagerIndicator>(22),
                true
            )
            // The page count of 2 matches the two tabs above, and the two must stay equal when
            // tabs change.
            val vp2Adapter = ActivityVp2Adapter(
                this@PKListActivity,
                2,
                GroupFragmentDispatcher(23)
            )
            pager.apply {
                adapter = vp2Adapter
                // pageSelections is an initial-value observable, so DispatchLambda receives the
                // starting position as well as later swipes.
                pageSelections().bindLifecycleObservable(this@PKListActivity).subscribeObservableWithDefaults {
                    DispatchLambda(this@PKListActivity, mBinding, 9).invoke(it)
                }
            }



            // 绑定 tabLayout 与 ViewPager2
            ViewPagerIndicatorHelper.bindIndicator(indicator, pager)

            startButton.onClick {
                PKListActionHandler(this@PKListActivity, 4).invoke(it)
            }

        }
    }



    override fun initData() {
        // Fetches the banner off the main thread with the subscription bound to this view. Each
        // result goes to the handler with code 0, and errors fall to subscribeWithDefaults'
        // defaults.
        ReportApi.getApi().getPkBanner()
            .compose(SchedulersTransformer())
            .bindView(this)
            .subscribeWithDefaults(
                onNext = PKListActionHandler(this@PKListActivity, 0),
            )
    }
}
