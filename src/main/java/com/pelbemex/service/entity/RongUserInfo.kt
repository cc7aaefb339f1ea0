/*
 * Immutable holder for one user's profile fields, each of them nullable.
 */
package com.pelbemex.service.entity

data class RongUserInfo(
        val userId: String?,
        val name: String?,
        val portraitUri: String?,
        val extra: String?,
        //user duid
        val duid: String?
) {
}
