/*
 * Handles a Unit event by opening the agent list screen with request code -1, then reporting an
 * analytics event.
 */
package com.pelbemex.cn.sku.fragments

import analytics.AnalyticsReporter
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class AgentListConsumer : Consumer<Unit> {

    override fun accept(t: Unit) {
        AppRouter.navigate("/module_main/AgentListActivity", requestCode = -1)
        AnalyticsReporter.reportEvent("agent_list_interface")
    }
}
