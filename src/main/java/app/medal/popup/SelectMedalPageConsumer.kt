/*
 * Rx click consumer for a medal icon that moves the preview pager to the position in the icon's
 * tag.
 */
package app.medal.popup

import android.widget.ImageView
import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import com.pelbemex.service.entity.AppMedalModel
import io.reactivex.rxjava3.functions.Consumer

class SelectMedalPageConsumer(
    val view: ImageView,
    val popup: AppMedalPreviewPopup,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val tag = view.tag as? Pair<Int, AppMedalModel?>
        // A missing or non-Pair tag falls back to page 0.
        popup.binding?.ppAppMedalPreviewVp2?.setCurrentItem(tag?.first ?: 0)
    }
}
