/*
 * Opens the medal wall screen by hiding the title and status bars and hosting a fresh
 * AppMedalMainFragment with an empty argument bundle.
 */
package com.pelbemex.module.mine.medal.version620.main

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(name = "荣誉墙", path = "/module_mine/AppMedalActivity")
class AppMedalActivity : Hilt_AppMedalActivity() {

    override fun createFragment(): Fragment {
        updateBar { copy(titleBarVisible = false, statusBarVisible = false) }
        return AppMedalMainFragment().apply {
            arguments = Bundle()
        }
    }
}
