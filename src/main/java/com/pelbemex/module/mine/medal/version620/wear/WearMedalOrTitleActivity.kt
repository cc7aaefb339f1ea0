/*
 * Hosts the wear medal or title screen as a Hilt-injected activity registered under an ARouter
 * path. Creating the fragment first updates the shared bar config to show the status bar without
 * top system-bar padding, then returns a fragment with empty arguments.
 */
package com.pelbemex.module.mine.medal.version620.wear

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
@Route(name = "穿戴勋章/称号", path = "/module_mine/WearActivity")
class WearMedalOrTitleActivity : Hilt_WearMedalOrTitleActivity() {
    override fun createFragment(): Fragment = barConfigFlow.update {
        it.copy(
            statusBarVisible = true,
            isNeedSystemBarPaddingTop = false
        )
    }.let {
        WearMedalOrTitleFragment()
            .also { fragment -> fragment.arguments = Bundle() }
    }

}
