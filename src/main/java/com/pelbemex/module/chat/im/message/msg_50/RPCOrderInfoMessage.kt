/*
 * Custom IM message tagged "VC:500_001" that carries an order card: title, subtitle, footer, a
 * list of OrderContent entries and a link. It has two forms. JSON goes through onDecode and
 * onEncode, each of which calls the base class first. A Parcel goes through the Parcel constructor
 * and writeToParcel, which handle base fields first and then footer, title, subTitle, content and
 * link in that order. Decoding turns missing strings into "" and parses the content list from an
 * embedded JSON string with Gson, using OrderContentListType to keep the element type.
 */
package com.pelbemex.module.chat.im.message.msg_50

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import com.google.gson.reflect.TypeToken

import org.json.JSONObject

/**
 * 订单信息
 */
@MessageTag(value = "VC:500_001", flag = 3)
@SuppressLint("ParcelCreator")
class RPCOrderInfoMessage : IMBaseCustomParseMessage {

    // 标题
    var title: String? = null

    // 详情
    var subTitle: String? = null

    // 尾部
    var footer: String? = null

    var content : List<OrderContent>? = null

    var link : String? = null

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // The elvis turns a null lookup into "", so after decoding these string fields are
        // non-null even though they start as null.
        footer = jsonObject.getAs<String?>("footer") ?: ""
        title = jsonObject.getAs<String?>("title") ?: ""
        subTitle = jsonObject.getAs<String?>("subTitle") ?: ""
        // The list arrives as a JSON string inside the payload. If that string is absent, let is
        // skipped and content stays null. A parse failure or a null Gson result gives an empty
        // list, so callers may see null, empty or parsed.
        content = getAsString(jsonObject, "content")
            ?.let { tStr ->
                try {
                    GsonUtils.fromJson<List<OrderContent>>(tStr, OrderContentListType().type) ?: mutableListOf()
                } catch (e: Exception) {
                    mutableListOf<OrderContent>()
                }
            }
        link = jsonObject.getAs<String?>("link") ?: ""
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("footer", footer)
        jsonObject.putAs("title", title)
        jsonObject.putAs("subTitle", subTitle)
        // The list is serialized back to a JSON string, which is the same shape onDecode expects
        // to read with getAsString.
        jsonObject.putAs("content", content.toJsonSafe())
        jsonObject.putAs("link", link)
    }

    override fun toString(): String {
        return "RPCOrderInfoMessage( title=$title, detail=$subTitle, footer=$footer subTitle=$subTitle)"
    }

    /**
     * Runs after the base class has consumed its fields, then reads in the same order
     * writeToParcel writes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        footer = ParcelUtils.readFromParcel(parcel)
        title = ParcelUtils.readFromParcel(parcel)
        subTitle = ParcelUtils.readFromParcel(parcel)
        content = ParcelUtils.readListFromParcel(parcel, OrderContent::class.java)
        link = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, footer)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, subTitle)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPCOrderInfoMessage> = object : Parcelable.Creator<RPCOrderInfoMessage> {
            override fun createFromParcel(parcel: Parcel): RPCOrderInfoMessage {
                return RPCOrderInfoMessage(parcel)
            }

            override fun newArray(size: Int): Array<RPCOrderInfoMessage?> = arrayOfNulls(size)
        }
    }

    /**
     * The subclass captures the generic List<OrderContent> type at runtime, so Gson builds
     * OrderContent objects instead of generic maps.
     */
    class OrderContentListType : TypeToken<List<OrderContent>>()
}
