package captcha

import org.json.JSONObject

/**
 * Outcome of a captcha check: the verified parameters, or a code with a message.
 */
interface CaptchaCallback {
    fun onError(code: Int, errMsg: String?)

    fun onSuccess(ticket: JSONObject?)
}
