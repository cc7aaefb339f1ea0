/*
 * Each call returns the layout id given to the constructor, ignoring item and index.
 */
package com.pelbemex.module.mine.noble

internal class LayoutIdProviderB(private val layout: Int) : (Any, Int) -> Int {
  override fun invoke(item: Any, index: Int): Int = layout
}
