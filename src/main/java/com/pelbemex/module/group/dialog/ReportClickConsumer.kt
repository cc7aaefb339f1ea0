/*
 * On each emission, calls LinkManager.toReport with 1 and the builder's groupId, which is read at
 * emission time rather than at construction.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

class ReportClickConsumer(val builder: BottomSheetGroupInfoBuilder) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        LinkManager.getInstance().toReport(
            1,
            gid = builder.groupId,
        )
    }
}
