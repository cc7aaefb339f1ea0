/*
 * Base for RongCloud message contents that carry one Parcelable bean in contentBean plus an
 * optional bubble string. Incoming bytes go through the ByteArray constructor. The UTF-8 JSON
 * supplies user, mentionedInfo and bubble, an optional compressed body replaces the object, and
 * onDecode fills the bean with Gson. encode writes the shared keys and then calls onEncode for
 * subclass fields. Parcels hold only the bean, and both automatic paths depend on
 * useAutoParcelable.
 */
package com.pelbemex.module.chat.im.message.base

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

import androidx.annotation.CallSuper

import io.rong.common.ParcelUtils

import io.rong.imlib.model.MessageContent

import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream

import org.json.JSONException
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

abstract class IMBaseMessageContent<T : Parcelable> : MessageContent {

    private val TAG: String = javaClass.simpleName

    var bubble: String? = null

    /**
     * Stays null when useAutoParcelable is false or when onDecode fails, because the decode
     * constructor catches that failure.
     */
    var contentBean: T? = null

    /*
     * 从Parcel读取kotlin的Parcelable类型数据
     */
    constructor(parcel: Parcel) : super() {
        // Reads the bean first, matching writeToParcel; a subclass reads its own fields after this
        // call, in the same order it writes them.
        if (useAutoParcelable()) {
            contentBean = ParcelUtils.readFromParcel(parcel, getType())
        }
    }

    // base=============================================================================================

    // 是否自动解析为kotlin的Parcelable类型
    open fun useAutoParcelable(): Boolean {
        // Also called from the constructors, before subclass properties are initialized, so an
        // override must not depend on subclass state.
        return true
    }

    /*
     * 解析json到kotlin的Parcelable类型数据
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    open fun onDecode(jsonObject: JSONObject) {
        // Runs from the base constructor, so if an override assigns a subclass property that has
        // an initializer, that initializer later resets the value.
        if (useAutoParcelable()) {
            contentBean = GsonUtils.fromJson(jsonObject.toString(), getType()) as T?
        }
    }

    /*
     * 查询kotlin的Parcelable类型数据所对应类型
     */
    abstract fun getType(): Class<T>

    // override=============================================================================================

