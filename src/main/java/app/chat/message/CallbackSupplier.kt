/*
 * Runs one of several no-argument actions, picked by the `kind` passed to the constructor. Some
 * kinds return Unit, some only trigger payment-related side effects, and most of the rest return a
 * value scaled by scaleWidth. Kind 11 reads the proxy list JSON that CallbackFunction kind 9
 * saves. It fills a new LinkedHashMap each call and does not touch RoomPreloadHelper.domainMap.
 * Kinds outside 0 to 28 return scaleWidth(40).
 */
package app.chat.message

import androidx.lifecycle.ViewModelProvider
import com.evnonix.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cn.sku.BillingPay
import com.pelbemex.cn.sku.hw.HwPayManager
import android.graphics.Paint
import app.config2.DomainProxyListToken
import com.pelbemex.service.entity.aws.DomainProxy
import app.config2.RoomPreloadHelper

/** 按 kind 分派的无参数回调 */
class CallbackSupplier(val kind: Int) : Function0<Any?> {
    /**
     * Declared as returning Any, not Any?, because no branch returns null.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            // Kinds 7 and 8 run only for their side effects and return Unit like the no-op kinds.
            7 -> {
                HwPayManager.getInstance().resume()
                return Unit
            }
            8 -> {
                BillingPay.loadCacheAndPost()
                return Unit
            }
            9 -> return Unit
            // The number of entries held in the app's key-value cache.
            10 -> return KvStore.mmkv.allKeys()?.size ?: 0
            11 -> {
                // A new map is made on every call, and it keeps the order of the list it is filled
                // from.
                val map = LinkedHashMap<String?, String?>()
                var list: List<DomainProxy?>
                try {
                    val json = KvStore.mmkv.decodeString("available_domain_proxy_list", "")
                    // A stored string is parsed. A parse error or a null parse result gives an
                    // empty list, which the check below replaces with the default list. With no
                    // stored string, the default list is used directly.
                    list = if (json != null) {
                        try {
                            GsonUtils.fromJson<List<DomainProxy?>>(json, DomainProxyListToken().type) ?: ArrayList()
                        } catch (e: Exception) {
                            ArrayList()
                        }
                    } else {
                        RoomPreloadHelper.list
                    }
                    // 缓存为空时回退到默认域名列表
                    if (list.isEmpty()) {
                        list = RoomPreloadHelper.list
                    }
                    LogHelper.log("http_proxy_url readFromCache size=" + list.size)
                } catch (e: Exception) {
                    // A failure outside the inner parse skips both the log and the default-list
                    // fallback. fillProxyMap then receives an empty list.
                    list = ArrayList()
                }
                RoomPreloadHelper.fillProxyMap(list, map)
                return map
            }
            // The paint LotteryView draws its prize images with.
            12 -> return Paint().apply { isAntiAlias = true }
            // `!!` throws if the application has not yet been set on
            // ApplicationScopeViewModelProvider, so this kind must run after it is set.
            13 -> return ViewModelProvider(
                ApplicationScopeViewModelProvider,
                ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationScopeViewModelProvider.application!!)
            )
            // The sign is applied after scaling, so kind 19 is exactly the negative of kind 18,
            // and kind 26 of kind 27.
            14 -> return scaleWidth(80)
            15 -> return scaleWidth(84)
            16 -> return scaleWidth(60)
            17 -> return scaleWidth(72)
            18 -> return scaleWidth(15)
            19 -> return -scaleWidth(15)
            20 -> return scaleWidth(90)
            21 -> return scaleWidth(48)
            22 -> return scaleWidth(8)
            23 -> return -scaleWidth(16)
            24 -> return -scaleWidth(20)
            25 -> return scaleWidth(20)
            26 -> return -scaleWidth(10)
            27 -> return scaleWidth(10)
            28 -> return scaleWidth(12)
        }
        // Reached only for kinds above 28 or below 0.
        return scaleWidth(40)
    }
}
