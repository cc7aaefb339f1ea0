/*
 * Fetches the latest lucky-reward records into this dialog's adapter.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import java.io.IOException

internal suspend fun LuckRewardRecorderDialog.fetchMyRecorderData() {
    // An IOException, or a null body or res, leaves the adapter's list unchanged.
    val resp = try {
        GroupApi.getApi().getLastLuckyRewardRecords()
    } catch (e: IOException) {
        return
    }
    val newData = resp.body()?.res
    if (newData != null) {
        adapter.setList(newData)
    }
}
