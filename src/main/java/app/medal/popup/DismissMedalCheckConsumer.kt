/*
 * Rx click consumer that dismisses the medal check popup, then reports state 0 through its
 * optional state callback.
 */
package app.medal.popup

import com.pelbemex.module.mine.medal.old.preview.MedalObtainedCheckPopup
import io.reactivex.rxjava3.functions.Consumer

class DismissMedalCheckConsumer(val popup: MedalObtainedCheckPopup) : Consumer<Unit> {
    override fun accept(t: Unit) {
        popup.dismiss(true)
        popup.stateCallback?.invoke(0)
    }
}
