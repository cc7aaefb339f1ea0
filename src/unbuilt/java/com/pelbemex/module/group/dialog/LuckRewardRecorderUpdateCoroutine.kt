package com.pelbemex.module.group.dialog

import api.groupApi

internal suspend fun LuckRewardRecorderDialog.fetchMyRecorderData() {
    val resp = groupApi().getLuckRewardRecords()
    // A missing body or a null res leaves the adapter data unchanged.
    val newData = resp.body()?.res
    if (newData != null) {
        adapter.value.z(newData)
    }
}
