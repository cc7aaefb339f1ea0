/*
 * Carries a seat operation and renders it as a compact JSON object string using Gson.
 */
package app.seat

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

data class BytesunSeatOperationRequest(
    val optType: Int,
    val userId: String,
    val seat: Int
) {
    /**
     * For optType 1, userId "u" and seat 3 this yields {"optType":1,"userId":"u","seat":3}, with
     * the numbers unquoted and the keys kept in insertion order.
     */
    fun toJson(): String {
        val jsonObject = JsonObject()
        jsonObject.add("optType", JsonPrimitive(optType))
        jsonObject.addProperty("userId", userId)
        jsonObject.add("seat", JsonPrimitive(seat))
        return jsonObject.toString()
    }
}
