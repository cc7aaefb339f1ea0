/*
 * ARouter injector for FriendListActivity. inject looks up the SerializationService through
 * ARouter, then casts the target to FriendListActivity, which throws for any other type, and reads
 * the Parcelable FriendListModel extra "pageExtraParam" from its intent.
 */
package com.almefen.module.moment.friend

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.FriendListModel

class `FriendListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val pageExtraParam: FriendListModel? =
            (`object` as FriendListActivity).intent.getParcelableExtra("pageExtraParam")
    }
}
