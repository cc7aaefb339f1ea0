/*
 * Event carrying a single user id; data class equality compares only that id.
 */
package com.pelbemex.service.entity

data class BlockEvent(
        val userId: Long,
)
