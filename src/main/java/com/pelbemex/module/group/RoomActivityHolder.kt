/*
 * Holds one RoomActivity reference so the activity can be passed around as a single value.
 */
package com.pelbemex.module.group

class RoomActivityHolder(val activity: RoomActivity)
