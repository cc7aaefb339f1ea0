/*
 * Fills ChatFriendsActivity.extraParams from the friends_extra_params parcelable extra; a missing
 * extra leaves the field unchanged.
 */
package com.pelbemex.module.chat.fragments

import com.alibaba.android.arouter.facade.template.ISyringe

class `ChatFriendsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ChatFriendsActivity
        substitute.extraParams = substitute.intent.getParcelableExtra("friends_extra_params") ?: substitute.extraParams
    }
}
