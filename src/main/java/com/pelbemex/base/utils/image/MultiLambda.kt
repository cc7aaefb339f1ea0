/*
 * Routes many two-argument callbacks through one Function2 implementation. The constructor
 * captures up to three values, and invoke casts them and its own two arguments to the types the
 * selected case expects before doing that case's work. Callers pick the behaviour by caseId, and
 * the secondary constructor fixes it to the download-collection case. Each case returns either
 * Unit or the result of the method it delegates to.
 */
package com.pelbemex.base.utils.image

import android.content.Context
import androidx.camera.core.processing.DeferredTaskRunnable
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.MultiActionCallback
import com.pelbemex.base.exts.cancelCleanupFor
import com.pelbemex.cache.LaunchCacheManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.widget.GiftLuckyRewardFrameLayout
import com.pelbemex.module.group.widget.MagicBoxNewLayout
import com.pelbemex.module.mine.center.ProfileCenterActivity
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.module.mine.store.HorsePreviewPopup
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.ProfileCenterUserInfo
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import com.luck.picture.lib.entity.LocalMedia
import com.almefen.module.broadcast.databinding.BroadcastViewBigNumLuckyGiftLayoutBinding
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import razerdp.basepopup.BasePopupWindow
import org.libpag.PAGView

/**
 * Several two-argument callbacks in one class; [caseId] selects the one that runs.
 */
class MultiLambda  constructor(
    val first: Any?,
    val caseId : Int ,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds a case-1 instance in which the counter becomes second and the result list becomes
     * third, matching the casts in invoke.
     */
    constructor(
    launchCacheManager: LaunchCacheManager,
    index: Int,
    compressPath: String,
    success: Ref.IntRef,
    result: ArrayList<DLInfo?>
    ) : this(
        first = launchCacheManager,
        caseId = 1,
        second = success,
        third = result
    )

    /**
     * Each case casts its inputs directly. A value of the wrong non-generic class throws
     * ClassCastException here, while the generic casts (Function2, Set, ArrayList) are unchecked
     * and only fail later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val media = p1 as LocalMedia
                val outPath = p2 as String?
                val onSuccess = first as Function2<LocalMedia, String?, Any?>
                val pickerTempPaths = third as Set<String>
                // The caller's callback runs first. Pending cleanup of the picker temp paths is
                // cancelled only afterwards, and only when an output path was produced and a
                // context was supplied.
                onSuccess(media, outPath)
                if (!outPath.isNullOrEmpty()) {
                    val context = second as Context?
                    if (context != null) {
                        cancelCleanupFor(context, pickerTempPaths)
                    }
                }
                Unit
            }
            1 ->{
                val dl = p1 as DLInfo?
                val message = p2 as String
                val success = second as Ref.IntRef
                val result = third as ArrayList<DLInfo?>
                // Null results are left out of the list but still counted, so three calls with one
                // null leave result with size 2 and success.element at 3.
                if (dl != null) {
                    result.add(dl)
                }
                success.element++
                Unit
            }
            2 -> {
                val activity = first as RoomActivity
                val gift = second as IMGift
                val sender = third as AbsBaseSimpleUserInfo
                // The work is passed to AppExecutors.runOnBackground instead of being done inside this
                // call.
                AppExecutors.runOnBackground(DeferredTaskRunnable(activity, 17, gift, sender))
                Unit
            }
            3 -> {
                // Returns whatever loadAssetsFromSource returns; a null file is passed on as an
                // empty path rather than skipped.
                val dlInfo = p1 as DLInfo?
                val file = p2 as File?
                // The downloaded file is played as the reward's PAG source.
                (first as GiftLuckyRewardFrameLayout)
                    .loadAssetsFromSource(
                        second as PAGView,
                        file?.absolutePath ?: "",
                        third as LuckyInfo,
                        false
                    )
            }
            4 -> {
                val code = p1 as Int
                val reason = p2 as String?
                // A failed download is reported to the layout as a failed playback.
                (second as MagicBoxNewLayout).onFailed(
                    code,
                    reason
                )
            }
            5 -> {
                val file = p2 as File?
                val activity: BaseActivity<*, *> = first as ProfileCenterActivity
                val userInfo = second as ProfileCenterUserInfo
                val callback = third as SwitchFunction2
                // The MultiActionCallback is built inside the lambda, so it is created and invoked
                // only when runWithContext calls that lambda with its argument; case 6 does the
                // same with the popup's context.
                ContextUtils.runWithContext(
                    activity.activityContext,
                    { MultiActionCallback(userInfo, file, callback, activity, 9).invoke(it) }
                )
                Unit
            }
            6 -> {
                val file = p2 as File?
                val popup: BasePopupWindow = first as HorsePreviewPopup
                val model = second as AppStoreModel
                val callback = third as SwitchFunction2
                ContextUtils.runWithContext(
                    popup.context,
                    { MultiActionCallback(model, file, callback, popup, 10).invoke(it) }
                )
                Unit
            }
            else -> {
                // Any caseId outside 0 to 6 lands here, so an unrecognized value is handled as the
                // broadcast-view case, and its casts decide whether it fails.
                val dlInfo = p1 as DLInfo?
                val file = p2 as File?
                (first as BigNumLuckyGiftBroadcastView).handleLuckyGiftDownloaded(
                    second as
                            BroadcastViewBigNumLuckyGiftLayoutBinding, third as IMBroadcastBigNumLuckyEvent,
                    file)
            }
        }
    }
}
