/*
 * Holds one user's display profile with levels and icons; only duidlv, countryIcon and medalsIcon
 * can be reassigned after construction.
 */
package com.pelbemex.service.entity

data class LuckUserBean(
    val nickname:String?,
    val avatarurl:String?,
    val gold:Long = 0,
    val rank:Int = 0,
    val charmLv:Int = 0,
    val duid: String? = null,
    val nobleLv: Int = 0,
    var duidlv : Int = 0,
    val nobleUrl:String? = null,
    val uid: Long = 0,
    val wealthLv: Int = 0,
    var countryIcon:String ? = null,
    var medalsIcon:MutableList<String>?=null
) {
    /**
     * Empty companion that gives companion extension functions a place to attach.
     */
    companion object
}
