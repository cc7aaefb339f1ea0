/*
 * Immutable pair of integer phone status values, compared by value.
 */
package com.pelbemex.service.entity

data class PhoneState(val mobileExist: Int, val countryMobileBan: Int)
