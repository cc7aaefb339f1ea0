/*
 * Provides the free new-user gift config as a LoadResult flow. The result of getFreeNewUserGift is
 * unwrapped by FreeNewUserFlow and then passed through convSldRst.
 */
package com.pelbemex.services.source.remote

import service.api.ConfigApi
import com.pelbemex.common.LoadResult
import com.pelbemex.common.convSldRst
import com.pelbemex.service.entity.FreeNewUserBean
import kotlinx.coroutines.flow.Flow
import app.api.GroupApi

class FreeNewUserRepository : ConfigApi {

    override fun fetchConfig(): Flow<LoadResult<FreeNewUserBean>> =
        FreeNewUserFlow(GroupApi.getApi().getFreeNewUserGift()).convSldRst()
}
