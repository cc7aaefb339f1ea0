/*
 * Runs one of several single-argument actions, picked by the `kind` passed to the constructor.
 * Most kinds ignore the argument and return Unit. The others cast it to a fixed type: a Sequence,
 * MatchResult, Throwable, List, View, ConstraintLayout.LayoutParams or Boolean. A wrong type makes
 * the cast throw. Kinds 8 and 9 share RoomPreloadHelper state: 9 stores a fetched proxy list,
 * saves it and refills domainMap, and 8 refills domainMap from RoomPreloadHelper.list after an
 * error.
 */
package app.chat.message

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupStrings
import app.config2.RoomPreloadHelper
import app.pelnovel.DimensionValues
import com.pelbemex.service.entity.aws.DomainProxy

/** 按 kind 分派的单参数回调 */
class CallbackFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            // Returns a fresh iterator over the given sequence.
            4 -> return (it as Sequence<*>).iterator()
            5 -> return it
            6 -> return (it == null)
            // Takes capture group 1 and appends an asterisk, e.g. groupValues ["abc", "ab"] gives
            // "ab*". With no group 1 the result is just "*".
            7 -> return ((it as MatchResult).groupValues.getOrNull(1) ?: "") + "*"
            8 -> {
                // The throwable is only read for its message and is not rethrown, so the caller
                // sees Unit.
                val e = it as Throwable
                // On a failed fetch, clear the in-flight flag and fill domainMap from the default
                // domains.
                // The fetch runs once per process (RoomPreloadHelper.loaded), so no in-flight flag
                // is cleared here.
                RoomPreloadHelper.fillProxyMap(RoomPreloadHelper.list, RoomPreloadHelper.domainMap as MutableMap<String?, String?>)
                LogHelper.log("http_proxy_url getRuDomainList error=" + e.message)
                return Unit
            }
            9 -> {
                // The cast checks only that the argument is a List; element types are not checked.
                // proxyList gets a mutable copy, so later changes to it do not touch the caller's
                // list.
                val list = it as List<DomainProxy?>
                RoomPreloadHelper.proxyList = list.toMutableList()
                LogHelper.log("http_proxy_url saveToCache size=" + list.size)
                // The JSON is written under the key that CallbackSupplier kind 11 reads back when
                // it rebuilds a proxy map.
                KvStore.putString("available_domain_proxy_list", list.toJsonSafe())
                RoomPreloadHelper.fillProxyMap(list, RoomPreloadHelper.domainMap as MutableMap<String?, String?>)
                return Unit
            }
            10 -> return Unit
            11 -> {
                // Consumes the click, as the timeline background's own click handler does.
                it as View
                return Unit
            }
            12 -> {
                ToastHelper.showToast(GroupStrings.str_app_operate_success)
                return Unit
            }
            13 -> {
                // Width and height get the same DimensionValues.size() value, so the view is
                // square.
                val params = it as ConstraintLayout.LayoutParams
                params.width = DimensionValues.size()
                params.height = DimensionValues.size()
                return Unit
            }
            // The video-seat sizes SeatLayout.refreshUI applies: header 45, avatar 30, wave 50.
            14 -> return (it as ConstraintLayout.LayoutParams).setSeatSize(45)
            15 -> return (it as ConstraintLayout.LayoutParams).setSeatSize(30)
            16 -> return (it as ConstraintLayout.LayoutParams).setSeatSize(50)
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> {
                val params = it as ConstraintLayout.LayoutParams
                // Only the margins change; width and height stay as the caller set them.
                params.topMargin = scaleWidth(35)
                params.marginEnd = scaleWidth(8)
                return Unit
            }
            // PrivateLuckyComboFloatPoolView has no flag callbacks of its own; these kinds only
            // take the flag.
            21 -> return (it as Boolean).let { Unit }
            22 -> return (it as Boolean).let { Unit }
        }
        // Any kind without a branch, such as 23 or a negative value, ends here. Its argument must
        // be a non-null Boolean or the cast throws.
        return (it as Boolean).let { Unit }
    }

    /**
     * Scales `size` once and uses it for both sides, so the view is square. The Unit it returns is
     * what kinds 14 to 16 pass back as their result.
     */
    private fun ConstraintLayout.LayoutParams.setSeatSize(size: Int) {
        width = scaleWidth(size)
        height = scaleWidth(size)
    }
}
