/*
 * Rx click consumer that routes the preview popup's stored group link through LinkManager's scheme
 * routing; it does nothing when no group is bound or the link is null or empty.
 */
package app.medal.popup

import android.text.TextUtils
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import io.reactivex.rxjava3.functions.Consumer

class OpenMedalLinkConsumer(val popup: AppMedalPreviewPopup) : Consumer<Unit> {
    override fun accept(t: Unit) {
        popup.baseModel?.link?.takeIf { !TextUtils.isEmpty(it) }?.apply {
            SharedHelpers.routeByScheme(LinkManager.Companion, this)
        }
    }
}
