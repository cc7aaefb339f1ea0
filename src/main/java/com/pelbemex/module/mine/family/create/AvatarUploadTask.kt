package com.pelbemex.module.mine.family.create

/**
 * Applies an uploaded family avatar on the UI thread: the url becomes the icon sent with the
 * create request, and the logo animation is reloaded with it.
 */
internal class AvatarUploadTask(
    private val activity: FamilyCreateActivity,
    private val url: String
) : Runnable {
    override fun run() {
        activity.iconUrl = url
        activity.loadLogoAnimation(url)
    }
}
