/*
 * Starts background loading for a logged-in user: it fetches domains, the country list, the app
 * theme and sensitive words, then launches red-packet and web-game preloading as two coroutines on
 * the main dispatcher. The shared countryInfos list is what allCountriesValid checks.
 */
package com.pelbemex.module.group

import app.api.GroupApi
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.cache.AppResourcesSensitiveCache
import com.pelbemex.service.entity.GroupCountryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.config2.RoomPreloadHelper

object GroupPreloader {


    val countryInfos = ArrayList<GroupCountryInfo>()
    private val scope = CoroutineScope(Dispatchers.Main)
    fun preload() {
        val user = GlobalUserManager.getInstance().getUser()
        // A missing user counts as uid 0, so preloading runs only for a positive uid.
        if ((user?.uid ?: 0L) <= 0L) return
        RoomPreloadHelper.fetchRuDomains()
        GroupApi.getCountryList().subscribeWithDefaults(onNext = {

        }, onError = {

        })
        MainThemeManager.getSharedInstance().preloadAppTheme()
        AppResourcesSensitiveCache.refreshSensitiveWords()

        scope.launch {
            RedPacketFetchJob()
        }

        scope.launch {
            preloadWebGames()
        }

    }

    /**
     * Returns false for an empty list, and otherwise true only when every countryId is above 0;
     * for example, ids [3, 0] give false.
     */
    fun allCountriesValid(): Boolean {
        if (countryInfos.isNotEmpty()) {
            countryInfos.forEach {
                if (it.countryId <= 0) return false
            }
            return true
        }
        return false
    }
}
