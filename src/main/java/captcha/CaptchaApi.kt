package captcha

import android.content.Context
import app.api.UserApi
import app.group.ResultHandler
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer
import org.json.JSONObject

/**
 * Runs the server's captcha check before a login or an SMS: a third-party token with its channel
 * ("google", "facebook", "snapchat"), or a phone number with its country and the purpose of the
 * code. The callback hears once, pass or fail.
 */
class CaptchaApi(private val context: Context, private val listener: CaptchaCallback? = null) {

    /** The callback of the check in progress; cleared once it has heard the outcome. */
    var pendingCallback: CaptchaCallback? = null

    fun verifyByChannel(token: String, channel: String, callback: CaptchaCallback) {
        verify(mapOf("token" to token, "channel" to channel), callback)
    }

    fun verifyByCountry(countryId: Int, phone: String, type: Int, callback: CaptchaCallback) {
        verify(mapOf("countryId" to countryId, "mobilephone" to phone, "type" to type), callback)
    }

    private fun verify(params: Map<String, Any?>, callback: CaptchaCallback) {
        pendingCallback = callback
        (context as? BaseView)?.showLoading(null, false)
        UserApi.getApi().verifyShumeiCaptcha(params).compose(SchedulersTransformer())
            .subscribeWithDefaults({ error ->
                dismissLoading()
                pendingCallback?.onError(-1, error.message)
                listener?.onError(-1, error.message)
                pendingCallback = null
            }) { result -> ResultHandler(this, 1, listener, JSONObject(params)).invoke(result) }
    }

    fun dismissLoading() {
        (context as? BaseView)?.dismissDialog()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
