/*
 * A floating window entry made of an ID and an optional logo URL.
 */
package com.pelbemex.service.entity

data class FloatWindowModel(val gid: Long,val logoUrl: String?)
