/*
 * Central ARouter entry points for the app. Provider getters build a fixed route path on each call
 * and cast the result with as?, so they yield null when navigation returns nothing of that type.
 * navigate turns a parameter map into typed postcard extras, lets a customizer adjust the
 * postcard, then launches it from the current top activity. The open helpers and createGroup are
 * thin wrappers over navigate, a provider or GroupApi.
 */
package router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import app.api.GroupApi
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.provider.CacheProvider
import com.pelbemex.base.provider.GroupProvider
import com.pelbemex.base.provider.IAppProvider
import com.pelbemex.base.provider.IBroadcastProvider
import com.pelbemex.base.provider.IMProvider
import com.pelbemex.base.provider.ITextFilterProvider
import com.pelbemex.base.provider.MineProvider
import com.pelbemex.base.provider.UserProvider
import com.pelbemex.module.mine.center.ResultCallback
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.details.MomentDetailsResultHandler
import java.io.Serializable
import com.blankj.utilcode.util.ActivityUtils

/*
 *  Desc:app路由
 */

object AppRouter {

/**
 * A getter rather than a stored value, so every read performs a new route lookup.
 */
val appProvider:IAppProvider?
    get() = ARouter.getInstance().build("/module_main/IAppProviderImpl").navigation() as? IAppProvider

fun getBroadcastProvider(): IBroadcastProvider? = ARouter.getInstance().build("/module_broadcast/BroadcastProviderImpl").navigation() as? IBroadcastProvider

fun getCacheProvider(): CacheProvider? = ARouter.getInstance().build("/module_cache/EffectProviderImpl")
        .navigation() as? CacheProvider

/**
 * Creates a group named from the current nickname, with the current avatar as logo, and passes the
 * created Group to function when the request succeeds.
 */
fun <T : BaseView> createGroup(
    context: Context?,
    iBaseView: T,
    function:Function1<Group, Any?>?=null) {
    val name=ContextUtils.formatStringWithContext(BaseStrings.str_app_group_name_default,UserUtils.getCurrentNickname(),context)
    val map =
        mapOf<String, Any?>(
            "name" to name,
            "logourl" to UserUtils.getCurrentAvatar(),
            "gType" to 1
        )

    // The request runs through SchedulersTransformer and is bound to iBaseView before subscribing;
    // the result is cast to Group inside ResultCallback.
    ServiceHelper.transformResponse(SchedulersTransformer, GroupApi.getApi().createGroup(map), "createGroup(...)")
        .bindLoadingCatching(iBaseView)
        .subscribeWithDefaults(onNext = ResultCallback(19) { function?.invoke(it as Group) })

}

@JvmStatic
fun getGroupProvider(): GroupProvider? = ARouter.getInstance().build("/module_group/GroupProviderImpl")
        .navigation() as? GroupProvider

@JvmStatic
fun getIMProvider(): IMProvider? = ARouter.getInstance().build("/module_chat/IMProviderImpl").navigation() as? IMProvider

val mineProvider: MineProvider?
    get() = ARouter.getInstance().build("/module_mine/MineProviderImpl").navigation() as? MineProvider

/**
 * requestCode -1 means a plain launch with no result expected; any other value launches for a
 * result.
 */
@JvmStatic
@JvmOverloads
fun navigate(
    path: String?,
    params: Map<*, *>? = null,
    postcard: Function1<Postcard, Any?> = MomentDetailsResultHandler(9),
    requestCode: Int = -1,
) {
    val card = ARouter.getInstance()
        .build(path)
    if (params != null) {
        for (entry in params.entries) {
            // A key that is not a String throws ClassCastException here.
            val key = entry.key as String
            val value = entry.value
            // Branch order matters: boxed Int, Long, String and the rest are also Serializable, so
            // they must match their own branch first, and an object that is both Serializable and
            // Parcelable is sent as Serializable. Null values match no branch and are skipped.
            when (value) {
                is Int -> {
                    card.withInt(key, value)
                }
                is Long -> {
                    card.withLong(key, value)
                }
                is String -> {
                    card.withString(key, value)
                }
                is Boolean -> {
                    card.withBoolean(key, value)
                }
                is Double -> {
                    card.withDouble(key, value)
                }
                is Float -> {
                    card.withFloat(key, value)
                }
                is Bundle -> {
                    card.withBundle(key, value)
                }
                is Byte -> {
                    card.withByte(key, value)
                }
                is Serializable -> {
                    card.withSerializable(key, value)
                }
                is Parcelable -> {
                    card.withParcelable(key, value)
                }
            }
        }
    }
    // Runs after the params are copied, so the customizer can add to or override extras and flags
    // before launch.
    postcard.invoke(card)
    // With no top activity the postcard is built but never launched.
    val topActivity: Activity? = ActivityUtils.getTopActivity()
    if (topActivity != null) {
        if (requestCode == -1) {
            card.navigation(topActivity)
        } else {
            card.navigation(topActivity, requestCode)
        }
    }
}

fun getTextFilterProvider(): ITextFilterProvider? = ARouter.getInstance().build("/module_group/TextFilterProviderImpl").navigation() as? ITextFilterProvider

fun openBroadcast(broadcastId: Long, isShowGiftDialog: Boolean) {
    navigate(
        "/module_group/BroadcastActivity", mapOf(
            "isShowGiftDialog" to isShowGiftDialog,
            "broadcastId" to broadcastId
        )
    )
}

@JvmStatic
fun openGroupWithBundle(groupId: Long?, bundle: Bundle?) {
    // Ids for which isNullOrZeroId returns true are ignored, and nothing happens when no
    // GroupProvider is found.
    if (!UserUtils.isNullOrZeroId(groupId)) {
        getGroupProvider()?.restoreRoom(groupId, bundle)
    }
}

fun openLogin(
    resLoginMessage: String? = null,
    resLoginMessageCode: Int = 0,
    checkVersion: Boolean = true,
    loginInvalid: Boolean = false,
    enterAnim: Int = android.R.anim.fade_in,
    exitAnim: Int = android.R.anim.fade_out
) {
    // LoginRedirectAction writes the login extras and flags onto the postcard before navigate
    // launches it.
    navigate("/module_login/LoginActivity", postcard = LoginRedirectAction(resLoginMessageCode, resLoginMessage, checkVersion, loginInvalid))

    // The transition is applied to whichever activity is on top after navigate returns.
    ActivityUtils.getTopActivity()?.overridePendingTransition(enterAnim, exitAnim)
}

fun openProfileCenter(id: Long?) {
    // A null id counts as 0, so only positive ids open the profile.
    if ((id ?: 0L) > 0) {
        navigate("/module_mine/ProfileCenterActivity", androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_user_id", id))
    }
}

fun getUserProvider(): UserProvider? = ARouter.getInstance().build("/module_login/UserProviderImpl").navigation() as? UserProvider
}
