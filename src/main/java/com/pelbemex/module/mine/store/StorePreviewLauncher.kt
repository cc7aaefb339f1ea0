/*
 * Opens the preview popup for a store item, chosen by typeId, on the given Context. Each branch
 * creates its popup, binds it to lifecycleOwner and only then hands it the AppStoreModel. The
 * branches differ in popup class, in image scale type and in how the model is delivered.
 */
package com.pelbemex.module.mine.store

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import com.pelbemex.service.entity.AppStoreModel

object StorePreviewLauncher {

    /**
     * A null host returns at once with no popup, and a typeId outside 0 to 7 matches no branch and
     * shows nothing.
     */
    @JvmStatic
    fun launch(host: Context?, lifecycleOwner: LifecycleOwner, typeId: Int, storeModel: AppStoreModel) {
        // Without a host there is nothing to show the popup on.
        val activity = host ?: return
        when (typeId) {
            0 -> {
                val headerPopup = HeaderPreviewPopup(activity)
                headerPopup.bindLifecycleOwner(lifecycleOwner)
                HeaderPreviewPopup.showWithModel(headerPopup, storeModel)
            }
            // Type 1 uses the horse popup with its default scale type, while types 4 to 7 pass
            // CENTER_INSIDE.
            1 -> {
                val horsePopup = HorsePreviewPopup(activity)
                horsePopup.bindLifecycleOwner(lifecycleOwner)
                HorsePreviewPopup.showWithModel(horsePopup, storeModel)
            }
            // The bubble popup is shown through its own showPreview rather than a static
            // showWithModel.
            2 -> {
                val bubblePopup = BubblePreviewPopup(activity)
                bubblePopup.bindLifecycleOwner(lifecycleOwner)
                bubblePopup.showPreview(storeModel)
            }
            // The card popup scales its image with FIT_CENTER and gets the model through
            // bindModel.
            3 -> {
                val cardPopup = CardPreviewPopup(activity, ImageView.ScaleType.FIT_CENTER)
                cardPopup.bindLifecycleOwner(lifecycleOwner)
                cardPopup.bindModel(storeModel)
            }
            4 -> {
                val horsePopup2 = HorsePreviewPopup(activity, ImageView.ScaleType.CENTER_INSIDE)
                horsePopup2.bindLifecycleOwner(lifecycleOwner)
                HorsePreviewPopup.showWithModel(horsePopup2, storeModel)
            }
            5 -> {
                val horsePopup3 = HorsePreviewPopup(activity, ImageView.ScaleType.CENTER_INSIDE)
                horsePopup3.bindLifecycleOwner(lifecycleOwner)
                HorsePreviewPopup.showWithModel(horsePopup3, storeModel)
            }
            6 -> {
                val horsePopup4 = HorsePreviewPopup(activity, ImageView.ScaleType.CENTER_INSIDE)
                horsePopup4.bindLifecycleOwner(lifecycleOwner)
                HorsePreviewPopup.showWithModel(horsePopup4, storeModel)
            }
            7 -> {
                val horsePopup5 = HorsePreviewPopup(activity, ImageView.ScaleType.CENTER_INSIDE)
                horsePopup5.bindLifecycleOwner(lifecycleOwner)
                HorsePreviewPopup.showWithModel(horsePopup5, storeModel)
            }
        }
    }
}
