/*
 * An ARouter contract for app setup, data clearing, app identifiers, and reporting event maps,
 * which may be null.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IAppProvider : IProvider {

    fun init2()

    fun clearData()

    fun getAppId(): Int

    fun getVersionCode(): Int

    fun reportEvents(value: Map<String, String?>?)

}
