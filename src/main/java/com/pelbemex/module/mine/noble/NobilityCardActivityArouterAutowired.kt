/*
 * Injects routed values into NobilityCardActivity: inject fetches ARouter's SerializationService
 * and reads the Nobility parcelable stored under "pageExtraParam" in the target's intent.
 */
package com.pelbemex.module.mine.noble

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.noble.Nobility

class `NobilityCardActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires target to be a NobilityCardActivity; any other object throws
        // ClassCastException.
        val parcelableExtra = (target as NobilityCardActivity).intent
            .getParcelableExtra<Nobility>("pageExtraParam")
    }
}
