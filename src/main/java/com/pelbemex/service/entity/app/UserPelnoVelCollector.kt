package com.pelbemex.service.entity.app

import com.google.gson.annotations.SerializedName

/**
 * Not Parcelable, unlike UserPelnoVelCollection. Every property has a default, so Kotlin also
 * generates a no-argument constructor.
 */
data class UserPelnoVelCollector(
    @SerializedName("avatarurl")
  val  avatarurl: String= "",
    @SerializedName("collectorBackground")
  val  collectorBackground: String= "",
    @SerializedName("collectorImage")
  val  collectorImage: String= "",
    @SerializedName("mp4") val mp4: String = "",
    @SerializedName("collectorTreasure")
  val  collectorTreasure: String= "",
    @SerializedName("distanceToNextLevel")
  val  distanceToNextLevel: Long= 0L,
    @SerializedName("nextTotalScore")
  val  nextTotalScore: Long= 0L,
    @SerializedName("collectorTreasureImage")
  val  collectorTreasureImage: String= "",
    @SerializedName("duid")
  val  duid: String= "",
    @SerializedName("level")
  val  level: Int= 0,
    @SerializedName("name")
 val   name: String= "",
    @SerializedName("nickname")
 val   nickname: String= "",
    @SerializedName("score")
  val  score: Long= 0L,
    @SerializedName("uid")
  val  uid: Long= 0L,
    @SerializedName("navGid")
  val  navGid: Long= 0L
)
