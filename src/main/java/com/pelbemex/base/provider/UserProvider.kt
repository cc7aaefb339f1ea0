/*
 * An ARouter contract for login state, the current server entry, permission checks, the login
 * screen, and opening or embedding web pages.
 */
package com.pelbemex.base.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.login.web.WebViewFragment
import com.pelbemex.service.entity.local.WebContainerParams
import com.pelbemex.service.entity.local.WebPageInfo
import com.pelbemex.service.entity.net.ServiceItem
import kotlin.reflect.KClass

interface UserProvider : IProvider {

    fun isLoggedIn(): Boolean

    /**
     * Declared non-null, unlike ServiceConfig.getService, which can return null.
     */
    fun getCurrentService(): ServiceItem

    fun checkPermission(activity: Activity): Boolean

    fun openLogin(activity: Activity)

    fun openWebPage(url: WebPageInfo, holder: WebContainerParams, target: KClass<*>, callback: GroupDeferredSupplier)

    fun createWebFragment(params: WebPageInfo): WebViewFragment
}
