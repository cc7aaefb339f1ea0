/*
 * Applies load and search results to AreaCountryActivity, with caseIndex fixing which branch
 * invoke runs. A load (case 0) fills the activity's allCountries and displayedCountries. A search
 * (case 2) filters only allCountries, so it finds nothing until a load has run. A load failure
 * stops the refresh indicator and leaves the lists as they were.
 */
package com.pelbemex.module.login.login.area

import android.os.Parcel
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.login.DrawableIds
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityAreaBinding
import com.pelbemex.service.entity.GroupCountryInfo

/** 地区选择页的回调：0 国家列表加载完成，1 加载失败，2 按关键字过滤，其余为出错后关闭加载框。 */
class AreaCountryCallback(val activity: AreaCountryActivity, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val list = p1 as List<GroupCountryInfo>
                val r = activity.allCountries
                // Both lists are cleared first, so a repeated refresh replaces the entries instead
                // of appending to them.
                r.clear()
                val s = activity.displayedCountries
                s.clear()
                // An empty result adds no header entry, which leaves both lists and the adapter
                // empty.
                if (!list.isEmpty()) {
                    // 列表非空时在首位插入 countryId 为 -2 的条目
                    val parcel = Parcel.obtain()
                    val t = GroupCountryInfo(parcel)
                    t.countryId = -2
                    r.add(t)
                    r.addAll(list)
                }
                s.addAll(r)
                activity.mAreaAdapter.setNewInstance(s)
                (activity.binding as ActivityAreaBinding).refresh.finishRefresh()
            }
            1 -> {
                val exception = p1 as Throwable
                exception.printStackTrace()
                (activity.binding as ActivityAreaBinding).refresh.finishRefresh()
            }
            2 -> {
                val string = p1 as String
                if (string.length == 0) {
                    activity.mAreaAdapter.setList(activity.allCountries)
                } else {
                    // The match ignores case and checks the name, the area code, or the code with
                    // a plus sign. For countryArea 63, the keys "6", "63" and "+63" all match.
                    val filtered = activity.allCountries.filter { (it.countryName?.contains(string, true) ?: false) || (("" + it.countryArea).contains(string, true)) || (("+" + it.countryArea).contains(string, true))
                    }
                    // 按 countryId 去重，保留原有顺序
                    activity.mAreaAdapter.setList(filtered.distinctBy { it.countryId })
                    activity.mAreaAdapter.showEmptyView(activity.hostContext, DrawableIds.ic_no_search, LoginStrings.str_app_search_no_data, 0, null, 0, 0)
                }
            }
            else -> {
                p1 as Throwable
                activity.dismissDialog()
            }
        }
    }
}
