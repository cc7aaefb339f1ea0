/*
 * Integer codes for finger choices (1 to 3) and for round status, running from unknown and pending
 * through timeout to a starter win, a player win or a tie.
 */
@file:JvmName("FingerKt")

package com.pelbemex.service.entity

const val FINGER_CLOTH = 3

const val FINGER_SCISSORS = 1

const val FINGER_STONE = 2

const val FINGER_STATUS_UNKNOWN = 0

const val FINGER_STATUS_PENDING = 1

const val FINGER_STATUS_TIME_OUT = 2

const val FINGER_STATUS_STARTER_WIN = 3

const val FINGER_STATUS_PLAYER_WIN = 4

const val FINGER_STATUS_TIE = 5
