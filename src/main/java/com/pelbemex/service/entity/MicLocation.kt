/*
 * Mutable holder for one seat's on-screen layout and occupant: float and raw integer positions,
 * size, centre point and uid, each defaulting to zero except micIndex.
 */
package com.pelbemex.service.entity

class MicLocation {
    var micX: Float = 0f

    var micY: Float = 0f

    /**
     * Starts at -1, unlike every other field here, which starts at zero.
     */
    var micIndex: Int = -1

    var micWidth: Int = 0

    var micHeight: Int = 0

    var micRawX: Int = 0

    var micRawY: Int = 0

    /**
     * 麦位上用户的uid
     */
    var micUid: Long = 0

    /**
     * 麦位中心的x坐标
     */
    var micCenterX: Int = 0

    /**
     * 麦位中心的y坐标
     */
    var micCenterY: Int = 0

    override fun toString(): String {
        return "MicLocation(micX=$micX, micY=$micY, micIndex=$micIndex, micWidth=$micWidth, micHeight=$micHeight, micRawX=$micRawX, micRawY=$micRawY, micUid=$micUid, micCenterX=$micCenterX, micCenterY=$micCenterY)"
    }
}
