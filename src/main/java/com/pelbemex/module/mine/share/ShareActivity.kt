/*
 * Routed screen that lists share targets: the router fills the annotated fields from the caller's
 * extras, onPostInit builds the top bar and a one-page ViewPager2, and a tap on a target arrives
 * as an OnShareClickEvent over EventBus. The handler moves to the main thread and either passes
 * the event to ShareActionHandler when a shareExtra was given, or returns resultCode to the caller
 * and finishes if autoFinish is set.
 */
package com.pelbemex.module.mine.share

import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import app.eventbus.Keep2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityShareBinding
import com.pelbemex.module.mine.rank.RankLambdaDispatcher
import com.pelbemex.service.entity.OnShareClickEvent
import com.pelbemex.service.entity.ShareExtra
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分享列表页面
 */
@Keep2
@AndroidEntryPoint
@Route(path = "/module_mine/ShareActivity")
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding, BaseViewModel>({ ActivityShareBinding.inflate(it) }) {

    // 分享数据
    @JvmField
    @Autowired(name = "page_share_extra")
    var shareExtra: ShareExtra? = null

    // 分享类型
    @JvmField
    @Autowired(name = "page_share_type")
    var shareType: Int = 0

    // 是否多选显示
    @JvmField
    @Autowired(name = "page_share_multi_show")
    var multiShow: Boolean = false

    // 多选显示(自动)
    @JvmField
    @Autowired(name = "page_share_multi_show_auto")
    var multiShowAuto: Boolean = false

    // 回调结果码
    @JvmField
    @Autowired(name = "page_share_result_code")
    var resultCode: Int = 0

    // 标题id
    @JvmField
    @Autowired(name = "page_share_title_id")
    var titleId: Int = R.string.str_app_address_list

    // 多选最大数量
    @JvmField
    @Autowired(name = "page_share_multi_max")
    var multiMax: Int = 10

    // 是否自动finish
    @JvmField
    @Autowired(name = "page_share_auto_finish")
    var autoFinish: Boolean = true

    // 底部按钮文字id
    @JvmField
    @Autowired(name = "page_share_button_id")
    var buttonId: Int = R.string.str_app_share_bottom_share_btn

    // 底部按钮占位文字id
    @JvmField
    @Autowired(name = "page_share_button_holder_id")
    var buttonHolderId: Int = R.string.str_app_share_bottom_share_btn_holder

    // 保存多选显示(初始值)
    @JvmField
    var initialMultiShowAuto = multiShowAuto

    // Builds the bar from titleId and multiShow, then the pager; topBar is nullable in the
    // binding, and when it is null only the pager is set up.
    override fun onPostInit() {
        BarUtils.transparentStatusBar(this)
        mBinding.run {
            topBar?.run {
                val backButton = addLeftBackImageButton()
                // Centres the back button vertically inside the bar's RelativeLayout.
                backButton?.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
                backButton?.onClick { onBackPressed() }
                // A titleId of -1 leaves the bar untitled; any other value is read as a string
                // resource.
                if (titleId != -1) setTitle(titleId.getStringRes())
                if (multiShow) {
                    val str = R.string.str_app_friend_list_multi
                    val rightBtn = addRightTextButton(str, R.id.topbar_right_button)
                    rightBtn.setText(str)
                    rightBtn.setTextColor(R.color.c_FF23DEBB.getColorRes())
                    // Each tap flips the button's selected state, so it toggles between on and
                    // off.
                    rightBtn.onClick { rightBtn.isSelected = !rightBtn.isSelected }
                }
                // 调整顶部导航栏按钮
                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            // 设置viewpager适配器
            val adapter = ActivityVp2Adapter(this@ShareActivity, 1) { RankLambdaDispatcher(this@ShareActivity, 4).invoke(it) as ShareFragment }
            // The count is 1, so the pager holds a single page, built by RankLambdaDispatcher with
            // 4 and cast to ShareFragment; the cast throws if another type comes back.
            shareVp2.setAdapter(adapter)
        }
    }

    override fun isMainActivity() = true

    // BACKGROUND mode never delivers on the main thread, so the UI work below is posted back to
    // it.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onShareClickEvent(event: OnShareClickEvent) {
        // Any exception caught here is discarded without logging.
        try {
            runOnMainThread {
                // A family shared from its centre (type 0) or handed over from its settings (type
                // 1) carries its extra: the tap goes through the confirm and the send.
                if (shareExtra != null) {
                    // With an extra, this path sets no result and does not finish the activity
                    // here.
                    ShareActionHandler(this, event, 0).invoke()
                    return@runOnMainThread
                }
                // Without an extra, the tap goes back as the caller's resultCode (default 0), and
                // autoFinish (true by default) then closes the screen.
                setResult(resultCode)
                if (autoFinish) finish()
            }
        } catch (e: Exception) {
        }
    }

    // Kept true alongside the @Subscribe handler above, which EventBus calls only while this
    // activity is registered.
    override fun isNeededEventBus() = true
}
