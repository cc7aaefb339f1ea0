/*
 * Serves as a one-argument callback for two jobs, chosen by kind. Kind 0 passes a loaded bitmap to
 * SeatLayout.onSkinBitmapLoaded. Any other kind finishes a captcha check: it hides the loading
 * state, then tells both the given callback and the captcha's pending callback whether the check
 * passed.
 */
package app.group

import android.graphics.Bitmap
import captcha.CaptchaApi
import captcha.CaptchaCallback
import com.pelbemex.module.group.widget.seat.child.SeatLayout
import com.pelbemex.service.entity.CaptchaVerifyResult
import org.json.JSONObject

class ResultHandler(val owner: Any?, val kind: Int, val extra: Any?, val payload: Any?) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val view = owner as SeatLayout
                val bgUrl = extra as String
                val piece = payload as Function1<Any?, Any?>
                val bmp = p as Bitmap
                return SeatLayout.onSkinBitmapLoaded(view, bgUrl, piece, bmp)
            }
        }
        // Every non-zero kind reaches this point, so owner must be the CaptchaApi, payload the
        // JSONObject passed to onSuccess, and p the verify result.
        val callback = p as CaptchaVerifyResult; val captcha = owner as CaptchaApi; val params = payload as JSONObject; val func = extra as CaptchaCallback?
        val sendCb = CaptchaApi.DEFAULT_INDEX

        captcha.dismissLoading()
        if (callback.pass) {
            func?.onSuccess(params)
            captcha.pendingCallback?.onSuccess(params)
        } else {
            func?.onError(-1, "verify fail")
            captcha.pendingCallback?.onError(-1, "verify fail")
        }
        // The pending callback is cleared after either outcome, so one result reaches it only
        // once.
        captcha.pendingCallback = null
        return Unit
    }
}
