/*
 * Maps an integer kind, fixed when the handler is built, to one action that runs on the single
 * argument whenever the instance is invoked as a function, so one class can stand in for many
 * separate callbacks. Each branch casts the argument to the type that branch expects, so an
 * argument of the wrong type for its kind fails the cast. Branches forward to layout helpers, hide
 * a view, record a logged-in user, navigate by route path, or open a web page or scheme URL
 * through LinkManager. Most branches return Unit, and any kind not listed falls back to the
 * feedback page.
 */
package com.pelbemex.module.group.widget.bomb

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.widget.flymic.FlyMicPagImageView
import com.pelbemex.module.group.widget.group.GroupTopLayout
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.User
import com.talsavel.http.BaseResult

import router.AppRouter as RouteNavigator

/**
 * 按 [kind] 分发的点击与布局回调
 */
class ClickActionHandler(val kind: Int) : (Any?) -> Any {

    /**
     * What the argument must be depends entirely on kind; null only passes for kinds that never
     * cast it (14, 16 to 24, 26 to 28 and the fallback), since every other branch casts it with as
     * to a non-null type.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Kinds 0 and 1 return whatever the BombGameProcessingLayout helpers return rather
            // than Unit, and kinds 4 to 9 likewise pass through their helper's result.
            0 -> BombGameProcessingLayout.applyTopMargin6(p1 as ConstraintLayout.LayoutParams)
            1 -> BombGameProcessingLayout.refreshCoins(p1 as BombGame)
            // Kinds 2 and 3 both use GONE, so the view stops taking layout space as well as
            // stopping being drawn.
            2 -> {
                val view = p1 as FlyMicPagImageView
                view.visibility = View.GONE
                Unit
            }
            3 -> {
                val view = p1 as FlyMicPagImageView
                view.visibility = View.GONE
                Unit
            }
            4 -> GroupTopLayout.onFamilyNameplateClick(p1 as View)
            5 -> GroupTopLayout.shareRoom(p1 as View)
            6 -> GroupTopLayout.showGameRankDialog(p1 as View)
            7 -> GroupTopLayout.setDimensionRatio(p1 as ConstraintLayout.LayoutParams)
            8 -> ChatInputContainer.logSendSuccess(p1 as BaseResult<String?>)
            9 -> ChatInputContainer.ignoreClick(p1 as View)
            10 -> {
                UserUtils.onUserLoaded(p1 as User)
                Unit
            }
            11 -> {
                val password = p1 as String
                // The route opens only when the given text exactly equals the string cached under
                // this key; for any other input this branch just returns Unit.
                if (password == KvCacheExt.getCachedString("cache_admin_password")) {
                    RouteNavigator.navigate("/module_login/ChangeServiceActivity", requestCode = -1)
                }
                Unit
            }
            12 -> {
                val user = p1 as User
                // The login-way value is stored before GlobalUserManager and UserUtils receive the
                // user, so it is already in the cache when they run.
                KvCacheExt.putCachedValue(4, "app_login_way_key")
                GlobalUserManager.getSingleton().onLogin(user, true)
                UserUtils.onUserLoaded(user)
                Unit
            }
            // Kinds 13 and 15 change the passed params object in place and do not request a layout
            // themselves.
            13 -> {
                (p1 as FrameLayout.LayoutParams).topMargin = 0
                Unit
            }
            // Kinds 14 and 16 ignore the argument and return false instead of Unit.
            14 -> false
            15 -> {
                (p1 as FrameLayout.LayoutParams).topMargin = 0
                Unit
            }
            16 -> false
            17 -> {
                RouteNavigator.navigate("/module_mine/NobilityActivity", requestCode = -1)
                Unit
            }
            18 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("wealth")
                Unit
            }
            19 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("hostSystemApply")
                Unit
            }
            20 -> {
                // Kinds 20 to 22 share one pattern: they route only when both the cached URL
                // config and the chosen field are non-null, and otherwise do nothing.
                val config: URLConfig? = LinkManager.getInstance().getDynamicUrlCache()
                val url = config?.extAdminUrl
                if (url != null) {
                    LinkManager.getInstance().routeByScheme(url)
                }
                Unit
            }
            21 -> {
                val config: URLConfig? = LinkManager.getInstance().getDynamicUrlCache()
                val url = config?.managerUrl
                if (url != null) {
                    LinkManager.getInstance().routeByScheme(url)
                }
                Unit
            }
            22 -> {
                val config: URLConfig? = LinkManager.getInstance().getDynamicUrlCache()
                val url = config?.bdUrl
                if (url != null) {
                    LinkManager.getInstance().routeByScheme(url)
                }
                Unit
            }
            23 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("invite")
                Unit
            }
            24 -> {
                RouteNavigator.navigate("/module_mine/RelationshipActivity", requestCode = -1)
                Unit
            }
            25 -> {
                // A key that matches none of these cases does nothing; lastAddIcon opens a screen
                // by route, while the other keys open web pages.
                when (p1 as String) {
                    "rubyLv" -> LinkManager.getInstance().dynamicUrlToAppWebView("ruby")
                    "wealth" -> LinkManager.getInstance().dynamicUrlToAppWebView("wealth")
                    "charm" -> LinkManager.getInstance().dynamicUrlToAppWebView("charm")
                    "lastAddIcon" -> RouteNavigator.navigate("/module_mine/AppMedalActivity", requestCode = -1)
                }
                Unit
            }
            26 -> {
                RouteNavigator.navigate("/module_mine/EditProfileActivity", requestCode = -1)
                Unit
            }
            27 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("agent")
                Unit
            }
            28 -> {
                // This link comes from the current value of the settings config held by
                // GlobalUserManager, not from the cached URL config that kinds 20 to 22 read.
                val inviteFriendLink = GlobalUserManager.getInstance().settingConfig.value.inviteFriendLink
                LinkManager.getInstance().routeByScheme(inviteFriendLink)
                Unit
            }
            else -> {
                // Reached by every kind not matched above, including negative values and anything
                // above 28.
                LinkManager.getInstance().dynamicUrlToAppWebView("feedback")
                Unit
            }
        }
    }
}
