/*
 * Describes a hot game; only the name has no default value.
 */
package com.pelbemex.service.entity

data class HotGame(val id: Long=0,val gid: Long=0,val name: String,val squareImage:String="",val  isMore: Boolean=false)
