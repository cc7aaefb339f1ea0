/*
 * Reply with a link, a nullable show flag defaulting to false, and a total.
 */
package com.pelbemex.service.entity

data class WithDrawInfo(
    val link:String?=null,
    val show:Boolean?=false,
    val total:Int=0
)
