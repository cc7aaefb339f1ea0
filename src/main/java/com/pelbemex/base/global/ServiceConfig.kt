/*
 * Keeps the selected backend server entry in a key-value store and works out the request base URL
 * from it. The class is a lazily created singleton, and deserializing it hands back the same
 * instance. addService and getService write and read one entry under a single cache key.
 * getBaseUrl and isOfficialService go through getService on every call, so they always see the
 * most recent write. setDefaultService matches a URL to one of the fixed factory entries and
 * stores that entry.
 */
package com.pelbemex.base.global

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.net.ServiceItem
import router.AppRouter
import java.io.Serializable

/**
 * The private constructor means SingletonHolder is the only place that creates an instance.
 */
class ServiceConfig private constructor() : Serializable {

    /**
     * The JVM builds the holder object on first access, so the instance is created lazily and only
     * once, with no explicit locking.
     */
    private object SingletonHolder {
        val serverConfig = ServiceConfig()
    }

    /**
     * Without this method, Java serialization would produce a second ServiceConfig on every read;
     * returning the holder's instance keeps the class a singleton.
     */
    private fun readResolve(): Any {
        // 反序列化的时候会调用
        return SingletonHolder.serverConfig
    }

    companion object {
        @JvmStatic
        val instance: ServiceConfig
            get() = SingletonHolder.serverConfig
    }

    /**
     * When null is passed, the cached key is removed instead of written. If getService then reads
     * nothing back, getBaseUrl falls back to the fixed official address.
     */
    fun addService(item: ServiceItem?) {
        if (item != null) {
            KvStore.encode("cache_service_config", item)
        } else {
            KvCacheExt.removeCachedValue("cache_service_config")
        }
    }

    /**
     * Two cases reach the fallback: no stored entry, and an entry whose serviceUrl is empty.
     */
    fun getBaseUrl(): String {
        val baseUrl = getService()?.serviceUrl
        if (baseUrl.isNullOrEmpty()) {
            AppRouter.appProvider
            return "https://api.service.example"
        }
        return baseUrl
    }

    /**
     * The entry is decoded from the store on each call and is not kept in memory, so this always
     * reflects the last addService.
     */
    fun getService(): ServiceItem? {
        val str = KvStore.decodeParcelable("cache_service_config", ServiceItem::class.java)
        return str
    }

    /**
     * With no stored entry, null is compared with a non-null URL, so the result is false.
     * getOfficialService builds a new item on each call and queries the IM provider each time.
     */
    fun isOfficialService(): Boolean {
        return getService()?.serviceUrl == getOfficialService().serviceUrl
    }

    /**
     * This is exact string equality. A trailing slash or a different scheme makes it return false.
     */
    fun isOfficialUrl(url: String): Boolean {
        return url == "https://api.service.example"
    }

    /**
     * URLs must match exactly. Any unknown URL, the official one, or an empty string selects the
     * official entry. The chosen entry is never null, so the removal branch of addService never
     * runs here.
     */
    fun setDefaultService(url: String) {
        val service = when (url) {
            "https://api-dev.service.example" -> getTest1Service()
            "https://api-dev2.service.example" -> getTest2Service()
            "https://api-dev3.service.example" -> getTest3Service()
            "https://api-dev4.service.example" -> getTest4Service()
            "https://api-test.service.example" -> getTestRealService()
            "https://api-gray.service.example" -> getGrayService()
            "https://api-gray2.service.example" -> getGrayService2()
            else -> getOfficialService()
        }
        addService(service)
    }

    /**
     * Each factory call builds a new item. Official and gray entries ask the IM provider for
     * getAccountId(1); dev and test entries ask for getAccountId(0). If no IM provider is
     * registered, the account id is null.
     */
    fun getOfficialService(): ServiceItem {
        return ServiceItem(
            "official server",
            "https://api.service.example",
            "IM正式账号",
            AppRouter.getIMProvider()?.getAccountId(1),
            3
        )
    }

    fun getGrayService(): ServiceItem {
        return ServiceItem(
            "gray server",
            "https://api-gray.service.example",
            "IM正式账号",
            AppRouter.getIMProvider()?.getAccountId(1),
            1
        )
    }

    fun getGrayService2(): ServiceItem {
        return ServiceItem(
            "gray server 2",
            "https://api-gray2.service.example",
            "IM正式账号",
            AppRouter.getIMProvider()?.getAccountId(1),
            1
        )
    }

    /**
     * The four dev entries differ only in their name and URL.
     */
    fun getTest1Service(): ServiceItem {
        return ServiceItem(
            "dev server 1",
            "https://api-dev.service.example",
            "IM测试账号",
            AppRouter.getIMProvider()?.getAccountId(0),
            2
        )
    }

    fun getTest2Service(): ServiceItem {
        return ServiceItem(
            "dev server 2",
            "https://api-dev2.service.example",
            "IM测试账号",
            AppRouter.getIMProvider()?.getAccountId(0),
            2
        )
    }

    fun getTest3Service(): ServiceItem {
        return ServiceItem(
            "dev server 3",
            "https://api-dev3.service.example",
            "IM测试账号",
            AppRouter.getIMProvider()?.getAccountId(0),
            2
        )
    }

    fun getTest4Service(): ServiceItem {
        return ServiceItem(
            "dev server 4",
            "https://api-dev4.service.example",
            "IM测试账号",
            AppRouter.getIMProvider()?.getAccountId(0),
            2
        )
    }

    fun getTestRealService(): ServiceItem {
        return ServiceItem(
            "test server(测试)",
            "https://api-test.service.example",
            "IM测试账号",
            AppRouter.getIMProvider()?.getAccountId(0),
            2
        )
    }
}
