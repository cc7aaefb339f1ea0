/*
 * Launches an ARouter postcard from a fragment with startActivityForResult, so results return to
 * that fragment rather than its activity. prepareAndNavigate completes the route, hands missing
 * routes to a DegradeService, and runs interceptors unless the postcard is a green channel;
 * interceptor approval comes back through NavigationInterceptorCallback into navigate. postcard
 * must be assigned before either method is called.
 */
package router

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter

class FragmentNavigator(private val fragment: Fragment) {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var postcard: Postcard

    fun navigate(requestCode: Int, callback: NavigationCallback?) {
        val activity = fragment.activity
        // Relies on the postcard having been completed so that its destination is set.
        val intent = Intent(activity, postcard.destination)
        intent.putExtras(postcard.extras)
        val flags = postcard.flags
        // -1 means no flags were set, so the intent keeps its defaults.
        if (-1 != flags) {
            intent.flags = flags
        }
        val action = postcard.action
        if (!TextUtils.isEmpty(action)) {
            intent.action = action
        }
        // Off the main thread the launch is posted, so onArrival below fires before the activity
        // starts, and the postcard's transition animations are not applied in that branch.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            // 非主线程时切到主线程启动
            MAIN_HANDLER.post {
                fragment.startActivityForResult(intent, requestCode, postcard.optionsBundle)
            }
        } else {
            fragment.startActivityForResult(intent, requestCode, postcard.optionsBundle)
            if (-1 != postcard.enterAnim && -1 != postcard.exitAnim) {
                fragment.activity!!.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
            }
        }
        callback?.onArrival(postcard)
    }

    fun prepareAndNavigate() {
        // This path always uses no callback and request code 1.
        val callback: NavigationCallback? = null
        val mRequestCode = 1
        try {
            LogisticsCenter.completion(postcard)
        } catch (e: NoRouteFoundException) {
            val degradeService =
                ARouter.getInstance().navigation(DegradeService::class.java) ?: return
            degradeService.onLost(fragment.context, postcard)
            return
        }
        if (!postcard.isGreenChannel) {
            val interceptorService =
                ARouter.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
            // Interceptors resume the launch through NavigationInterceptorCallback, which calls
            // navigate with the same request code and callback.
            interceptorService.doInterceptions(
                postcard,
                NavigationInterceptorCallback(this@FragmentNavigator, mRequestCode, callback)
            )

        } else {
            navigate(mRequestCode, callback)
        }
    }

    companion object {
        val ROUTER: ARouter = ARouter.getInstance()
        private val MAIN_HANDLER = Handler(Looper.getMainLooper())
    }
}
