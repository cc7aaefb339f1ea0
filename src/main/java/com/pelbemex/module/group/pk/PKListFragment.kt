/*
 * Shows a list of PK entries fetched from ReportApi.getPkSquareList and filtered by pageType,
 * which is read from the fragment arguments. Pull-to-refresh and load-more go through
 * PKListFragmentRefreshListener. Results go to PKListFragmentLoadCallback with code 1 and errors
 * with code 0, each together with isPullRefresh. initData must attach the adapter before
 * onFirstResume triggers the first load. Tapping an avatar on an entry with pkState 1 requests a
 * report. For pkType 2, the group's pkAdd setting can first limit this to admins or members.
 */
package com.pelbemex.module.group.pk

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.FragmentPkListBinding
import com.pelbemex.service.entity.PKListItem
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.ReportApi
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole
import app.listener.isAdminRole
import com.pelbemex.module.group.constants.isCurrentGroupMember
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class PKListFragment :
    BaseFragmentKt<FragmentPkListBinding, BaseViewModel>(FragmentPkListBinding::inflate),
    OnItemChildClickListener {

    /**
     * Holds the same instance the RecyclerView uses, so callbacks can update the list. It is null
     * until initData runs.
     */
    internal var adapter: PKListFragmentAdapter? = null

    /**
     * Sent unchanged as the "scroll" request parameter, even when it is null.
     */
    var scrollType: String? = null

    var pageType: Int = 1

    override fun initParams() {
        // A missing key gives 1 through getInt's default, and null arguments give 1 through the
        // elvis.
        pageType = arguments?.getInt("page_type", 1) ?: 1
    }

    override fun initData() {
        binding.apply {
            refresh.setEnableFooterFollowWhenNoMoreData(true)
            // The fragment is passed in so the listener can trigger loadPkList for refresh and
            // load-more.
            refresh.setOnRefreshLoadMoreListener(PKListFragmentRefreshListener(this@PKListFragment))
            val mLayoutManager = ContextUtils.createLinearLayoutManagerForActivity(3)


            rv.apply {
                layoutManager = mLayoutManager
                adapter = PKListFragmentAdapter().apply {
                    // The field is assigned inside apply, so the fragment and the RecyclerView
                    // share one adapter instance.
                    this@PKListFragment.adapter = this
                    setOnItemChildClickListener(this@PKListFragment)
                }
                this.addDivider(GroupColors.c_transparent, GroupDimens.dp10)
            }

        }


    }

    /**
     * The first load shows progress; isPullRefresh keeps its default of true.
     */
    override fun onFirstResume() {
        //显示加载进度
        loadPkList(showProgress = true)
    }

    /**
     * With the defaults, loadPkList() is a silent pull refresh, while loadPkList(false) keeps the
     * refresh flag off for the callbacks.
     */
    fun loadPkList(isPullRefresh: Boolean = true, showProgress: Boolean = false) {

        val params: Map<String, Any?> = mapOf(
            "scroll" to scrollType, "pkType" to pageType,
        )

        // Both callbacks get the same isPullRefresh, so the error and success paths can treat a
        // refresh differently from a load-more.
        ReportApi.getApi().getPkSquareList(params)
            .compose(SchedulersTransformer())
            .bindWithLoading(this@PKListFragment, showProgress)
            .subscribeWithDefaults(
                onError = PKListFragmentLoadCallback(
                    this@PKListFragment,
                    isPullRefresh,
                    0
                ),
                onNext = PKListFragmentLoadCallback(
                    this@PKListFragment,
                    isPullRefresh,
                    1
                )
            )
    }

    companion object {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // An out-of-range position or a row that is not a PKListItem returns without doing
        // anything.
        val item = adapter.data.getOrNull(position) as? PKListItem ?: return
        // Only entries with pkState 1 respond to taps; all others are ignored.
        if (item.pkState == 1) {
            when (view.id) {
                GroupViewIds.item_pk_blue_avatar_iv, GroupViewIds.item_pk_red_avatar_iv -> {
                    // pkType 1 requests the report with no permission check, and success goes to
                    // the callback with code 0.
                    if (item.pkType == 1) {
                        ReportApi.getReport(
                            mapOf(
                                "gid" to getCurrentGroupId(),
                                "pkid" to item.pkid,
                            )
                        )
                            .bindLoadingCatching(this)
                            .subscribeWithDefaults(
                                onNext = PKListFragmentSuccessCallback(this, 0),
                            )
                    } else if (item.pkType == 2) {
                        val groupInfo = getCurrentGroupInfo()
                        val pkvoice = groupInfo?.pkAdd
                        // A pkAdd of 3 lets only admin roles continue and 2 lets only group
                        // members continue. When pkAdd or the group info is null, or pkAdd has any
                        // other value, no check applies, so a non-member with pkAdd 1 still
                        // proceeds.
                        if (pkvoice != null && pkvoice == 3) {
                            //语音房，权限，群管可进入
                            if (!getCurrentGroupRole().isAdminRole()) {
                                return
                            }
                        } else if (pkvoice != null && pkvoice == 2) {
                            //语音房，权限，仅群成员可进入
                            if (!isCurrentGroupMember) {
                                return
                            }
                        }
                        // Same request as for pkType 1, but success goes to the callback with code
                        // 1.
                        ReportApi.getReport(
                            mapOf(
                                "gid" to getCurrentGroupId(),
                                "pkid" to item.pkid,
                            )
                        )
                            .bindLoadingCatching(this)
                            .subscribeWithDefaults(
                                onNext = PKListFragmentSuccessCallback(this, 1),
                            )
                    }


                }
            }
        }
    }
}
