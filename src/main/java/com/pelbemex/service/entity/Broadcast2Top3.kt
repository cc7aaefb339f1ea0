/*
 * Wraps a list of Broadcast items as one value.
 */
package com.pelbemex.service.entity

data class Broadcast2Top3(val data: List<Broadcast>)
