/*
 * Immutable ranking row: family identity, nullable display strings, level, points and rank.
 */
package com.pelbemex.service.entity

data class FamilyRankInfo(val familyId:Long,val sfid:String?,val sfidLv:Int,
                          val name:String?,val nameplate:String?,val icon:String?,
                          val lv:Int,val point:Long,val rank:Int)
