/*
 * Rx click consumer that dismisses the medal preview popup, passing true, and does nothing else.
 */
package app.medal.popup

import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import io.reactivex.rxjava3.functions.Consumer

class DismissPopupConsumer(val popup: AppMedalPreviewPopup) : Consumer<Unit> {
    override fun accept(t: Unit) {
        popup.dismiss(true)
    }
}
