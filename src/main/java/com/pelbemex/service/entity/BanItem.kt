/*
 * Pairs a ban type code with the id of its ban text.
 */
package com.pelbemex.service.entity

data class BanItem(val banType: Int, val banTextId: Int)
