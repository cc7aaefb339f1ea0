/*
 * Request body with one optional uid field, serialized under the key uid.
 */
package com.pelbemex.service.entity.request

import com.google.gson.annotations.SerializedName

data class UserCommonParams(
    //请求人
    @SerializedName("uid")
    val uid: Long? = null
)
