package com.pelbemex.module.group.dialog

import app.api.GroupApi

internal suspend fun LuckRewardRecorderDialog.fetchMyRecorderData() {
    val resp = GroupApi.getApi().getLastLuckyRewardRecords()
    // A missing body or a null res leaves the adapter data unchanged.
    val newData = resp.body()?.res
    if (newData != null) {
        adapter.setList(newData)
    }
}
