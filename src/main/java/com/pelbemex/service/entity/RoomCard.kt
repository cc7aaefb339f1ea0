/*
 * Value holder for one room card; only inUse can change after construction, and expiretime is zero
 * when omitted.
 */
package com.pelbemex.service.entity

data class RoomCard(
        val expiretime: Long = 0L,
        val image: String?,
        val roomcardImage: String?,
        val roomcardImageAr: String?,
        var inUse: Boolean,
        val roomcardid: Int,
        val name: String,
        val squareImage: String,
        val source: Int,
        val level:Int,
        val obtainMethod:String
)
