/*
 * ARouter injector for PasswordActivity: inject casts its argument to PasswordActivity, which
 * throws for any other type. It then copies the Parcelable extra "page_password_param" into
 * pageParam, leaving it null when the intent lacks that extra.
 */
package com.pelbemex.module.login.login.password

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.service.entity.page.PagePasswordParam

public class `PasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override public fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: PasswordActivity = `object` as PasswordActivity
        target.pageParam =
                `object`.intent.getParcelableExtra<PagePasswordParam>("page_password_param")
    }
}
