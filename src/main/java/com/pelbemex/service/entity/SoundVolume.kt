/*
 * Pairs a user id with an integer volume, compared by value.
 */
package com.pelbemex.service.entity

data class SoundVolume(val uid: Long, val volume: Int)
