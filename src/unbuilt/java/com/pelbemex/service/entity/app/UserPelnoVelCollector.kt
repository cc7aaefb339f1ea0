package com.pelbemex.service.entity.app

import r7.b

/**
 * Not Parcelable, unlike UserPelnoVelCollection. Every property has a default, so Kotlin also
 * generates a no-argument constructor.
 */
data class UserPelnoVelCollector(
    @b("avatarurl")
  val  avatarurl: String= "",
    @b("collectorBackground")
  val  collectorBackground: String= "",
    @b("collectorImage")
  val  collectorImage: String= "",
    @b("mp4") val mp4: String = "",
    @b("collectorTreasure")
  val  collectorTreasure: String= "",
    @b("distanceToNextLevel")
  val  distanceToNextLevel: Long= 0L,
    @b("nextTotalScore")
  val  nextTotalScore: Long= 0L,
    @b("collectorTreasureImage")
  val  collectorTreasureImage: String= "",
    @b("duid")
  val  duid: String= "",
    @b("level")
  val  level: Int= 0,
    @b("name")
 val   name: String= "",
    @b("nickname")
 val   nickname: String= "",
    @b("score")
  val  score: Long= 0L,
    @b("uid")
  val  uid: Long= 0L,
    @b("navGid")
  val  navGid: Long= 0L
)
