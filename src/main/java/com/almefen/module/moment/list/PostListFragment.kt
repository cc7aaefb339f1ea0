/*
 * Shows a paged, pull-to-refresh list of moments and reacts to taps and app-wide events on it.
 * loadPosts builds the request from pageType, userId and scrollCursor, and PostListLoadCallback
 * receives its result. PostListRefreshListener calls back into loadPosts for refresh and
 * load-more. Taps on item children are routed by view id to navigation, dialogs or
 * MomentActionCallback instances, and EventBus events delivered on background threads are posted
 * to the main thread to drop moments from the adapter. The adapter's online animation is switched
 * on and off with the fragment's resume and pause state.
 */
package com.almefen.module.moment.list

import android.view.View
import androidx.core.view.isVisible
import app.api.LikeApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.service.entity.BlockEvent
import com.pelbemex.service.entity.DeleteMomentEvent
import com.pelbemex.service.entity.MomentBean
import com.pelbemex.service.entity.NotInterestedEvent
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.moment.R
import com.almefen.module.moment.databinding.FragmentMomentListBinding
import com.almefen.module.moment.details.MomentBeanAction
import com.almefen.module.moment.utils.MomentUtils
import app.eventbus.EventType
import io.reactivex.rxjava3.core.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.blankj.utilcode.util.ThreadUtils

