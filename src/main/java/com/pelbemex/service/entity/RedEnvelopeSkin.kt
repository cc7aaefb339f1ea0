package com.pelbemex.service.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 红包皮肤
 */
@Parcelize
data class RedEnvelopeSkin(
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("detailHeader")
    val detailHeader: String = "",
    @SerializedName("expiredAt")
    val expiredAt: Long = 0,
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("isDefault")
    val isDefault: Boolean = true,
    @SerializedName("popupImage")
    val popupImage: String = "",
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    @SerializedName("poppedUpImage")
    val poppedUpImage: String = "",
) : Parcelable
