/*
 * Rx click consumer that opens the wear screen when a wear type is given, then dismisses the check
 * popup and reports state 1.
 */
package app.medal.popup

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.module.mine.medal.old.preview.MedalObtainedCheckPopup
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class WearMedalConsumer(
    val wearInfo: MedalTabType?,
    val popup: MedalObtainedCheckPopup,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        wearInfo?.let {
            AppRouter.navigate(
                "/module_mine/WearActivity",
                SharedHelpers.singleEntryMap("wearType", it.type),
                requestCode = -1
            )
        }
        // Dismissal and the state 1 callback run even when wearInfo is null and nothing was
        // opened.
        popup.dismiss(true)
        popup.stateCallback?.invoke(1)
    }
}
