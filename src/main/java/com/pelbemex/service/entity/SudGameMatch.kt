/*
 * Holds a numeric game id and an integer robot-use setting.
 */
package com.pelbemex.service.entity

data class SudGameMatch(val gid: Long, val useRobot: Int)
