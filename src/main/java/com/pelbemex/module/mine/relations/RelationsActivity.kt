/*
 * Shows one paged list of users picked by the routed page_change_type: visitors, following,
 * followers, blocked users, the moment shield list or users who liked a moment. onPostInit sets up
 * the title, back button, refresh layout and recycler view, and onAfterCreate starts the first
 * load. loadRelations sends the shared scroll cursor and the current user id to the chosen API.
 * onResult stores the next cursor, replaces or appends adapter data and switches load-more on or
 * off. On the visitors page, the user's noble level decides whether the list scrolls and whether
 * the buy container shows, and this is re-applied whenever the global user changes.
 */
package com.pelbemex.module.mine.relations

import app.adapters.preserveMarginOnInsets
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.LikeApi
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityRelationsBinding
import com.pelbemex.service.entity.RelationsModel
import com.talsavel.http.BaseListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_mine/RelationsActivity")
class RelationsActivity :
    Hilt_RelationsActivity<ActivityRelationsBinding, BaseViewModel>(ActivityRelationsBinding::inflate) {

    /**
     * Created on first access, which happens in onPostInit when it is attached to the recycler
     * view; the dispatcher's result is cast to RelationsAdapter.
     */
    val adapter: RelationsAdapter by lazy {
        RelationsLambdaDispatcher(this, 0).invoke() as RelationsAdapter
    }

    /**
     * Filled from the route extra page_change_type and used to pick both the title and the API; a
     * value outside the companion constants keeps the first title and loads visitors.
     */
    @Autowired(name = "page_change_type")
    @JvmField
    var pageChangeType: Int = DEFAULT_CHANGE_TYPE

    /**
     * Moment id as a string, read only by the like-list branch of loadRelations.
     */
    @Autowired
    @JvmField
    var mid = ""

    /**
     * Paging cursor returned by the server; empty asks for the first page. Pull-to-refresh resets
     * it, and each successful result replaces it.
     */
    var scroll: String? = ""

    @SuppressLint("RestrictedApi")
    override fun onPostInit() = with(binding) {
        var title = R.string.str_app_relations_title1
        when (pageChangeType) {
            RELATION_CHANGE_TYPE -> title = R.string.str_app_relations_title2

            FANS_CHANGE_TYPE -> title = R.string.str_app_relations_title3

            BLACK_CHANGE_TYPE -> title = R.string.str_app_black

            MOMENT_SHIELD_LIST -> title = R.string.str_moment_forbid_title

            START_LIKE_LIST_FLAG -> title = R.string.str_moment_like_user_list
        }

        //标题栏按钮
        (topBar.addLeftBackImageButton()?.apply {
            updateRelativeLayoutParams {
                leftMargin = 20.dp
            }
            onClick {
                finish()
            }
        })

        if (title != -1) {
            topBar.setTitle(getStringRes(title))
        }
        TopBarButtonHelper.adjustTopBarButtons(topBar)


        //上拉加载下拉刷新控件
        refresh.apply {
            this.setEnableFooterFollowWhenNoMoreData(true)
            this.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        scroll = ""
                        loadRelations(true, false)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadRelations(false, false)
                    }

                })
        }

        //recyclerview
        val layoutManager = LinearLayoutManager(context)
        acRelationsRv.apply {
            this.layoutManager = layoutManager
            // With no item animator, setList and addData update the rows without change
            // animations.
            this.itemAnimator = null
            adapter = mAdapter@ this@RelationsActivity.adapter
        }.addDivider()

        // Only the visitors page (type 0) is gated by noble level; the subscription is bound to
        // this activity and re-applies the state each time the user changes.
        if (pageChangeType == 0) {
            GlobalUserManager.getInstance().registerUserChangedByObservable()
                .bindViewObservable(this@RelationsActivity)
                .subscribeObservableWithDefaults {
                    applyNobleState()
                }

            binding.buyContainer.apply {
                this.preserveMarginOnInsets()

                applyNobleState()
            }
        }
        refresh.preserveMarginOnInsets()
    }

    override fun isImmersive(): Boolean = true

    override fun isMainActivity(): Boolean = true

    /**
     * A current user with a noble level can scroll the list and has the buy container hidden; with
     * no user, or a user below noble level, the list is locked and the buy prompt stays visible.
     */
    fun applyNobleState() = with(binding) {
        val user = UserUtils.getCurrentUser()
        val isDynamic = user != null && UserUtils.isNobleLevel(user.nobleLvId)
        acRelationsRv.setUserCanScrollVertically(isDynamic)

        val visibilityUser = UserUtils.getCurrentUser()
        val visibility = if (visibilityUser != null && UserUtils.isNobleLevel(visibilityUser.nobleLvId)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        buyContainer.visibility = visibility

        acPhoneVerifyNextBtn.onClick{
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        loadRelations(true, true)
    }

    //上拉加载更多或者下拉刷新
    private fun loadRelations(isRefresh: Boolean, showLoading: Boolean) {
        // Mutable because the like-list branch adds mid; a null scroll is sent as an empty string,
        // which asks for the first page.
        val params: MutableMap<String, Any?> =
            hashMapOf(
                "scroll" to (scroll ?: ""),
                "uid" to UserUtils.getCurrentUserId()
            )

        val observable = when (pageChangeType) {
            FANS_CHANGE_TYPE -> {
                UserApi.getApi().getFollowers(params)
                    .compose(SchedulersTransformer())
            }

            BLACK_CHANGE_TYPE -> {
                UserApi.getApi().getBlockedUsers(params)
                    .compose(SchedulersTransformer())
            }

            MOMENT_SHIELD_LIST -> {
                LikeApi.getApi().getShieldList(params)
                    .compose(SchedulersTransformer())
            }

            START_LIKE_LIST_FLAG -> {
                // Falls back to 0 when mid is empty or not numeric, so "" or "abc" sends mid=0
                // instead of throwing.
                var uid: Long = 0
                try {
                    uid = mid.toLong()
                } catch (e: Exception) {

                }
                params["mid"] = uid
                LikeApi.getApi().getLikeList(params)
                    .compose(SchedulersTransformer())
            }

            RELATION_CHANGE_TYPE -> {
                UserApi.getApi().getFollowing(params)
                    .compose(SchedulersTransformer())
            }

            DEFAULT_CHANGE_TYPE -> {
                UserApi.getApi().getVisitors(params)
                    .compose(SchedulersTransformer())
            }

            else -> {
                UserApi.getApi().getVisitors(params)
                    .compose(SchedulersTransformer())
            }
        }
        // showLoading is true only for the first load from onAfterCreate; refresh and load-more
        // show the refresh layout's own indicators instead.
        observable.bindWithLoading(this, showLoading)
            .subscribeNext({ onResult(it, isRefresh) }, { onFailed(isRefresh, it) })
    }

    private fun onResult(result: BaseListResult<RelationsModel>, isRefresh: Boolean) = with(binding) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        scroll = result.scroll
        // Load-more stays enabled only while the last page had items: a null or empty list turns
        // it off, so an empty page ends paging.
        refresh.setEnableLoadMore(!(result.list?.isNullOrEmpty() ?: true))

        var data = result.list

        // A refresh hands the list to setList as it is; load-more appends and skips a null list.
        if (isRefresh) {
            adapter.setList(data)
        } else {
            data?.let { adapter.addData(it) }
        }
    }

    /**
     * On error both indicators stop so the user can pull again; scroll keeps its value, so the
     * next load-more retries the same cursor.
     */
    private fun onFailed(isRefresh: Boolean, throwable: Throwable) {
        val binding = this.binding
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    /**
     * Values of page_change_type; 0 is the visitors page.
     */
    companion object {
        const val FANS_CHANGE_TYPE = 2

        const val BLACK_CHANGE_TYPE = 3

        const val RELATION_CHANGE_TYPE = 1

        const val MOMENT_SHIELD_LIST = 4

        //点赞用户列表
        const val START_LIKE_LIST_FLAG = 5

        const val DEFAULT_CHANGE_TYPE = 0

    }
}
