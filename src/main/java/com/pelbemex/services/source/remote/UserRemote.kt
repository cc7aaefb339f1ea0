/*
 * Implements UserApi by pairing each user endpoint with a wrapper flow. Params are turned into a
 * request, and the API's Reactive Streams publisher becomes a Flow. The wrapper throws on failed
 * results and fills null payloads, and convSldRst turns the stream into LoadResult values.
 * userStatus sends no params, while the other four build their request through requestBuilder,
 * each with its own map Type.
 */
package com.pelbemex.services.source.remote

import service.api.UserApi
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.common.convSldRst
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.util.RequestParamsUtil
import kotlinx.coroutines.reactive.asFlow
import java.lang.reflect.Type

class UserRemote :UserApi{
    override fun userInfo(params: UserCommonParams): kotlinx.coroutines.flow.Flow<LoadResult<ProfileCenterModel>> {
        // The API method is called as soon as userInfo runs, but results only arrive once the
        // returned flow is collected.
        return ProfileCenterFlow(app.api.UserApi.getApi().getUserProfile(requestBuilder(params, MedalTreeMapType().type).build()).asFlow()).convSldRst()
    }

    override fun userStatus(): kotlinx.coroutines.flow.Flow<LoadResult<CheckInDataItem>> {
        return CheckInDataItemFlow(app.api.UserApi.getApi().checkIn().asFlow()).convSldRst()
    }

    override fun userProfile(params: UserCommonParams): kotlinx.coroutines.flow.Flow<LoadResult<List<AppStoreModel>>> {
        return AppStoreListFlow2(app.api.UserApi.getApi().getUserHorseList(requestBuilder(params, TreeMapTypeToken3().type).build()).asFlow()).convSldRst()
    }

    override fun userSettings(params: UserCommonParams): kotlinx.coroutines.flow.Flow<LoadResult<List<GiftReceivedInfo>>> {
        return GiftReceivedListFlow(app.api.UserApi.getApi().getGiftReceivedList(requestBuilder(params, AppTreeMapType().type).build()).asFlow()).convSldRst()
    }

    override fun userBadges(params: UserCommonParams): kotlinx.coroutines.flow.Flow<LoadResult<List<AppStoreModel>>> {
        return AppStoreListFlow(app.api.UserApi.getApi().getMyHeads(requestBuilder(params, TreeMapTypeTokenAlt().type).build()).asFlow()).convSldRst()
    }

    // Serializes the params to a map, drops null values and puts the rest into the request builder
    private fun requestBuilder(params: UserCommonParams, mapType: Type): RequestParamsUtil.Builder {
        val builder = RequestParamsUtil.create()
        System.currentTimeMillis()
        val json = GsonUtils.toJson(params)
        builder.TAG
        System.currentTimeMillis()
        // LONG_OR_DOUBLE reads whole JSON numbers as Long and others as Double, so a value 2
        // becomes 2L rather than 2.0 while 2.5 stays a Double; mapType picks the Map class Gson
        // fills.
        val fromJson: Map<String, Any?> = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, mapType)
        // Entries with null values are dropped, e.g. {a=1, b=null} becomes {a=1}, and the !!
        // cannot throw after that filter.
        val map = fromJson.filter { it.value != null }.mapValues { it.value!! }
        builder.TAG
        System.currentTimeMillis()
        map.toString()
        builder.mgeParams.putAll(map)
        return builder
    }

}
