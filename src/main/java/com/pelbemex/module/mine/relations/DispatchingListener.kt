package com.pelbemex.module.mine.relations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import app.broadcast.BroadcastManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.fragments.adapter.RecommendPageMultiAdapter
import com.pelbemex.module.mine.center.ProfileCenterSupplier
import com.pelbemex.module.mine.share.ShareFragment
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.RelationsModel
import com.pelbemex.service.entity.UserRelationshipItem
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

/**
 * Shared listeners chosen by [kind]: list taps 0 (a follow, fan or visitor row) and 1 (a
 * relationship card) open that user's profile; 3 loads the next share page; 15, 16 and 17 free
 * the broadcast manager for the next broadcast once a view has finished; banner taps 18 (a world
 * broadcast) and 22 (a recommend banner); 24 refreshes the profile once a relationship switch
 * reports back.
 */
class DispatchingListener(private val target: Any?, private val kind: Int) :
    OnItemClickListener, OnLoadMoreListener, Consumer<IBroadcast>, BannerViewPager.OnPageClickListener,
    FragmentResultListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        when (kind) {
            0 -> AppRouter.openProfileCenter((item as RelationsModel).uid)
            1 -> AppRouter.openProfileCenter((item as UserRelationshipItem).targetUser.uid)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val fragment = target as ShareFragment
        fragment.loadPage(fragment.scrollKey)
    }

    override fun accept(model: IBroadcast) {
        val manager = target as BroadcastManager<*>
        manager.setRunning(false)
        manager.delayExecute(0)
    }

    override fun onPageClick(view: View, position: Int) {
        when (kind) {
            18 -> (target as List<*>).getOrNull(position)?.let {
                AppRouter.openBroadcast((it as Broadcast).id, false)
            }
            22 -> (target as RecommendPageMultiAdapter).bannerItems.getOrNull(position)?.let {
                LinkManager.getInstance().routeByScheme((it as Banner).link)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as ProfileCenterSupplier?)?.invoke()
    }
}
