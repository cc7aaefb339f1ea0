/*
 * Splits the medal description into a body and a last visible line for the detail dialog. start()
 * collects showMedalData again each time the fragment reaches CREATED, with one builder per
 * collection shared by every emission. Each value is measured as a StaticLayout at the text view's
 * width. When it runs past maxLine lines, line maxLine goes to progressState and the lines before
 * it go to conditionState.
 */
package com.pelbemex.module.mine.medal.version620.detail

import android.text.SpannableStringBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.MedalDetailV2Response
import kotlinx.coroutines.flow.FlowCollector
import com.blankj.utilcode.util.ScreenUtils

/** 勋章描述：按最大行数拆分为正文与末行。 */
class DescriptionLifecycleBlock(
    private val fragment: MedalDetailDialogFragment,
    private val maxLine: Int,
) {

    suspend fun start() {
        // repeatOnLifecycle suspends until the fragment is destroyed and restarts this block each
        // time the lifecycle comes back to CREATED.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DescriptionFlowCollector(
                fragment,
                maxLine,
            ).collectDescription()
        }
    }


    class DescriptionFlowCollector(
        private val fragment: MedalDetailDialogFragment,
        private val maxLine: Int,
    ) {
        suspend fun collectDescription() {
            val builder = SpannableStringBuilder()
            fragment.viewModel.showMedalData.collect(
                DescriptionEmitter(builder, fragment, maxLine)
            )
        }
    }


    class DescriptionEmitter(
        private val builder: SpannableStringBuilder,
        private val fragment: MedalDetailDialogFragment,
        private val maxLine: Int,
    ) : FlowCollector<MedalDetailV2Response> {


        override suspend fun emit(value: MedalDetailV2Response) {
            // The builder is reused across emissions, so old text must be cleared before the new
            // description is appended.
            builder.clear()
            builder.append(value.desc)
            val nameText = fragment.binding.descText
            // Width is the screen width minus two dp48 margins, so a 1080 px screen with dp48 at
            // 144 px gives 792 px.
            val textViewWidth = ScreenUtils.getScreenWidth() - nameText.context.resources.getDimensionPixelSize(R.dimen.dp48) * 2
            val staticLayout = createStaticLayout(
                builder,
                nameText.paint,
                nameText.lineSpacingExtra,
                nameText.lineSpacingMultiplier,
                textViewWidth)
            // This is a separate copy, so later cuts do not touch the builder the layout was built
            // on.
            var descInfo: CharSequence = SpannableStringBuilder().append(builder)
            var progressInfo: String = ""
            if (staticLayout.lineCount > maxLine) {
                progressInfo = builder.subSequence(
                    staticLayout.getLineStart(maxLine - 1),
                    staticLayout.getLineEnd(maxLine - 1)
                ).toString()
                progressInfo += "\n"
                // With maxLine of 1, descInfo is empty and only the single line in
                // progressInfo is shown.
                descInfo = if (maxLine > 1) {
                    descInfo.subSequence(0, staticLayout.getLineEnd(maxLine - 2)).toString()
                } else ""
            }
            // Both states are written on every emission, so a short description clears a previous
            // progress line.
            fragment.viewModel.run {
                conditionState.value = descInfo
                progressState.value = progressInfo
            }
        }

    }

}
