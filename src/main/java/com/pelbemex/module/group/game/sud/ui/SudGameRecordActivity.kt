/*
 * Shows a web page screen for game records, opened through the router with a page_type value and a
 * web view parameter. The web view setup is left to the base activity, and this class only builds
 * the top bar. With page_type 1 it adds a back button, the rank title and a right button. That
 * button opens this same route again with page_type 2 and a history URL that carries the current
 * group game type. With page_type 2 it shows the record title and a close button that goes back.
 * Any other page_type gets the record title with no left or right button.
 */
package com.pelbemex.module.group.game.sud.ui

import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.BaseDrawables
import com.pelbemex.base.basic.BaseWebViewActivity
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isTestEnv
import com.pelbemex.base.exts.logDebug
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import router.AppRouter
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.getStatusBarHeight
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.StringRes
import com.pelbemex.service.entity.page.PageWebViewParam

@Route(path = "/module_group/SudGameRecordActivity")
class SudGameRecordActivity : BaseWebViewActivity() {

    /**
     * Injected by the router under the key "page_type". The top bar reads it to pick its buttons
     * and title, and the value 2 is what the history button passes to the new screen.
     */
    @Autowired(name = "page_type")
    @JvmField
    var pageType: Int = 0

    override fun isMainActivity(): Boolean = true

    override fun initWebView(savedInstanceState: Bundle?) {
        super.initWebView(savedInstanceState)

    }

    /**
     * 页面是否显示加载进度条
     */
    override fun isProgressBarEnabled(): Boolean = false


    /**
     * 更新页面标题
     */
    override fun updateTitle(view: WebView, title: String) {
        super.updateTitle(view, title)
    }

    override fun initTopBar() {
        // Both values are assigned in each branch of the pageType check below, so they can stay
        // immutable.
        val rightRes: Int
        val titleRes: Int
        // -2: no left button, -1: default back button, otherwise the left button image
        var leftFlag = -2
        // For example, with pageType 1 leftFlag becomes a drawable id, so the when below takes its
        // else branch and adds an image button with that icon.
        if (pageType == 1) {
            leftFlag = DrawableRes.main_back_white
            rightRes = DrawableRes.sud_game_record_record
            titleRes = StringRes.str_app_group_rank_title
        } else {
            rightRes = DrawableRes.sud_game_record_record_close
            titleRes = StringRes.str_app_sud_ludo_record
        }
        val titleColorRes = ColorRes.c_FFFFFFFF
        binding.baseTopBar?.apply {
            val leftButton = when (leftFlag) {
                -2 -> null
                -1 -> addLeftBackImageButton()
                else -> addLeftImageButton(leftFlag, BaseDrawables.topbar_left_button)
            }
            // For any pageType other than 1, leftFlag stays -2 and leftButton is null, so these
            // safe calls do nothing.
            leftButton?.updateRelativeLayoutParams {
                height = LayoutConstants.topBarIconSize()
                width = LayoutConstants.topBarIconSize()
                setMarginStart(LayoutConstants.topBarIconMargin())
            }
            leftButton?.onClick {
                onBackPressed()
            }
            if (titleRes != -1) {
                setTitle(titleRes.getStringRes()).apply {
                    if (titleColorRes != 0)
                        setTextColor(titleColorRes.getColorRes())
                }
            }
            setBackgroundResource(DrawableRes.sud_game_record_top_bg)
            // This colours titleView directly, whether or not the titleRes branch above set a
            // title.
            titleView?.setTextColor(titleColorRes.getColorRes())
            if (pageType == 1) {
                addRightImageButton(rightRes, GroupViewIds.topbar_right_button).apply {
                    onClick1000 {
                        logDebug("记录-https://web.example/index.html#/ludo/ludohistory?type=${GroupRoomManager.instance.currentGroupGameType}")
                        // The game type is read from GroupRoomManager each time the button is
                        // clicked, so the URL always uses the current type, and isTestEnv picks
                        // the host.
                        val url = if (isTestEnv()) {
                            "https://web-test.example/#/ludo/ludohistory?type=${GroupRoomManager.instance.currentGroupGameType}"
                        } else {
                            "https://web.example/index.html#/ludo/ludohistory?type=${GroupRoomManager.instance.currentGroupGameType}"
                        }
                        val pair = Pair("page_type", 2)
                        // The new screen gets the URL together with the current status bar height,
                        // packed in PageWebViewParam.
                        val pair2 = Pair("page_web_view_param", PageWebViewParam(url, getStatusBarHeight()))
                        AppRouter.navigate(
                            "/module_group/SudGameRecordActivity", mapOf(pair, pair2), requestCode = -1
                        )

                    }
                }
            } else if (pageType == 2) {
                // On the history page the right button uses the close icon and simply backs out of
                // this screen.
                addRightImageButton(rightRes, GroupViewIds.topbar_right_button).apply {
                    onClick1000 {
                        onBackPressed()
                    }
                }
            }
            // This runs after every button has been added, so it sees the final set of top bar
            // buttons.
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
    }
}
