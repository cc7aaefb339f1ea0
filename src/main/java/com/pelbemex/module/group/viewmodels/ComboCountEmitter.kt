/*
 * Turns each collected combo count into the model's count text and effect flag.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.base.exts.isRtlLayout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

//根据连击数更新显示文本和特效状态
class ComboCountEmitter(
    private val model: PelnoVelComboViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {

        // For example, 3 gives "x3", or "3x" in right-to-left layouts, and a count of 0 or below
        // clears the text.
        val countText = if (value <= 0) "" else if (isRtlLayout()) "${value}x" else "x$value"
        model.countTextState.update { countText }

        // The model's threshold is 5, so the effect shows from a count of 6 upward.
        val show = value > model.effectThreshold
        model.showEffectState.update { show }
    }
}
