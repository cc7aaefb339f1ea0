/*
 * Fills the activity's country from the Parcelable extra "page_country_info_param" of its intent;
 * without that extra, country becomes null.
 */
package com.pelbemex.module.group.area

import com.alibaba.android.arouter.facade.template.ISyringe
import com.pelbemex.service.entity.CountryInfo

class `GroupAreaFilterActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as GroupAreaFilterActivity
        substitute.country = substitute.intent.getParcelableExtra<CountryInfo>("page_country_info_param")
    }
}
