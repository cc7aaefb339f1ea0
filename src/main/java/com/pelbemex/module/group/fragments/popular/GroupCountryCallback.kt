/*
 * Serves two callbacks for a country fragment, chosen by mode. Mode 0 treats the value as a
 * country list and passes it to the fragment only when it is non-empty. Any other mode expects a
 * clicked view, opens the area screen through the fragment's launcher and reports an analytics
 * event.
 */
package com.pelbemex.module.group.fragments.popular

import android.content.Intent
import android.view.View
import analytics.AnalyticsReporter
import com.pelbemex.module.group.area.GroupAreaActivity
import com.pelbemex.service.entity.GroupCountryInfo

class GroupCountryCallback(
    private val fragment: GroupCountryFragment,
    private val mode: Int
) : (Any?) -> (Any?) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when(mode) {
            0 -> {
                val countries = value as List<GroupCountryInfo>
                // An empty list leaves the fragment's current countries untouched.
                if (countries.isNotEmpty() ) {
                    fragment.updateCountries(countries)
                }
            }

            else -> {
                value as View
                val intent = Intent(fragment.activity, GroupAreaActivity::class.java)
                fragment.activityLauncher.launch(intent)
                AnalyticsReporter.reportEvent("view_more_countries")
            }
        }
        // Returns Unit so the callback fits the generic (Any?) -> Any? shape in both modes.
        return Unit
    }
}
