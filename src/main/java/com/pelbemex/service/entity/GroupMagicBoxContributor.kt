/*
 * Holds one user's contribution to a group magic box: a uid, optional display fields and a Long
 * score.
 */
package com.pelbemex.service.entity

data class GroupMagicBoxContributor(var uid: Long,
                                    var duid: String?,
                                    var nickname: String?,
                                    var avatarurl: String?,
                                    var score: Long)
