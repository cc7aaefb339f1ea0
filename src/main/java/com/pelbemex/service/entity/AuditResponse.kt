/*
 * Holds one state code, which is zero when not supplied.
 */
package com.pelbemex.service.entity

data class AuditResponse(val state: Int = 0)
