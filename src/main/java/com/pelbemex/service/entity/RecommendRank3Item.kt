/*
 * Adds one integer, read from the JSON key "val", to the inherited user fields.
 */
package com.pelbemex.service.entity

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo

import com.google.gson.annotations.SerializedName

class RecommendRank3Item(@SerializedName("val") val data: Int) : AbsBaseSimpleUserInfo()
