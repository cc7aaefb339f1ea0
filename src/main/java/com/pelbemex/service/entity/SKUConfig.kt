/*
 * Two nullable flags, canRecharge and agentList, so an absent value stays null.
 */
package com.pelbemex.service.entity

data class SKUConfig(
    val canRecharge: Boolean?,
    val agentList: Boolean?
)
