/*
 * Tracks box progress with Long current and target scores, openedAt and a list of contributors.
 */
package com.pelbemex.service.entity

data class GroupMagicBoxProgress(var currentScore:Long,
                                 var targetScore:Long,
                                 var openedAt:Long,
                                 var topContributor:List<GroupMagicBoxContributor>)
