/*
 * Wraps a nullable JoinConditionData in a Serializable container.
 */
package com.pelbemex.service.entity

import java.io.Serializable

data class JoinCondition(
    val data: JoinConditionData?
) : Serializable
