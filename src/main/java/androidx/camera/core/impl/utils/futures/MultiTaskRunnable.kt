/*
 * Runs one of five deferred tasks, chosen by the kind field, over four generic slots (target, arg,
 * flag, extra) whose meaning changes with kind. Two typed constructors fix kind to 1 or 3, and the
 * general constructor accepts any kind. run() casts each slot back to the type its branch expects,
 * so a slot that does not match its kind fails with ClassCastException only when run() executes.
 * Kind 0 settles a timeout for a future, kinds 1 to 3 call into UI helpers, and every other value
 * attaches text lines to a moment list item.
 */
package androidx.camera.core.impl.utils.futures

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.cache.widget.reward.GiftRewardLayout
import com.pelbemex.cache.widget.reward.RewardOrderHelper
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.SeatInfo
import com.google.common.util.concurrent.ListenableFuture
import com.almefen.module.moment.databinding.ItemMomentListItemBinding
import com.almefen.module.moment.widget.MomentListItemView

class MultiTaskRunnable : Runnable {

    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?
    @JvmField
    val flag: Boolean
    /**
     * Second operand: the input future for kind 0, the container for kind 1, the seat list
     * (possibly null) for kind 2, the anim view for kind 3, and the SpannableStringBuilder
     * otherwise.
     */
    @JvmField
    val extra: Any?

    // Selects which task run() performs.
    @JvmField
    val kind: Int

    /**
     * Stores the helper as target so that run() calls reorderGiftToTop on it with the layout,
     * container and flag.
     */
    constructor(
        helper: RewardOrderHelper,
        layout: GiftRewardLayout,
        container: ViewGroup,
        flag: Boolean
    ) {
        target = helper
        arg = layout
        this.flag = flag
        extra = container
        kind = 1
    }

    /**
     * Fixes kind 3; the model may be null only when flag is false, because run() dereferences it
     * with !! when flag is true.
     */
    constructor(
        popup: HorsePreviewPopup,
        flag: Boolean,
        model: AppStoreModel?,
        animView: Mp4AnimView
    ) {
        target = popup
        arg = model
        this.flag = flag
        extra = animView
        kind = 3
    }

    /**
     * Nothing here checks that the slot types match the chosen kind.
     */
    constructor(
        target: Any?,
        arg: Any?,
        flag: Boolean,
        extra: Any?,
        kind: Int
    ) {
        this.target = target
        this.arg = arg
        this.flag = flag
        this.extra = extra
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            0 -> {
                // The timeout of Futures.makeTimeoutFuture: an input still running gets the
                // timeout value, and is cancelled when asked to.
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                val input = extra as ListenableFuture<Any?>
                // If the input has already finished, nothing happens: its own result stands and
                // the completer is not touched.
                if (!input.isDone) {
                    completer.set(arg)
                    // A false flag leaves the still-running input running.
                    if (flag) {
                        input.cancel(true)
                    }
                }
            }

            1 -> {
                (target as RewardOrderHelper).reorderGiftToTop(
                    arg as GiftRewardLayout,
                    extra as ViewGroup,
                    flag
                )
            }

            2 -> {
                val activity = target as RoomActivity
                // A null list is passed to initRoom as is.
                val list: List<SeatInfo>? = extra as List<SeatInfo>?
                val fragment = activity.rcvsFragment
                val groupInfo = (arg as EnterRoomInfoV2).groupInfo
                // Set before initRoom is called, so it is already true while initRoom runs.
                fragment.hasEnteredRoom = true
                fragment.initRoom(groupInfo, flag, "onIntoRoom", list)

            }

            3 -> {
                val popup = target as HorsePreviewPopup
                val model = arg as AppStoreModel?
                val view = extra as Mp4AnimView
                LogHelper.logMessage("Mp4AnimView container = " + popup.containerLayout)
                // The resource is bound only when flag is true.
                if (flag) {
                    view.bindFetchResource(model!!.dynamic)
                }
                // When containerLayout is null, the safe call skips adding the view.
                popup.containerLayout?.addView(view)
            }

            else -> {
                // Every kind other than 0 to 3, including negative values, lands here.
                MomentListItemView.attachDataTextLines(
                    target as ItemMomentListItemBinding,
                    arg as MomentListItemView,
                    flag,
                    extra as SpannableStringBuilder
                )
            }
        }
    }

}
