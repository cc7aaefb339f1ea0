/*
 * Shows a searchable, paged list of friends to share with. The list comes from one of two user API
 * endpoints, chosen by the injected shareType. In single mode, clicking a row posts an
 * OnShareClickEvent for that friend. In multi mode, which a ShareMultiSelectClickEvent switches on
 * or off, clicks build up selectUsers to at most multiMax entries, and the confirm button shows
 * the count. The helper callbacks wired in initData receive this fragment or its binding, which is
 * why keyword, scrollKey and selectUsers are public. Loading starts on the first resume.
 */
package com.pelbemex.module.mine.share

import com.pelbemex.base.exts.getStringRes
import android.view.View
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.friend.EditorActionHandler
import com.pelbemex.module.group.dialog.vm.FocusVisibilityListener
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.service.entity.FriendListInfo
import com.pelbemex.service.entity.OnShareClickEvent
import com.pelbemex.service.entity.ShareExtra
import com.pelbemex.service.entity.ShareMultiSelectClickEvent
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareFragment : BaseFragmentKt<FragmentShareBinding, BaseViewModel>(FragmentShareBinding::inflate),
    OnItemClickListener {

    /**
     * The adapter is created along with the fragment and has this fragment as its row click
     * listener, so onItemClick gets every row click.
     */
    val adapter: ShareAdapter = ShareAdapter().apply { setOnItemClickListener(this@ShareFragment) }

    /**
     * A value of 1 picks the family friend list endpoint and adds a familyId; any other value uses
     * the general share list.
     */
    @Autowired(name = "page_share_type")
    @JvmField
    var shareType: Int = 0

    /**
     * Its varId is sent as familyId when shareType is 1, and 0 is sent when it is absent.
     */
    @Autowired(name = "page_share_extra")
    @JvmField
    var shareExtra: ShareExtra? = null

    /**
     * Label for the confirm button while nothing is selected.
     */
    @Autowired(name = "page_share_button_id")
    @JvmField
    var shareButtonId: Int = R.string.str_app_share_bottom_share_btn

    /**
     * Format string for the confirm label once users are selected; the selection count is its only
     * argument.
     */
    @Autowired(name = "page_share_button_holder_id")
    @JvmField
    var shareButtonHolderId: Int = R.string.str_app_share_bottom_share_btn_holder

    @Autowired(name = "page_share_multi_show_auto")
    @JvmField
    var multiShowAuto: Boolean = false

    /**
     * Upper limit for selectUsers. Clicking an unselected row when the size has already reached
     * this value shows a dialog instead of selecting it.
     */
    @Autowired(name = "page_share_multi_max")
    @JvmField
    var multiMax: Int = 10

    /**
     * Paging cursor sent as the scroll parameter; the first load in onFirstResume sends the empty
     * string.
     */
    var scrollKey: String = ""

    /**
     * Kept in step with adapter.multiSelect; it decides whether a row click posts an event or
     * toggles the selection.
     */
    private var multiSelect: Boolean = false
    var keyword: String = ""
    /**
     * Selected rows in click order. These are the adapter's own FriendListInfo objects, so
     * changing their isSelect flags changes how the rows are drawn.
     */
    val selectUsers: ArrayList<FriendListInfo> = arrayListOf()

    override fun initData() {
        binding.run {

            shareList.layoutManager = ContextUtils.createLinearLayoutManagerForActivity()
            shareList.adapter = adapter
            shareList.addDivider()

            // Loading more pages is the only list gesture, because pull-to-refresh is turned off.
            refreshLayout.setOnLoadMoreListener(DispatchingListener(this@ShareFragment, 3))
            refreshLayout.setEnableRefresh(false)

            // ShareListCallback with code 2 handles confirm clicks; loadPage uses the same class
            // with codes 0 and 1.
            confirmButton.onClick(block = ShareListCallback(this@ShareFragment, 2))

            setShapeBackground(R.color.c_FFF3F3F3, R.dimen.dp18, 0, inputEditText)

            inputEditText.textChanges().bindLifecycleObservable(this@ShareFragment)
                .subscribeObservableWithDefaults(onNext = SwitchLambda(this@ShareFragment, binding, 13))

            inputEditText.setOnEditorActionListener(EditorActionHandler(this@ShareFragment, binding, 4))

            inputEditText.setOnFocusChangeListener(FocusVisibilityListener(binding, 5))

            clearButton.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(ClearSearchConsumer(binding), ErrorPrinter())

            cancelText.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(SearchResetConsumer(binding, this@ShareFragment), ErrorStackPrinter())
            // Sets the first label from shareButtonId, because selectUsers is still empty.
            updateConfirmText()
        }
    }


    override fun onFirstResume() {
        loadPage(scrollKey)
    }

    /**
     * Builds the request map for the endpoint chosen by shareType and always includes the current
     * keyword. Errors go to ShareListCallback code 0 and results go to code 1. A null scrollKey
     * goes into the map unchanged.
     */
    fun loadPage(scrollKey: String?) {
        if (shareType == 1) {
            UserApi.getApi().getFamilyShareFriendList(mapOf(
                    "familyId" to (shareExtra?.varId ?: 0L),
                    "scroll" to scrollKey,
                    "keyword" to keyword
            ))
        } else {
            UserApi.getApi().getShareFriendList(mapOf(
                    "scroll" to scrollKey,
                    "keyword" to keyword
            ))
        }.compose(SchedulersTransformer()).bindLifecycle(this)
            .subscribeWithDefaults(ShareListCallback(this, 0), onNext = ShareListCallback(this, 1))
    }

    /**
     * Clears isSelect on the old selections before emptying selectUsers, because those flags live
     * on the adapter items. Emptying the list first would leave stale checkmarks. Turning multi
     * mode on therefore starts with a disabled confirm button and the plain label.
     */
    fun setMultiSelect(multi: Boolean) {
        multiSelect = multi
        adapter.multiSelect = multi
        selectUsers.forEach { it.isSelect = false }
        adapter.notifyDataSetChanged()
        selectUsers.clear()
        binding.confirmContainer.visibility = if (multi) View.VISIBLE else View.GONE
        if (multi) {
            try {
                binding.confirmButton.setEnabled(selectUsers.isNotEmpty())
            } catch (e: Exception) {
            }
            updateConfirmText()
        }
    }

    /**
     * For example, with three users selected, the holder format gets the string "3".
     */
    private fun updateConfirmText() {
        if (selectUsers.isNullOrEmpty()) {
            binding.confirmButton.setText(ContextUtils.getStringRes(shareButtonId))
        } else {
            binding.confirmButton.setText(ContextUtils.formatStringRes(shareButtonHolderId, selectUsers.size.toString()))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.getOrNull(position)?.let {
            if (it is FriendListInfo) {
                if (!multiSelect) {
                    postEvent(OnShareClickEvent(arrayListOf(it)))
                } else {
                    // The limit applies only when selecting, so deselecting always works. With
                    // multiMax 10 and 10 users already selected, an eleventh row shows the limit
                    // dialog and stays unselected.
                    if (!it.isSelect) {
                        if ((try {
                                    selectUsers.size
                                } catch (e: Exception) {
                                    0
                                }) >= multiMax) {

                            baseActivity.showDialog(content = ContextUtils.formatStringRes(R.string.str_app_member_more_users,
                                            multiMax.toString()), cancelRes = -1)

                            return@let
                        }
                    }
                    it.isSelect = !it.isSelect
                    if (!it.isSelect) {
                        // Removal matches by uid, so a different object with the same uid is
                        // removed as well.
                        val index = selectUsers.indexOfFirst { item -> item.uid == it.uid }
                        if (index != -1) {
                            selectUsers.removeAt(index)
                        }
                    } else {
                        selectUsers.add(it)
                    }
                    // Redraws only this row, then refreshes the label and the enabled state from
                    // the new selection size.
                    adapter.notifyItemChanged(position)
                    updateConfirmText()
                    try {
                        binding.confirmButton.setEnabled(selectUsers.isNotEmpty())
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it changes views; switching mode either way resets the
     * selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiSelectClick(event: ShareMultiSelectClickEvent) {
        setMultiSelect(event.isMulti)
    }

    override fun isNeededEventBus(): Boolean = true
    override fun isArouterInjectEnabled(): Boolean = true

    companion object
}
