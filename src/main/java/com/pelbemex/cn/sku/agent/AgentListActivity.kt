/*
 * Shows a list of agents that can be filtered by country. Setup wires the top bar, the country
 * selector and the list, then creation starts two requests: one for the agent list and one for the
 * country list. Every result and selector click goes to an AgentListCallback whose action number
 * picks the handler. Those handlers write back into this class's public fields and call loadAgents
 * again when the country changes. countries and countryInfo are the shared state: the callback
 * fills the first and sets the second, while the dialog and the request read them.
 */
package com.pelbemex.cn.sku.agent

import android.os.Bundle
import android.view.View
import analytics.AnalyticsReporter
import app.api.CountDownRankApi
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.app.CallbackHandler
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivityAgentListBinding
import com.pelbemex.cn.sku.dialog.AgentCountryDialog
import com.pelbemex.service.entity.Agent
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter

@Route(path = "/module_main/AgentListActivity")
class AgentListActivity : Hilt_AgentListActivity<ActivityAgentListBinding, BaseViewModel>(ActivityAgentListBinding::inflate), OnItemChildClickListener, OnItemClickListener {
    /**
     * Created in onPostInit and null until then, which is why every use goes through a safe call.
     */
    var adapter: AgentListAdapter? = null
    var countryInfo: GroupCountryInfo? = null
    /**
     * Action 1: a country picked in the dialog is stored, the list is reloaded and the label is
     * updated.
     */
    val countryChangeListener = AgentListCallback(this, 1)
    /**
     * Filled by callback action 2 with an all-country entry first; it stays empty until the
     * country request succeeds, or if that request returns no countries.
     */
    val countries = ArrayList<GroupCountryInfo>()
    /**
     * Built on first use, so no dialog exists unless the selector is tapped.
     */
    val countryDialog by lazy {
        AgentCountryDialog(this, countryChangeListener)
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onPostInit() {
        binding.run {
            val context = getContext()
            topBar?.apply {
                val button = addLeftImageButton(R.drawable.ic_common_back, ViewIds.topbar_left_button)
                // Gives the back button the shared top-bar button size and start margin.
                button?.updateRelativeLayoutParams(RelativeLayoutParamsSetter)
                button?.onClick(block = ContextClickListener(context))
                setTitle(ContextUtils.getStringRes(R.string.agent_list_title))
                titleView?.setTextColor(ContextUtils.getColorRes(R.color.color_top_bar_title))
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            // Action 0 opens the country dialog with the current list and selection.
            textView.onClick1000(block = AgentListCallback(this@AgentListActivity, DEFAULT_FLAG))

            val drawableMore = ContextUtils.getDrawableSafe(this@AgentListActivity, R.drawable.ic_common_xia)
            imageView.background = drawableMore

            recyclerView.layoutManager =
                ContextUtils.createLinearLayoutManager(this@AgentListActivity, 3)
            adapter = AgentListAdapter()
            recyclerView.adapter = adapter
            recyclerView.addDivider(colorRes = R.color.colorFE7E7E98, heightRes = R.dimen.w_1)
            adapter?.setOnItemClickListener(this@AgentListActivity)
            adapter?.setOnItemChildClickListener(this@AgentListActivity)
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Runs while countryInfo is still null, so the first request has no country filter.
        loadAgents()

        GroupApi.getCountryList()
            .subscribeWithDefaults(onError = CallbackHandler(9), onNext = AgentListCallback(this, 2))

    }

    fun loadAgents() {
        val params = mutableMapOf<String, Any>()
        // The right-hand test can only pass when countryInfo is non-null, so country_code is sent
        // exactly when a country has been chosen; a null countryCode is sent as an empty string.
        if (countryInfo != null || (DEFAULT_FLAG < (countryInfo?.countryId
                ?: DEFAULT_FLAG))
        ) {
            params["country_code"] = countryInfo?.countryCode ?: ""
        }
        // Shows a loading indicator bound to this activity; failures go to action 3, which shows
        // the empty view, and results go to action 4, which fills the list.
        CountDownRankApi.getRankApi().getAgentList(params)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(onError = AgentListCallback(this, 3), onNext = AgentListCallback(this, 4))
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.copyImage -> {
                val data = adapter.data.getOrNull(position) as? Agent ?: return
                // Any nonzero is_show_whatsapp allows copying, and 0 ignores the tap. The number
                // is copied only when it is non-empty, and only then are the toast and the
                // copy_agent_id event sent.
                if (data.is_show_whatsapp != DEFAULT_FLAG) {
                    val whatsApp = data.whatsApp
                    if (!whatsApp.isNullOrEmpty()) {
                        ClipboardUtils.copyText(data.whatsApp ?: return)
                        ToastHelper.showToastRes(R.string.page_has_copy)
                        AnalyticsReporter.reportEvent("copy_agent_id")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the adapter's references to this activity once it is destroyed.
        adapter?.setOnItemChildClickListener(null)
        adapter?.setOnItemClickListener(null)
    }

    /**
     * 处理列表项点击事件
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Agent is used here as a BaseSimpleUserInfo; a position that holds no Agent is ignored.
        val baseSimpleUserInfo: BaseSimpleUserInfo = adapter.data.getOrNull(position) as? Agent ?: return

        AppRouter.openProfileCenter(
            baseSimpleUserInfo.uid
        )
    }

    companion object {
        /**
         * Serves as the action code for the country selector, as the copy-disabled value, and as
         * the lower bound in the country test.
         */
        private const val DEFAULT_FLAG = 0
    }
}
