/*
 * Fetches the red packet config. It stores it only when the body reports success, so a null body
 * or an exception keeps the old value.
 */
package com.pelbemex.module.group

import app.api.GroupApi

suspend fun RedPacketFetchJob()
{
    try
    {
        val response = GroupApi.getApi().getRedPacketConfig()
        val result = response.body()
        if (result?.isSuccess == true)
        {
            val config = result.res
            RedPacketConfigHolder.config = config
        }
    }
    catch (e: Exception)
    {
        e.printStackTrace()
    }
}
