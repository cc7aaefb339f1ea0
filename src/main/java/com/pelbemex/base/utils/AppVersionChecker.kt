/*
 * Asks the rank API for upgrade information through a process-wide singleton and reports the
 * outcome to caller-supplied lambdas. The request map carries the platform, the channel, the
 * current version code and the auto flag. The Rx chain is composed with a scheduler transformer
 * and bound to the given BaseView before subscribing.
 */
package com.pelbemex.base.utils

import app.api.CountDownRankApi
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.getChannelName
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.UpgradeInfo
import com.talsavel.http.transformers.SchedulersTransformer
import java.io.Serializable
import com.blankj.utilcode.util.AppUtils

class AppVersionChecker private constructor() : Serializable {

    companion object {
        @JvmStatic
        val instance: AppVersionChecker
            get() = SingletonHolder.holder
    }

    object SingletonHolder {
        val holder = AppVersionChecker()
    }

    private var mIsSkip: Boolean = false

    // Keeps the singleton when deserialized
    private fun readResolve(): Any = SingletonHolder.holder

    /**
     * An error calls noVersion, and each emitted UpgradeInfo, which may be null, goes to
     * hasVersion; the Boolean each lambda returns is ignored here.
     */
    fun <T : BaseView> checkAppVersion(life: T, auto: Int = 0, noVersion: (() -> Boolean) = {
        false
    }, hasVersion: ((UpgradeInfo?) -> Boolean) = {
        false
    }) {
        val map = mutableMapOf<String, Any>()
        map["appPlatform"] = "android"
        // A null channel name is sent as an empty string rather than leaving the key out.
        map["channel"] = getChannelName().orEmpty()
        map["appVersion"] = AppUtils.getAppVersionCode().toString()
        map["appVersionAuto"] = auto
        CountDownRankApi.getRankApi().getUpdateInfo(map).compose(SchedulersTransformer()).bindViewObservable(life)
            .subscribeWithDefaults(onError = {
                noVersion.invoke()
            }, onNext = {
                hasVersion.invoke(it)
            })
    }

    fun setSkip(skip: Boolean) {
        mIsSkip = skip
    }
}
