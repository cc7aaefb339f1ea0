/*
 * Acts on the result of the country-change check. A positive value shows a dialog whose confirm
 * runs EmptyAction, while zero or a negative value opens the area/country picker.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.utils.AreaCountryPicker
import com.pelbemex.module.mine.R

internal class CountryChangeHandler(val activity: ProfileEditActivity) : Function1<Long, Unit> {
    override fun invoke(t: Long) {
        // Only the sign matters here: 1 and 5 both lead to the dialog, while 0 and -1 both open
        // the picker, whose callback GroupCountryCallback ignores the pick.
        if (t > 0) {
            activity.getHostContext().showDialog(content = ContextUtils.getStringRes(R.string.str_first_change_country_abort), confirmRes = R.string.str_app_setting_account_got_it, confirmColors = intArrayOf(R.color.c_fff2f2f2, R.color.c_fff2f2f2), buttonTextSize = 15f, confirmTextColor = R.color.c_FFA47D1C, onConfirm = EmptyAction)
        } else {
            AreaCountryPicker.instance.startWithResult(GroupCountryCallback())
        }
    }
}
