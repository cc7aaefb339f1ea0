/*
 * Exposes a chat message id whose default getter returns zero.
 */
package com.pelbemex.service.entity

interface IGroupChat {
    val chatMessageId: Long get() = 0
}
