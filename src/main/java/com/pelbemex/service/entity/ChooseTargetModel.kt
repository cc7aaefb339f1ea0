/*
 * Holds a state, id and optional image; giftid sits outside equals, hashCode and copy.
 */
package com.pelbemex.service.entity

data class ChooseTargetModel(
    var state: Int,
    var id: Long,
    var image: String?
) {
    //礼物id
    var giftid: Int = 0
}
