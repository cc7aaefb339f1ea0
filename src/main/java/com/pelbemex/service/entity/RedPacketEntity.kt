package com.pelbemex.service.entity

const val MAX_TIME_OFFSET: Long = 60

// Elapsed time since the given server timestamp, in seconds
fun getTimeDistanceFromServer(serverTime: Long): Long {
    // Integer division truncates, so 1999 ms gives 1. A serverTime ahead of the device clock gives
    // a negative result.
    return (System.currentTimeMillis() - serverTime) / 1000
}
