/*
 * Plain group-chat text line that is Parcelable and read by Gson from either a content or a text
 * key. The default colour #80FFFFFF is ARGB white at about half opacity.
 */
package com.pelbemex.service.entity.im.msg_cgc

import android.graphics.Color
import android.os.Parcelable
import com.pelbemex.service.entity.IGroupChat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CGCTextOnly(
    @field:SerializedName(value = "content", alternate = ["text"])
    val content: String,
    val messageType: Int = 0,
    var textColor: Int = Color.parseColor("#80FFFFFF")
) : IGroupChat, Parcelable {
    var target: Any? = null
}
