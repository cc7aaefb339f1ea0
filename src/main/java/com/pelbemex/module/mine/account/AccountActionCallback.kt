/*
 * Runs one of two follow-ups chosen by mode: mode 0 reloads the account screen's data and then
 * runs an optional follow-up action, while any other mode shows the obtained-medal bottom sheet
 * for one medal on the medal screen.
 */
package com.pelbemex.module.mine.account

import android.content.Context
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.module.group.fragments.inner.RCVSFragmentPairHandler
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.medal.old.dialog.ObtainedMedalBottomSheet
import com.pelbemex.module.mine.medal.old.mine.MineMedalActivity
import com.pelbemex.module.mine.medal.old.mine.MineMedalAdapter
import com.pelbemex.service.entity.AppMedalModel

/**
 * The constructor values are untyped and cast only when invoked, so they must fit the mode: mode 0
 * needs an AccountActivity, a Map and a nullable AccountActivityAction, other modes a
 * MineMedalActivity, a MineMedalAdapter and an AppMedalModel.
 */
class AccountActionCallback(
    private val activity: BaseActivity<*, *>, private val type: Int, private val data: Any?, private val extra: Any?, private val mode: Int
): (Any) -> Unit
{
    override fun invoke(p: Any) {
        when(mode)
        {
            0 ->
            {
                val accountActivity = activity as AccountActivity
                val map = data as Map<String, Any?>
                accountActivity.initData()
                // The background task starts only for type 1 when some map value equals the Int 1;
                // for example a map holding "accountType" to 1 qualifies, one holding 2 does not.
                if(type == 1 && map.containsValue(1)) {
                    AppExecutors.runOnBackground(androidx.camera.core.processing.i_2(2))
                }
                val action = extra as AccountActivityAction?
                action?.let {
                    it()
                }
            }
            else ->{
                (p as Context).let{
                    val medalActivity = activity as MineMedalActivity
                    val adapter = data as MineMedalAdapter
                    val model = extra as AppMedalModel
                    // Worn medal ids are refreshed before the sheet reads them.
                    medalActivity.collectWornMedalIds()
                    ObtainedMedalBottomSheet(
                        it, type, medalActivity.wornMedalIds,
                        RCVSFragmentPairHandler(adapter, model, type, 1)
                    ).setStyle(MineStyle.Custom00F_Style_ObtainedMedal)
                        .show()
                }
            }
        }
    }
}
