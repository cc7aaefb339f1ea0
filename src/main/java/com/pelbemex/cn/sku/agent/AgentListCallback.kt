/*
 * Turns the activity's selector clicks, request results and errors into one action chosen by
 * actionType, so a single class serves as each of those listeners. The value is cast to the type
 * each action expects, with no type check beforehand. Actions 1 and 2 change the activity's shared
 * fields countryInfo and countries.
 */
package com.pelbemex.cn.sku.agent

import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.app.R
import com.pelbemex.service.entity.Agent
import com.pelbemex.service.entity.GroupCountryInfo

class AgentListCallback(
    private val activity: AgentListActivity,
    private val actionType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionType) {
            0 -> {
                val view = value as View
                activity.countryDialog.apply {
                    // Passes the current list and selection so the dialog can show which country
                    // is chosen.
                    updateCountries(activity.countries, activity.countryInfo)
                    show()
                }
            }

            1 -> {
                val groupCountryInfo = value as GroupCountryInfo
                activity.countryInfo = groupCountryInfo
                activity.loadAgents()
                activity.binding.textView.text = activity.countryInfo?.countryName
            }

            2 -> {
                // The extra entry is added to the received list itself before it is copied. For
                // example, five countries from the server leave six in activity.countries, with
                // the all-country entry at index 0.
                val countries = value as MutableList<GroupCountryInfo>
                activity.countries.run {
                    clear()
                    if (countries.isNotEmpty()) {
                        countries.add(
                            DEFAULT_FLAG, GroupCountryInfo(
                                DEFAULT_FLAG, DEFAULT_FLAG, "", "",
                                -1, ContextUtils.getStringResFrom(
                                    activity,
                                    R.string.all_country
                                ), 0, null, null, null, 0
                            )
                        )
                        addAll(countries)
                    }
                }
            }

            3 -> {
                val e = value as Throwable
                activity.adapter?.showEmptyView(textColorRes =R.color.color7E7E98)
            }

            else -> {
                val it = value as MutableList<Agent>
                activity.adapter?.setList(it)
                activity.adapter?.showEmptyView(textColorRes =R.color.color7E7E98)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
