/*
 * On each emission, navigates to the profile background screen without a result code and then
 * reports an "edit" analytics event.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer
import analytics.AnalyticsReporter
import router.AppRouter

internal class OpenBackgroundConsumer : Consumer<Unit> {

	override fun accept(obj: Unit) {
		AppRouter.navigate("/module_mine/ProfileBackgroundActivity", requestCode = -1)
		AnalyticsReporter.reportEvent("edit")
	}
}
