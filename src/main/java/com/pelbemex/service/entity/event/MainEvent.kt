/*
 * Main-screen events: switching to a tab by position and optional name, or checking for an update.
 */
package com.pelbemex.service.entity.event

sealed class MainEvent{

    data class SwitchTab(val position: Int, val tab: String = "") : MainEvent()

    object CheckAppUpdateEvent : MainEvent()
}
