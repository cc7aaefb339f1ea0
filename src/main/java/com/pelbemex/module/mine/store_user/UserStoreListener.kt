/*
 * Routes events from the user store list back to UserStoreFragment. A tap on a row's preview
 * button opens a store preview for that row's AppStoreModel, using the fragment's page type. A
 * pull to refresh asks the fragment to reload its list.
 */
package com.pelbemex.module.mine.store_user

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.store.StorePreviewLauncher
import com.pelbemex.service.entity.AppStoreModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UserStoreListener(val fragment: UserStoreFragment) : OnRefreshListener,
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // A row whose data is missing at this position, or is not an AppStoreModel, is skipped
            // and nothing opens.
            R.id.ac_user_store_item_horse_preview_ib -> {
                (adapter.data.getOrNull(position) as? AppStoreModel)?.let { model ->
                    ContextUtils.runWithContext(fragment.context) {
                        StorePreviewLauncher.launch(it, fragment, fragment.pageType, model)
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each refresh reloads the list through the fragment with loading set to false.
        fragment.loadMineList(loading = false)
    }
}
