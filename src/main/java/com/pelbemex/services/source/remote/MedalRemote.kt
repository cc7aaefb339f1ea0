/*
 * Implements MedalApi by calling MedalApiService endpoints and adapting each response stream to
 * the LoadResult flows the interface returns. Each method builds request parameters, calls the
 * service, wraps the stream in a result-specific Flow class, then applies convSldRst. Endpoints
 * returning RxJava types are first bridged to a coroutine Flow through a buffered Flowable.
 * Parameter objects become request maps through gsonToMap.
 */
package com.pelbemex.services.source.remote

import app.api.MedalApiService
import app.api.MiscApi
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.common.convSldRst
import com.talsavel.http.BaseListResult
import io.reactivex.rxjava3.core.BackpressureStrategy
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import com.pelbemex.service.entity.request.util.RequestParamsUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import service.api.MedalApi
import java.util.TreeMap

class MedalRemote : MedalApi {
    /**
     * This is a getter, not a stored field, so MiscApi.getApi() runs again on every access and
     * each method fetches the service anew.
     */
    private val api: MedalApiService get() = MiscApi.getApi()

    override fun medalDetail(params: MedalDetailParams): Flow<LoadResult<MedalListItemV2Response>> =
        api.getMedalDetailV2(params).let(::MedalListItemFlow).convSldRst()

    /**
     * With BUFFER, upstream items are queued rather than dropped while the collecting coroutine is
     * busy.
     */
    override fun medalList() =
        api.getActivatedMedals().toFlowable(BackpressureStrategy.BUFFER).asFlow().let(::AppUserMedalsFlow).convSldRst()

    override fun medalsByType(params: MedalTypeParams): Flow<LoadResult<WearMedalResponse>> =
        api.getWearMedalDetail(params).let(::WearMedalFlow).convSldRst()

    override fun updateWear(params: WearUpdateParams): Flow<LoadResult<Unit>> =
        api.updateWearMedal(params).let(::UnitFlow).convSldRst()

    override fun wearIdentity(params: WearIdentityParams): Flow<LoadResult<Unit>> =
        api.wearIdentity(params).let(::UnitResultFlow).convSldRst()

    override fun medalTypeInfo(params: MedalTypeParams): Flow<LoadResult<List<MedalListItemV2Response>>> {
        return api.getMedalDetailMime(params).let(::MedalListFlow2).convSldRst()
    }

    override fun medalSummary(): Flow<LoadResult<WearMedalResponse>> =
        api.getWearIdentityList(RequestParamsUtil.create().build()).let(::WearMedalFlow2).convSldRst()

    override fun userMedals(params: UserCommonParams) =
        api.getActivatedMedalList(
            RequestParamsUtil.create().apply { mgeParams.putAll(params.gsonToMap()) }.build()
        ).toFlowable(BackpressureStrategy.BUFFER).asFlow().let(::AppMedalListFlow).convSldRst()

    override fun medalsPage(params: MedalTypeParams, page: PageInfoParams): Flow<LoadResult<BaseListResult<MedalListItemV2Response>>> {
        // Filter params are added first and page params second, so a key present in both ends up
        // with the page value.
        val result = api.getMedalListV2(
            RequestParamsUtil.create()
                .apply { mgeParams.putAll(params.gsonToMap()) }
                .apply { mgeParams.putAll(page.gsonToMap()) }
                .build()
        ).let(::MedalListResultFlow).convSldRst()
        return result
    }

    override fun medalCount(): Flow<LoadResult<List<MedalListItemV2Response>>> =
        api.getIdentityMime(RequestParamsUtil.create().build())
            .let(::MedalListFlow)
            .convSldRst()
}

/** Serializes the object with Gson and returns its fields that are not null. */
private fun Any.gsonToMap(): Map<String, Any> {
    val json = GsonUtils.toJson(this)
    // Parsing into Object types makes Gson read every JSON number as a Double, so an integer field
    // 3 comes back as 3.0; the TreeMap also sorts the keys.
    val map: Map<String, Any?> = GsonUtils.fromJson(json, object : TypeToken<TreeMap<String, Any?>>() {}.type)
    val tree = GsonUtils.fromJson(json, JsonObject::class.java)
    // Nulls are dropped, and each number is swapped for the JsonObject's lazily parsed value,
    // which keeps the original text, so 3 stays 3 rather than 3.0.
    return map.filterValues { it != null }.mapValues { (k, v) -> if (v is Number) tree.get(k).asNumber else v!! }
}
