package com.pelbemex.base.utils.aws

import android.view.View
import app.reward.GiftRewardAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelbemex.base.utils.oss.H5UploadException
import com.pelbemex.service.entity.h5.UploadFileReqModel
import com.pelbemex.cache.entity.GiftRewardInfo
import com.pelbemex.module.mine.store.HorsePreviewPopup
import io.reactivex.rxjava3.core.ObservableEmitter
import unnamed.ActionDispatcher

/**
 * Two-argument callbacks handed to uploads, loaders and dialogs; [kind] names the call site and
 * says what [first] and [second] hold.
 */
class UploadCallbackLambda(
    private val first: Any?,
    private val second: Any?,
    val kind: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // H5 upload error (code, message): the emitter fails with the request it belongs to.
            0 -> (first as ObservableEmitter<Any>).onError(
                H5UploadException(second as UploadFileReqModel, Exception(p2 as String?))
            )
            // SVGA load error (code, message): the caller's play callback still gets the view.
            3 -> (first as (SVGAImageView) -> Unit).invoke(second as SVGAImageView)
            // SVGA loaded (download info, entity): the view plays it, then the caller is told.
            4 -> {
                val view = second as SVGAImageView
                val entity = p2 as SVGAVideoEntity
                view.setVideoItem(entity)
                view.startAnimation()
                (first as (SVGAImageView, SVGAVideoEntity) -> Unit).invoke(view, entity)
            }
            // Driver preview loaded (view, entity): the preview view is shown.
            12 -> (second as HorsePreviewPopup).horseSvgaView?.visibility = View.VISIBLE
            // Moment gift sent (gift, count): handed on to the moment's gift counter.
            14 -> (first as ActionDispatcher).invoke(p1, p2)
            // A reward of the same key arrived (shown, newer): the view is bound to the newer one.
            16 -> GiftRewardAdapter.bindGiftRewardView(p2 as GiftRewardInfo?, second as View)
        }
    }
}
