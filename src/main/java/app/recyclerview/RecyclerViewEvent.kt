/*
 * Sealed root that the attach and detach events extend.
 */
package app.recyclerview

sealed class RecyclerViewEvent
