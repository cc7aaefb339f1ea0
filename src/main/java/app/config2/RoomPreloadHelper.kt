/*
 * Loads host-to-proxy domain mappings and rewrites request URLs onto proxy hosts for logged-in
 * users. Both flags, vpnModeForRu and vpnModeDefault, come from the same MMKV int; init sets them,
 * and logVpnMode reads them again. fetchRuDomains sends a single request for proxy URLs, with
 * CallbackFunction handlers. domainMap is built once from proxyList on its first access. proxyList
 * must therefore be filled before rewriteUrl first runs, or the map stays empty.
 */
package app.config2

import android.net.Uri
import app.api.CountDownRankApi
import app.chat.message.CallbackFunction
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.aws.DomainProxy
import com.talsavel.http.transformers.SchedulersTransformer
import java.util.LinkedHashMap

object RoomPreloadHelper {
    /**
     * Set before the request is sent, and nothing in this object resets it, so fetchRuDomains
     * issues at most one request.
     */
    var loaded = false

    var vpnModeForRu: Boolean
    var vpnModeDefault: Boolean

    fun logVpnMode() {
        // An absent key decodes to -1, which makes vpnModeDefault true, and a stored 1 makes
        // vpnModeForRu true. Any other value clears both flags.
        vpnModeDefault = KvStore.mmkv.decodeInt("test_vpn_mode_for_ru", -1) == -1
        vpnModeForRu = KvStore.mmkv.decodeInt("test_vpn_mode_for_ru", -1) == 1
        // The VPN part of the message prints null when getAppInstance returns null.
        LogHelper.logMessage("http_proxy_url  \u4e0d\u505a\u66ff\u6362  OPEN_VPN_MODE=$vpnModeForRu  hasVPN=" + getAppInstance()?.let {
            ContextUtils.isVpnConnected(
                it
            )
        })
    }

    fun fetchRuDomains() {
        if (loaded) {
            return
        }
        loaded = true
        // The request is sent with an empty parameter map.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        CountDownRankApi.getRankApi()
            .getProxyUrls(params)
            .compose(SchedulersTransformer())
            .subscribeWithDefaults(
                onNext = CallbackFunction(9),
                onError = CallbackFunction(8)
            )
    }

    /**
     * Lazy, so the map is a snapshot of proxyList at first read. Later changes to proxyList are
     * not seen, and a still-null list leaves the map empty for good.
     */
    val domainMap: Map<String?, String?> by lazy {
        val domainMap: MutableMap<String?, String?> = HashMap()
        fillProxyMap(proxyList, domainMap)
        domainMap
    }

    fun fillProxyMap(
        listDomains: List<DomainProxy?>?,
        domainMap: MutableMap<String?, String?>
    ) {
        if (listDomains == null) {
            return
        }
        // A null element makes !! throw; the catch then ends the loop, and entries added before it
        // remain in the map.
        try {
            for (domain in listDomains) {
                val originalDomain = domain!!.original
                val proxyDomain = domain.proxy
                // Entries with a null or empty original or proxy are skipped. If an original
                // repeats, the last proxy wins.
                if (originalDomain != null && originalDomain.length > 0 && proxyDomain != null && proxyDomain.length > 0) {
                    domainMap[originalDomain] = proxyDomain
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var proxyList: MutableList<DomainProxy?>? = null

    val list: ArrayList<DomainProxy?>
        get() {
            if (!UserUtils.isRussianUser()) {
                return ArrayList()
            }
            if (vpnModeDefault) {
                return ArrayList()
            }
            return ArrayList()
        }

    /** Swaps the URL's host for its mapped proxy domain, if one is configured. */
    fun rewriteUrl(strUrl: String): String {
        // Rewriting happens only for a positive user id with vpnModeForRu false; otherwise the URL
        // comes back unchanged.
        if (UserUtils.getCurrentUserId() > 0 && !vpnModeForRu) {
            var replacedUrl: String? = null
            var host: String? = null
            try {
                // authority includes any port, so "a.com:8080" matches only a key written that
                // way. If parsing fails, host stays null, which no inserted key equals.
                host = Uri.parse(strUrl).authority
            } catch (e: Exception) {
            }
            val replacedHost = domainMap.get(host)
            if (replacedHost != null && replacedHost.length > 0) {
                try {
                    replacedUrl = Uri.parse(strUrl).buildUpon().authority(replacedHost).build()
                        .toString()
                } catch (e: Exception) {
                }
                // If rebuilding the URL threw, the result is an empty string, not the original
                // URL.
                return replacedUrl ?: ""
            }
        }
        return strUrl
    }

    /**
     * Runs on first access to the object, so both flags hold the MMKV value from that moment until
     * logVpnMode runs.
     */
    init {
        vpnModeForRu = KvStore.mmkv.decodeInt("test_vpn_mode_for_ru", -1) == 1
        vpnModeDefault = KvStore.mmkv.decodeInt("test_vpn_mode_for_ru", -1) == -1
    }
}
