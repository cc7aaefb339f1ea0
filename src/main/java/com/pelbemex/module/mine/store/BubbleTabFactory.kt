/*
 * Maps a page position to a new PelbemexStoreFragment when index is 0, passing the parent's
 * pageType as page_type and the position as page_type2; any other index returns Unit.
 */
package com.pelbemex.module.mine.store

import android.os.Bundle

class BubbleTabFactory(val fragment: PelbemexStoreBubbleFragment, val index: Int) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        return when(index) {
                    0 -> {
                // Read here, before the local fragment below is declared, because inside run that
                // name means the new child.
                val pageType = fragment.pageType
                run {
            val fragment = PelbemexStoreFragment()
            val args = Bundle()
            args.putInt("page_type", pageType)
            args.putInt("page_type2", position)
            fragment.setArguments(args)
            return@run fragment
        }
                        }
                
                    else -> {
            }
        }
    }
}
