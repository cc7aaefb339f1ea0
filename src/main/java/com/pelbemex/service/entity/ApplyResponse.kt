/*
 * Holds one state code, which defaults to zero.
 */
package com.pelbemex.service.entity

data class ApplyResponse(val state: Int = 0)
