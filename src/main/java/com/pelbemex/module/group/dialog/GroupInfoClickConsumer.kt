/*
 * On each emission, opens the group settings screen and passes it the builder's enterRoomInfo.
 */
package com.pelbemex.module.group.dialog

import router.AppRouter

class GroupInfoClickConsumer(private val builder: BottomSheetGroupInfoBuilder) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {

        AppRouter.navigate(
            "/module_group/GroupSettingActivity",
            mapOf("page_group_extend_info" to builder.enterRoomInfo)
        )
    }
}
