package com.almefen.module.moment.publish

import com.pelbemex.base.exts.ContextUtils
import kotlin.jvm.functions.Function0

/**
 * Confirm action of the exit dialog. It finishes the page with no further checks.
 */
class ExitPublishAction(
    private val activity: PublishMomentActivity
) : Function0<Any?> {
    override fun invoke() {
        ContextUtils.finishActivity(activity)
    }
}
