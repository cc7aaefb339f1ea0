/*
 * Event holding a single flag for whether chat is shown.
 */
package com.pelbemex.service.entity

data class SudGameChatStateEvent constructor(val show: Boolean)
