/*
 * Binds medal data into the medal preview popup through a single function whose branch is picked
 * by index. The group branch fills the pager adapter, jumps to the group's shown page, shows or
 * hides the link area and builds a row of medal icons joined by gradient lines. The page branch
 * runs after a page change: it rebinds the medal info and swaps each icon between its selected and
 * normal image. Both branches share the popup's medals list, which must stay in page order.
 */
package app.medal.popup

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import com.pelbemex.service.entity.AppMedalBaseModel
import com.pelbemex.service.entity.AppMedalModel
import com.jakewharton.rxbinding4.view.clicks

class MedalPreviewBinder(
    val popup: AppMedalPreviewPopup,
    val index: Int,
) : (Any?) -> Unit {

    // index picks the handler: 0 takes the selected page position, any other value takes a medal group to bind
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // Precondition: the argument must be an Int page position, or the cast throws; an
                // out-of-range position reaches bindMedalInfo as null through getOrNull.
                val selectMedalPageIndex = (it as Int)
                popup.bindMedalInfo(popup.adapterLazy.value.data.getOrNull(selectMedalPageIndex))
                // The lambda's index shadows the class field and is the icon's position in
                // popup.medals; icons whose tag is not a Pair, or whose model is null, are
                // skipped.
                popup.medals.forEachIndexed { index, view ->
                    (view.tag as? Pair<Int, AppMedalModel?>)?.second?.let {
                        // Example: with page 2 selected, the icon at position 2 loads iconS and
                        // every other icon loads iconN; unactivated medals load in grayscale
                        // either way.
                        view.loadWithOptions(if (index == selectMedalPageIndex) it.iconS else it.iconN, isGrayscale = !it.isActivated)
                    }
                }
            }
            else -> {
                // Precondition: the argument must be an AppMedalBaseModel; storing it on the popup
                // lets OpenMedalLinkConsumer read the link later.
                val medal = (it as AppMedalBaseModel)
                popup.baseModel = medal
                popup.adapterLazy.value.setList(medal.details)
                // The adapter list is set before this jump so the pager has items to move to;
                // false skips the scroll animation.
                popup.binding?.ppAppMedalPreviewVp2?.setCurrentItem(medal.show, false)

                // The link area is visible only for a non-empty link, the same test
                // OpenMedalLinkConsumer makes before routing.
                popup.binding?.ppAppMedalPreviewViewContainer?.isVisible = !medal.link.isNullOrEmpty()

                // bindMedalInfo receives null when details is null or show is past its end.
                popup.bindMedalInfo(medal.details?.getOrNull(medal.show))

                val current = medal.show
                // A null details list counts as zero medals, which hides the progress row.
                val total = medal.details?.size ?: 0

                popup.binding?.ppAppMedalPreviewProgressContainer?.apply {
                    // Example: three details give three icons and two connecting lines; one or
                    // zero details hide the row.
                    if (total > 1) {
                        val medalSize = scaleWidth(50)
                        val lineLength = scaleWidth(24)
                        val lineHeight = scaleWidth(1)
                        val lineMargin = scaleWidth(9)
                        // Cleared so the page branch only walks this group's icons.
                        popup.medals.clear()

                        medal.details?.forEachIndexed { index, model ->
                            val context = popup.context

                            // A line goes before every icon except the first, so n icons get n - 1
                            // lines.
                            if (index > 0) {
                                addView(ImageView(context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        lineLength,
                                        lineHeight
                                    ).apply {
                                        gravity = Gravity.CENTER_VERTICAL
                                        marginStart = lineMargin
                                        marginEnd = lineMargin
                                    }
                                    setGradientBackgroundWithDefaults(
                                        intArrayOf(
                                            R.color.c_00D8D8D8,
                                            R.color.c_FFEEEEEE
                                        ),
                                        R.dimen.dp0
                                    )
                                })
                            }

                            val medalView = ImageView(context).apply {
                                // The tag holds the page position and model that
                                // SelectMedalPageConsumer and the page branch read back.
                                tag = Pair(index, model)
                                // Clicks are throttled by the shared helper and sent to
                                // SelectMedalPageConsumer, which moves the pager to this icon's
                                // position; errors only print a stack trace.
                                SharedHelpers.throttleFirst(TimerUtils, 0, this.clicks()).subscribe(SelectMedalPageConsumer(this, popup), ErrorLogConsumerD())

                                logVerbose("popup url = ${if (index == current) model.iconS else model.iconN} isActivated = ${model.isActivated} isGrayscale = ${!model.isActivated}")
                                // The icon at the group's show position starts with iconS and the
                                // rest with iconN, matching the page branch.
                                loadWithOptions(if (index == current) model.iconS else model.iconN, isGrayscale = !model.isActivated)

                                layoutParams = LinearLayout.LayoutParams(medalSize, medalSize, 1f)
                                maxWidth = medalSize
                                maxHeight = medalSize
                            }
                            addView(medalView)

                            // Icons are added in detail order, so positions in popup.medals match
                            // pager positions.
                            popup.medals.add(medalView)
                        }

                        isVisible = true
                    } else {
                        isVisible = false
                    }
                }
            }
        }
    }


}