class PostListFragment :
    BaseFragmentKt<FragmentMomentListBinding, BaseViewModel>(FragmentMomentListBinding::inflate),
    OnItemChildClickListener {

    override fun isNeededEventBus() = true

    override fun isArouterInjectEnabled(): Boolean = true

    /**
     * Only the value 3 is special: it switches loadPosts to the per-user endpoint and can show
     * bottomDivider, while any other value is sent as mtype. The default 1 holds unless page_type
     * arrives in the arguments.
     */
    @JvmField
    var pageType: Int = 1

    /**
     * Read only when pageType is 3, as the uid of the list and for the bottomDivider check.
     */
    @JvmField
    var userId: Long = 0L

    /**
     * Paging cursor for the next request; null and empty both go out as an empty scroll value,
     * which refresh and the publish event use to start over.
     */
    @JvmField
    var scrollCursor: String? = null

    /**
     * Null until initData builds it and again after onDestroyView, which is why every use goes
     * through a safe call.
     */
    @JvmField
    var adapter: PostListAdapter? = null

    override fun initView() {
        loadPosts(isShowLoading = true)
    }

    override fun initData() {
        binding.run {
            refreshLayout.apply {
                setEnableFooterFollowWhenNoMoreData(true)
                // Two listener objects are made; the layout calls only onRefresh on the first and
                // only onLoadMore on the second.
                setOnRefreshListener(PostListRefreshListener(this@run, this@PostListFragment))
                setOnLoadMoreListener(PostListRefreshListener(this@run, this@PostListFragment))
            }
            adapter = PostListAdapter(pageType).apply {
                setHasStableIds(true)
            }
            recyclerView.apply {
                layoutManager = createLinearLayoutManagerForActivity()
                adapter = this@PostListFragment.adapter
                addDivider(colorRes = R.color.c_FFD8D8D8, heightRes = R.dimen.dp0)
            }
            // page type 3 lists the posts of userId
            bottomDivider.isVisible = pageType == 3 && UserUtils.isOtherUser(userId)
            adapter?.setOnItemChildClickListener(this@PostListFragment)
            // Seeds the animation flag from the current resume state; onResume and onPause keep it
            // in step afterwards.
            adapter?.onlineAnimationEnabled = isResumed
            adapter?.updateOnlineAnimation(isResumed)
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.onlineAnimationEnabled = true
        adapter?.updateOnlineAnimation(true)
    }

    override fun onPause() {
        adapter?.onlineAnimationEnabled = false
        adapter?.updateOnlineAnimation(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Teardown is wrapped so that any exception while detaching is dropped, and the finally
        // block still clears adapter and calls super.onDestroyView.
        try {
            adapter?.run {
                onlineAnimationEnabled = false
                updateOnlineAnimation(false)
            }
            adapter?.setOnItemChildClickListener(null)
            binding.refreshLayout.setOnRefreshLoadMoreListener(null)
            binding.recyclerView.adapter = null
            binding.recyclerView.layoutManager = null
        } catch (ignored: Exception) {
        } finally {
            adapter = null
            super.onDestroyView()
        }
    }

    /**
     * isRefresh is passed on to PostListLoadCallback only; the request itself depends on pageType,
     * userId and scrollCursor. For example, pageType 3, userId 42 and a null cursor give
     * getMyMomentList with scroll "" and uid 42.
     */
    fun loadPosts(isRefresh: Boolean = true, isShowLoading: Boolean = false) {
        val request: Flowable<BaseListResult<MomentBean>> = when (pageType) {
            3 -> LikeApi.getApi()
                .getMyMomentList(mapOf("scroll" to (scrollCursor ?: ""), "uid" to userId))
                .compose(SchedulersTransformer())

            else -> LikeApi.getApi()
                .getMomentList(mapOf("scroll" to (scrollCursor ?: ""), "mtype" to pageType))
                .compose(SchedulersTransformer())
        }
        // The same callback class serves both paths, told apart by its last argument: 0 for errors
        // and 1 for results.
        request.bindWithLoading(this, isShowLoading).subscribeWithDefaults(
            onError = PostListLoadCallback(this, isRefresh, 0),
            onNext = PostListLoadCallback(this, isRefresh, 1)
        )
    }

    fun removeMomentsByUid(uid: Long?) {
        if (UserUtils.isNullOrZeroId(uid)) return
        val removed = ArrayList<MomentBean>()
        // Matches are gathered first and removed afterwards, so the list is not changed while it
        // is being iterated; every moment by that user goes, not just the first.
        adapter?.data?.forEachIndexed { _, bean ->
            val beanUid = bean.userInfo?.uid
            if (beanUid != 0L && beanUid == uid) {
                removed.add(bean)
            }
        }
        for (bean in removed) {
            adapter?.remove(bean)
        }
        // Called after each removal pass, whether or not anything was removed.
        adapter?.showEmptyView(textRes = R.string.str_app_moment_no_message, topPadding = scaleWidth(80))
    }

    fun removeDeletedMoment(mid: Long?) {
        if (UserUtils.isNullOrZeroId(mid)) return
        // Only the first moment with this mid is removed.
        adapter?.data?.firstOrNull { it.mid == mid }?.let { adapter?.remove(it) }
        adapter?.showEmptyView(textRes = R.string.str_app_moment_no_message, topPadding = scaleWidth(80))
    }

    fun removeNotInterestedMoment(mid: Long?) {
        if (UserUtils.isNullOrZeroId(mid)) return
        adapter?.data?.firstOrNull { it.mid == mid }?.let { adapter?.remove(it) }
        adapter?.showEmptyView(textRes = R.string.str_app_moment_no_message, topPadding = scaleWidth(80))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean comes from the adapter passed in; an out-of-range position or a non-MomentBean
        // item ends the click silently.
        val bean = adapter.data.getOrNull(position) as? MomentBean ?: return
        when (view.id) {
            R.id.forwardView -> {
                // bean.isForward is handed to the dialog with two actions: type 3 forwards and
                // type 4 cancels the forward.
                MomentUtils.showForwardDialog(
                    childFragmentManager,
                    bean.isForward,
                    MomentBeanAction(bean, flag = 1),
                    MomentActionCallback(3, bean, this),
                    MomentActionCallback(4, bean, this),
                )
            }

            R.id.likeView -> {
                LikeApi.getLikeItem(mapOf("mid" to bean.mid))
                    .bindLifecycleCatching(this)
                    .subscribeWithDefaults(onNext = SwitchLambda(bean, view, 22))
            }

            R.id.commentView, R.id.giftView -> {
                // Both buttons open the details screen for this mid; the comment button adds
                // show_soft_input and the gift button adds page_open_type.
                val showSoftInput = view.id == R.id.commentView
                if (showSoftInput) AppRouter.navigate(
                    "/module_moment/MomentDetailsActivity",
                    mapOf("mid" to bean.mid, "show_soft_input" to true),
                    requestCode = -1
                ) else AppRouter.navigate(
                    "/module_moment/MomentDetailsActivity",
                    mapOf("mid" to bean.mid, "page_open_type" to true),
                    requestCode = -1
                )
            }

            R.id.shareView -> MomentUtils.shareMoment(bean.mid)
            R.id.llRoot -> AppRouter.navigate(
                "/module_moment/MomentDetailsActivity",
                mapOf("mid" to bean.mid),
                requestCode = -1
            )

            R.id.ivMore -> {
                // Menu actions map to MomentActionCallback types 5 not interested, 6 shield
                // (through the else branch), 0 delete, 1 admin delete and 2 recommend; the two
                // empty lambdas fill slots that do nothing here.
                MomentUtils.showMomentMoreMenu(
                    baseActivity,
                    this,
                    view,
                    bean.userInfo?.uid,
                    true,
                    false,
                    MomentActionCallback(5, bean, this),
                    MomentActionCallback(6, bean, this),
                    MomentActionCallback(0, bean, this),
                    {},
                    MomentActionCallback(1, bean, this),
                    {},
                    MomentActionCallback(2, bean, this),
                )
            }

            R.id.ivRAvatar -> {
                val forwardInfo = bean.forwardInfo
                // Opens the original author's profile only when this moment carries a forward with
                // a nonzero mid.
                if (forwardInfo != null && !UserUtils.isNullOrZeroId(forwardInfo.mid)) {
                    AppRouter.openProfileCenter(forwardInfo.userInfo?.uid)
                }
            }

            R.id.tvFollow -> {
                // The uid is taken from the view's tag; a tag that is not a Long is ignored.
                val uid = view.tag as? Long
                if (uid != null && !UserUtils.isNullOrZeroId(uid)) AppRouter.openProfileCenter(uid)
            }

            R.id.llLinkContainer -> {
                bean.webInfo?.also { LinkManager.instance.routeToAppWebView(it.link) }
            }

            R.id.clReference -> {
                // Opens the forwarded original moment; a moment without forwardInfo does nothing.
                bean.forwardInfo?.also {
                    AppRouter.navigate(
                        "/module_moment/MomentDetailsActivity",
                        mapOf("mid" to it.mid),
                        requestCode = -1
                    )
                }
            }
        }
    }

    /**
     * 监听上传事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(scopeEvent: EventType) {
        // Delivered on a background thread; every EventType other than MOMENT_PUBLISH is ignored.
        if (scopeEvent != EventType.MOMENT_PUBLISH) return
        // The list reloads from its start, as a pull-to-refresh does, so the new moment shows.
        runOnMainThread {
            scrollCursor = ""
            loadPosts()
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onNotInterestedEvent(event: NotInterestedEvent) {
        // Background delivery means adapter changes must be posted to the UI thread, as the block
        // and delete handlers below also do.
        ThreadUtils.runOnUiThread {
            removeNotInterestedMoment(event.mid)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onBlockEvent(event: BlockEvent) {
        ThreadUtils.runOnUiThread {
            removeMomentsByUid(event.userId)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDeleteMomentEvent(event: DeleteMomentEvent) {
        ThreadUtils.runOnUiThread {
            removeDeletedMoment(event.mid)
        }
    }

    companion object
}