    override fun encode(): ByteArray? {
        // Keys go in a fixed order: user, mentionedInfo, bubble, then onEncode. Because of the
        // catch, a failure part-way still returns the keys added so far.
        val jsonObj = JSONObject()
        try {
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
            if (jsonMentionInfo != null) {
                jsonObj.putOpt("mentionedInfo", jsonMentionInfo)
            }
            bubble?.also {
                jsonObj.putAsString("bubble", it)
            }
            // The default onEncode writes nothing, so contentBean is not serialized unless a
            // subclass adds its fields here.
            onEncode(jsonObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: bubble "b1", no user or mention info and the default onEncode give the UTF-8
        // bytes of {"bubble":"b1"}.
        return try {
            val encodeResult = jsonObj.toString()
            log("$TAG encode jsonStr encodeResult=$encodeResult")
            encodeResult.toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overriders must call super before writing their own fields, so the bean stays first in the
     * parcel.
     */
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (useAutoParcelable()) {
            ParcelUtils.writeToParcel(parcel, contentBean)
        }
    }

    override fun toString(): String {
        return ""
    }

    // base: encode=============================================================================================

    @Throws(JSONException::class)
    open fun onEncode(jsonObject: JSONObject) {}

    // base: decode=============================================================================================

    /*
     * 通过json解析消息
     */
    @Throws(JSONException::class)
    constructor(data: ByteArray?) : super(data) {
        if (data != null) {
            var jsonStr: String? = null
            try {
                jsonStr = String(data, Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                log("$TAG decode jsonStr get error")
                jsonStr = null
            }

            if (jsonStr != null) {
                // This parse and the getJSONObject calls below sit outside any try, so malformed
                // JSON or a non-object user or mentionedInfo throws JSONException to the caller.
                var jsonObject = JSONObject(jsonStr)

                // These keys are read from the outer envelope before body can replace jsonObject.
                if (jsonObject.has("user")) {
                    val jsonUserInfo = jsonObject.getJSONObject("user")
                    userInfo = parseJsonToUserInfo(jsonUserInfo)
                }
                if (jsonObject.has("mentionedInfo")) {
                    val jsonMentionInfo = jsonObject.getJSONObject("mentionedInfo")
                    mentionedInfo = parseJsonToMentionInfo(jsonMentionInfo)
                }
                if (jsonObject.has("bubble")) {
                    bubble = jsonObject.getAsString("bubble")
                }

                try {
                    // body holds Base64 text of gzip-compressed JSON, and jsonObject becomes the
                    // inflated object. For {"bubble":"b1","body":"<base64>"}, bubble comes from
                    // the envelope and onDecode receives only the inflated inner JSON.
                    if (jsonObject.has("body")) {
                        jsonObject.getAsString("cmp")
                        val base64Str = jsonObject.getAsString("body").toString()
                        val byteArray = Base64.decode(base64Str, Base64.DEFAULT)
                        jsonObject = JSONObject(
                            GZIPInputStream(
                                ByteArrayInputStream(byteArray)
                            ).bufferedReader()
                                .use { it.readText() }
                        )
                    }
                } catch (e: Exception) {
                    // On bad Base64, non-gzip data or bad inner JSON, jsonObject keeps the
                    // envelope and onDecode parses that instead.
                    e.printStackTrace()
                }

                try {
                    // Gson and subclass errors are logged and swallowed, so construction still
                    // succeeds.
                    onDecode(jsonObject)
                } catch (e: Exception) {
                    log("$TAG decode jsonStr err message=${e.message}")
                    e.printStackTrace()
                }
            } else {
                log("$TAG decode jsonStr is null")
            }
        } else {
            log("$TAG decode data array is null")
        }
    }

    /**
     * No-op unless overridden; it is called during construction, before subclass initialization.
     */
    open fun log(message: String) {}

    fun JSONObject.getAsInt(jsonKey: String): Int {
        if (!has(jsonKey)) {
            return 0
        }
        // Missing keys and non-numeric values both give 0.
        return optInt(jsonKey, 0)
    }

    fun JSONObject.getAsLong(jsonKey: String): Long {
        if (!has(jsonKey)) {
            return 0L
        }
        return optLong(jsonKey, 0L)
    }

    fun JSONObject.getAsBoolean(jsonKey: String): Boolean {
        if (!has(jsonKey)) {
            return false
        }
        return optBoolean(jsonKey, false)
    }

    fun JSONObject.getAsString(jsonKey: String): String? {
        if (!has(jsonKey)) {
            return null
        }
        return optString(jsonKey, null)
    }

    inline fun <reified T> JSONObject.getAs(jsonKey: String): T {
        // Dispatch is on the reified T and skips the has() check; the opt fallbacks still give 0,
        // 0L, false or null for a missing key.
        if (T::class == Int::class) {
            return optInt(jsonKey, 0) as T
        }
        if (T::class == Long::class) {
            return optLong(jsonKey, 0) as T
        }
        if (T::class == Boolean::class) {
            return optBoolean(jsonKey, false) as T
        }
        if (T::class == String::class) {
            return optString(jsonKey, null) as T
        }

        log("inline fun JSONObject::get unknown type jsonKey=$jsonKey type=${T::class}")
        return null as T
    }

    inline fun <reified T> JSONObject.putAs(jsonKey: String, value: T) {
        // Dispatch is on the runtime value, so a null of any type matches no branch and is only
        // logged.
        when (value) {
            is Int -> putAsInt(jsonKey, value)
            is Long -> putAsLong(jsonKey, value)
            is Boolean -> putAsBoolean(jsonKey, value)
            is String -> putAsString(jsonKey, value)
            else -> {
                log("inline fun putAs unknown jsonKey=$jsonKey value=$value")
            }
        }
    }

    fun JSONObject.putAsInt(jsonKey: String, value: Int) {
        // Zero is left out, and getAsInt reads a missing key as 0, so putAsInt("n", 0) followed by
        // getAsInt("n") still gives 0.
        if (value == 0) {
            return
        }
        put(jsonKey, value)
    }

    fun JSONObject.putAsLong(jsonKey: String, value: Long) {
        if (value == 0L) {
            return
        }
        put(jsonKey, value)
    }

    fun JSONObject.putAsBoolean(jsonKey: String, value: Boolean?) {
        // Only null is skipped; false is written, unlike zero numbers.
        if (value == null) {
            return
        }
        put(jsonKey, value)
    }

    fun JSONObject.putAsString(jsonKey: String, value: String?) {
        if (value == null) {
            return
        }
        put(jsonKey, value)
    }

    // The same helpers with the object passed first, as most messages call them.
    @JvmName("getAsIntOf") fun getAsInt(jsonObject: JSONObject, jsonKey: String): Int = jsonObject.getAsInt(jsonKey)

    @JvmName("getAsLongOf") fun getAsLong(jsonObject: JSONObject, jsonKey: String): Long = jsonObject.getAsLong(jsonKey)

    @JvmName("getAsBooleanOf") fun getAsBoolean(jsonObject: JSONObject, jsonKey: String): Boolean = jsonObject.getAsBoolean(jsonKey)

    @JvmName("getAsStringOf") fun getAsString(jsonObject: JSONObject, jsonKey: String): String? = jsonObject.getAsString(jsonKey)

    @JvmName("getAsOf") inline fun <reified T> getAs(jsonObject: JSONObject, jsonKey: String): T = jsonObject.getAs<T>(jsonKey)

    @JvmName("putAsOf") inline fun <reified T> putAs(jsonObject: JSONObject, jsonKey: String, value: T) = jsonObject.putAs(jsonKey, value)

    @JvmName("putAsIntOf") fun putAsInt(jsonObject: JSONObject, jsonKey: String, value: Int) = jsonObject.putAsInt(jsonKey, value)

    @JvmName("putAsLongOf") fun putAsLong(jsonObject: JSONObject, jsonKey: String, value: Long) = jsonObject.putAsLong(jsonKey, value)

    @JvmName("putAsBooleanOf") fun putAsBoolean(jsonObject: JSONObject, jsonKey: String, value: Boolean?) = jsonObject.putAsBoolean(jsonKey, value)

    @JvmName("putAsStringOf") fun putAsString(jsonObject: JSONObject, jsonKey: String, value: String?) = jsonObject.putAsString(jsonKey, value)
}
