/*
 * Pairs an audience user count with an optional mutable User020 list.
 */
package com.pelbemex.service.entity

data class AudienceInfo(
    var userNumber: Long,
    var list: MutableList<User020>?
) {

    override fun toString(): String {
        return "AudienceInfo(userNumber=$userNumber, list=$list )"
    }
}
