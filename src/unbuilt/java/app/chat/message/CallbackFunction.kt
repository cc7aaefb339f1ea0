package app.chat.message

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.widget.pk.PKTimelineBroadView
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import app.config2.RoomPreloadHelper

/** 按 kind 分派的单参数回调 */
class CallbackFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0..22 falls through to onGiftLoadError, so the argument must then be a
     * Boolean or the cast throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return (it as Sequence<*>).iterator()
            5 -> return it
            6 -> return (it == null)
            // Returns capture group 1 followed by "*", so group "abc" gives "abc*"; a missing
            // group 1 gives "*" alone.
            7 -> return ((it as MatchResult).groupValues.getOrNull(1) ?: "") + "*"
            8 -> {
                val e = it as Throwable
                // On a failed fetch, clear the in-flight flag and fill domainMap from the default
                // domains.
                RoomPreloadHelper.isFetching = false
                RoomPreloadHelper.putDomains(RoomPreloadHelper.defaultDomains(), RoomPreloadHelper.domainMap)
                LogHelper.log("http_proxy_url getRuDomainList error=" + e.message)
                return Unit
            }
            9 -> {
                // On success the list is kept in memory, saved as JSON under the key
                // CallbackSupplier kind 11 reads back, and then mapped.
                val list = it as List<String>
                RoomPreloadHelper.isFetching = false
                RoomPreloadHelper.domains = list
                LogHelper.log("http_proxy_url saveToCache size=" + list.size)
                KvStore.putString("available_domain_proxy_list", list.toJsonSafe())
                RoomPreloadHelper.putDomains(list, RoomPreloadHelper.domainMap)
                return Unit
            }
            10 -> return Unit
            11 -> return PKTimelineBroadView.onPkOpenClick(it as View)
            12 -> {
                ToastHelper.showToast(GroupStrings.str_app_operate_success)
                return Unit
            }
            13 -> return SeatLayout.applyIconSize(it as ConstraintLayout.LayoutParams)
            14 -> return SeatLayout.setSize45(it as ConstraintLayout.LayoutParams)
            15 -> return SeatLayout.setSize30(it as ConstraintLayout.LayoutParams)
            16 -> return SeatLayout.setSize50(it as ConstraintLayout.LayoutParams)
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> {
                val params = it as ConstraintLayout.LayoutParams
                // Both margins go through scaleWidth, so 35 and 8 are base units.
                params.topMargin = scaleWidth(35)
                params.marginEnd = scaleWidth(8)
                return Unit
            }
            21 -> return PrivateLuckyComboFloatPoolView.setAdapt(it as Boolean)
            22 -> return PrivateLuckyComboFloatPoolView.startAnimation(it as Boolean)
        }
        return PrivateLuckyComboFloatPoolView.onGiftLoadError(it as Boolean)
    }
}
