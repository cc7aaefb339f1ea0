/*
 * Shows the app's language choices as a list. onPostInit adds a back button and a title to the top
 * bar, then wires languageRv to a LanguageAdapter and fills it from languageList. Both the adapter
 * and the list are built lazily by factory objects keyed by integer codes, so they are first
 * created when onPostInit reads them. The adapter is cast to LanguageAdapter there, so the factory
 * must return that type.
 */
package com.pelbemex.module.mine.language

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.login.login.LoginLambdaFactory
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityLanguageBinding
import com.pelbemex.service.entity.LanguageModel
import views.RecyclerViewHelper

@Route(path = "/module_mine/LanguageActivity")
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding, BaseViewModel>(ActivityLanguageBinding::inflate) {

    /**
     * ARouter injects this field from the page_open_type extra; it stays 0 when nothing sets it.
     */
    @Autowired(name = "page_open_type")
    @JvmField
    var pageOpenType: Int = 0

    /**
     * Built on first read by LoginLambdaFactory with this activity and code 22; its static type is
     * loose, hence the casts in onPostInit.
     */
    private val adapter by lazy(LoginLambdaFactory(this, 22))

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this value must only be read from a single
     * thread.
     */
    private val languageList by lazy(LazyThreadSafetyMode.NONE, LazyValueFactory<List<LanguageModel>>(29))

    override fun isMainActivity() = true

    override fun onPostInit() {
        with(binding) {
            val context = hostContext
            val titleRes = R.string.str_app_language_setting
            topBar?.let {
                val backButton = it.addLeftBackImageButton()
                // Gives the back button the square top-bar size with a start margin.
                backButton?.updateRelativeLayoutParams(RelativeLayoutParamsSetter)
                // finish runs only when hostContext is an Activity; for any other context the
                // click does nothing.
                backButton?.onClick {
                    (context as? Activity)?.finish()
                }
                if (titleRes != -1) it.setTitle(ContextUtils.getStringRes(titleRes))
                TopBarButtonHelper.adjustTopBarButtons(it)
            }
            RecyclerViewHelper.setUp(languageRv)
            languageRv.layoutManager = LinearLayoutManager(hostContext)
            languageRv.adapter = this@LanguageActivity.adapter as LanguageAdapter
            languageRv.addDivider(R.color.c_FFE8E8E8)
            // setList runs last, after the layout manager and adapter are attached, so the rows
            // bind into a fully set-up list.
            @Suppress("UNCHECKED_CAST")
            (this@LanguageActivity.adapter as LanguageAdapter).setList(languageList as List<LanguageModel>)
        }
    }
}
