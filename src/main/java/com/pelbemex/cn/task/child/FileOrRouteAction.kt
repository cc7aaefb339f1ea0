/*
 * Callback whose kind selects the action. Kind 0 casts the argument to a File and stores argument
 * under cache_splash_image only when the file is non-empty. Kind 1 opens argument in the web view,
 * and any other kind routes it by scheme. It always returns Unit.
 */
package com.pelbemex.cn.task.child

import android.view.View
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.link.LinkManager
import java.io.File

class FileOrRouteAction(private val argument: String, private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> (arg as File).let {
                if (it.isFile && it.length() > 0L) {
                    KvStore.putString("cache_splash_image", argument)
                }
            }
            
            1 -> (arg as View).let {
                LinkManager.getInstance().routeToAppWebView(argument)
            }
            
            else -> (arg as View).let {
                LinkManager.getInstance().routeByScheme(argument)
            }
        }
        return Unit
    }
    
}
