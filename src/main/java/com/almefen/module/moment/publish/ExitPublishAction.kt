/*
 * Closes the publishing screen when invoked; it serves as a dialog's confirm callback.
 */
package com.almefen.module.moment.publish

import com.pelbemex.base.exts.ContextUtils

class ExitPublishAction(
    private val activity: PublishMomentActivity
) : Function0<Unit> {
    override fun invoke() {
        ContextUtils.finishActivity(activity)
    }
}
