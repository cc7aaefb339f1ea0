/*
 * Carries one Long mid; events with equal mid compare equal.
 */
package com.pelbemex.service.entity

data class NotInterestedEvent(val mid: Long)
