package com.almefen.module.moment.publish

import com.pelbemex.base.exts.ContextUtils
import wb.NoArgFunction

/**
 * Confirm action of the exit dialog. It finishes the page with no further checks.
 */
class ExitPublishAction(
    private val activity: PublishMomentActivity
) : NoArgFunction {
    override fun invoke() {
        ContextUtils.finishActivity(activity)
    }
}
