/*
 * Implements UserProvider, registered as a route, by inspecting the activity stack rather than
 * stored user data. The login and permission checks both look at the current top activity. They
 * report false when there is none or when the check throws. openLogin only finishes a
 * WebViewActivity. Web content is shown either as a WebViewFragment built from a WebPageInfo
 * argument or as a WebViewDialogFragment on a chosen activity. The dialog runs a dismiss callback.
 */
package app.login.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.provider.UserProvider
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.module.login.web.WebViewDialogFragment
import com.pelbemex.module.login.web.WebViewFragment
import com.pelbemex.module.mine.provider.OneShotFragmentCallback
import com.pelbemex.service.entity.local.WebContainerParams
import com.pelbemex.service.entity.local.WebPageInfo
import com.pelbemex.service.entity.net.ServiceItem
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import com.blankj.utilcode.util.ActivityUtils

@Route(path = "/module_login/UserProviderImpl")
class UserProviderImpl : UserProvider {
    override fun init(context: Context?) {
    }

    /**
     * Logged in here means the top activity is a WebViewActivity whose flag check for "gift=1"
     * passes; any exception from that check becomes false.
     */
    override fun isLoggedIn(): Boolean {
        val topActivity = ActivityUtils.getTopActivity() ?: return false
        return try {
            topActivity is WebViewActivity && topActivity.hasUrlFlag("gift=1")
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Falls back to the official service when no current one is set.
     */
    override fun getCurrentService(): ServiceItem {
        return ServiceConfig.instance.getService() ?: ServiceConfig.instance.getOfficialService()
    }

    /**
     * Ignores its argument and checks only whether the top activity is a WebViewActivity.
     */
    override fun checkPermission(currentActivity: Activity): Boolean {
        val topActivity = ActivityUtils.getTopActivity() ?: return false
        return try {
            topActivity is WebViewActivity
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Any other activity is left open.
     */
    override fun openLogin(currentActivity: Activity) {
        if(currentActivity !is WebViewActivity){
            return
        }
        ContextUtils.finishActivity(currentActivity)
    }

    override fun createWebFragment(webPageInfo: WebPageInfo): WebViewFragment {
        val args = Bundle()
        // The page info goes under the "web_info" key, the same key openWebPage uses for the
        // dialog.
        args.putParcelable("web_info", webPageInfo)
        val fragment = WebViewFragment()
        fragment.arguments = args
        return fragment
    }

    override fun openWebPage(
        webPageInfo: WebPageInfo,
        webContainerParams: WebContainerParams,
        clazz: KClass<*>,
        onDismiss: GroupDeferredSupplier
    ) {
        // Prefer an open activity of the requested class, else the top activity.
        var activity = ActivityUtils.getActivityList().firstOrNull { it.javaClass == clazz.java }
        if(activity == null){
            activity = ActivityUtils.getTopActivity()
        }
        activity?.let {
            // Nothing is shown, and onDismiss never runs, when the activity is dead or already has
            // a WebViewDialogFragment.
            if (!ContextUtils.isContextDead(it) && !DialogUtils.hasDialog(it, WebViewDialogFragment::class)) {
                val args = Bundle()
                args.putParcelable("web_info", webPageInfo)
                args.putParcelable("web_container_params", webContainerParams)

                val dialog = WebViewDialogFragment()
                dialog.arguments = args
                // The callback sits in a mutable reference passed to OneShotFragmentCallback with
                // 0; the listener applies it only when the dismissed fragment isn't null.
                val ref = Ref.ObjectRef<(() -> Unit)?>()
                ref.element = { onDismiss() }
                DialogUtils.addDismissListener(it, dialog) { fragment -> fragment?.let(OneShotFragmentCallback(ref, 0)) }
                DialogUtils.showDialog(dialog, it)
            }
        }
    }
}
