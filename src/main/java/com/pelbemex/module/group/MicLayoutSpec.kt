/*
 * Chooses a mic-list view type: ViewerUser items and missing positions get key 2, and all other
 * MicUser items get key 1; both keys map to the same layout.
 */
package com.pelbemex.module.group

import com.pelbemex.service.entity.MicUser
import com.pelbemex.service.entity.ViewerUser
import layout.SparseLayoutSpec

class MicLayoutSpec: SparseLayoutSpec<MicUser>() {

    init {
        putLayout(1, R.layout.bvp_layout)
        putLayout(2, R.layout.bvp_layout)
    }


    override fun resolveLayout(position: Int, data: List<MicUser>): Int {
        val item = data.getOrNull(position) ?: return 2
        return if (item is ViewerUser) {
            2
        } else {
            1
        }
    }
}
