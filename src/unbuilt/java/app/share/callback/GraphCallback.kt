/*
 * Handles completion of a Graph API request, choosing by type how to read the stored payload. Type
 * 0 treats the payload as one result and passes its value to ResultHandler; any other type treats
 * it as a list and passes each item's value. Both paths act only when the response has no error
 * and its JSON has success true. A JSONException is caught and ignored.
 */
package app.share.callback

import app.share.item.ShareItem
import app.share.item.ShareStatus
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

class GraphCallback : GraphRequest.Callback {

    val type: Int
    val payload: Any?

    constructor(data: Any?, type: Int) {
        this.type = type
        payload = data
    }

    override fun onCompleted(rsp: GraphResponse) {
        when (type) {
            0 -> {
                val status = GiftLoadStatus
                val data = payload as GiftLoadResult?
                try {
                    if (rsp.error == null) {
                        val json = rsp.jsonObject
                        if (json?.getBoolean("success") == true) {
                            val handlerId = ResultHandler.handlerId
                            ResultHandler.handle(data!!.value)
                        }
                    }
                } catch (e: JSONException) {

                }
            }
            else -> {
                val defaultCode = ShareStatus.defaultCode
                val list = payload as ArrayList<ShareItem>?
                try {
                    if (rsp.error == null) {
                        val json = rsp.jsonObject
                        if (json?.getBoolean("success") == true) {
                            // Items are handled in list order, and an empty list handles nothing.
                            list!!.forEach {
                                val handlerId = ResultHandler.handlerId
                                ResultHandler.handle(it.value)
                            }
                        }
                    }
                } catch (e: JSONException) {

                }
            }
        }
    }
}
