/*
 * Wraps a payload of any type as a single, reassignable event.
 */
package com.pelbemex.service.entity.event

data class EventBusEntry(var event: Any)
