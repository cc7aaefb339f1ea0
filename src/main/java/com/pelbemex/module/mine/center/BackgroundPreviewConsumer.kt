/*
 * Consumer that asks ImageChooser to preview the activity user's background image each time it
 * receives a value.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.utils.image.ImageChooser
import io.reactivex.rxjava3.functions.Consumer

class BackgroundPreviewConsumer(
    private val activity: ProfileCenterActivity
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        try {
            ImageChooser.getInstance().previewImage(activity.userInfo?.background)
        } catch (e: Exception) {
            // Preview failures are printed, not rethrown.
            e.printStackTrace()
        }
    }
}
