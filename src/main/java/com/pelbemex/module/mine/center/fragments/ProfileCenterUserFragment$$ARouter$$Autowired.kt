/*
 * Copies the "page_user_id" argument into ProfileCenterUserFragment.pageUserId when ARouter
 * injects the fragment.
 */
package com.pelbemex.module.mine.center.fragments

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileCenterUserFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileCenterUserFragment

        // The fragment must have arguments. If the key is missing, the field keeps its current
        // value, which is 0 by default.
        substitute.pageUserId = substitute.arguments!!.getLong("page_user_id", substitute.pageUserId)
    }
}
