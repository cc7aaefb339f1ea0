/*
 * Event value that carries a single multi-select flag.
 */
package com.pelbemex.service.entity

data class ShareMultiSelectClickEvent(val isMulti:Boolean)
