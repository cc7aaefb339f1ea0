package com.pelbemex.service.entity.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One server the app can talk to: its name, base URL and the IM account used with it. Stored in
 * MMKV under "cache_service_config" by ServiceConfig.
 */
@Parcelize
data class ServiceItem(
    var serviceName: String? = null,
    var serviceUrl: String? = null,
    var imName: String? = null,
    var imAccountId: String? = null,
    /** 1 gray, 2 dev and test, 3 official. */
    var serviceType: Int = 0,
) : Parcelable
