/*
 * Function object that picks its behaviour by index. With index 0 it builds a UserStoreFragment
 * whose arguments carry the host bubble fragment's pageType as page_type and the Int input as
 * page_type2. With any other index it only casts the input to Int and returns Unit.
 */
package com.pelbemex.module.mine.store_user

import android.os.Bundle

class BubbleFragmentSelector(
    val fragment: UserStoreBubbleFragment,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any = when (index) {
        0 -> {
            // A non-Int input throws ClassCastException. For example, input 3 with
            // fragment.pageType 2 gives page_type 2 and page_type2 3.
            val pageType2 = it as Int
            with(UserStoreBubbleFragment.Companion) {
                with(UserStoreFragment.Companion) {
                    UserStoreFragment().also { userStoreFragment ->
                        userStoreFragment.arguments = Bundle().apply {
                            putInt("page_type", fragment.pageType)
                            putInt("page_type2", pageType2)
                        }
                    }
                }
            }
        }

        else -> {
            it as Int
            Unit
        }
    }
}
