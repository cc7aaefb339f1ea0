/*
 * Routes the outcome of a download to the reward fragment: a finished file goes to
 * showRewardFromFile, a failure falls back to showReward, and progress updates are ignored.
 */
package com.pelbemex.module.group.common

import com.pelbemex.cache.DownloadListener
import com.pelbemex.service.entity.app.EventReward
import java.io.File

class FileLoadCallback(
    val fragment: EventRewardFragment,
    val reward: EventReward,
) : DownloadListener {
    override fun onProgress(progress: Int) = Unit

    override fun onSuccess(file: File) {
        fragment.showRewardFromFile(reward, file)
    }

    override fun onFailure(err: String) {
        fragment.showReward(reward)
    }

}
