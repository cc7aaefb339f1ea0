/*
 * Bridges an interceptor's decision back to FragmentNavigator: continuing launches with the stored
 * request code and callback, while interruption reports the navigator's postcard and drops the
 * exception.
 */
package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class NavigationInterceptorCallback(
    private val navigator: FragmentNavigator,
    private val requestCode: Int, private val callback: NavigationCallback?) :
    InterceptorCallback {
    override fun onContinue(postcard: Postcard) {
        navigator.navigate(
            requestCode,
            callback
        )
    }

    override fun onInterrupt(exception: Throwable) {
        callback?.onInterrupt(navigator.postcard)
    }
}
