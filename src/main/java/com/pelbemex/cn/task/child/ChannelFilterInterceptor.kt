/*
 * On special-provider builds, drops log items tagged agora2tencent by returning null; all other
 * items pass unchanged.
 */
package com.pelbemex.cn.task.child

import com.pelbemex.base.exts.isSpecialProvider
import com.elvishew.xlog.LogItem
import com.elvishew.xlog.interceptor.Interceptor

internal class ChannelFilterInterceptor : Interceptor {
    override fun intercept(log: LogItem): LogItem? {
        return if (isSpecialProvider() && log.tag == "agora2tencent") null else log
    }
}
