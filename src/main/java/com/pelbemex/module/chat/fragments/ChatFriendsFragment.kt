/*
 * Shows a searchable, paged friends list. newInstance packs the type and extra params into
 * arguments, and initParams reads them back before initData wires up the search box, cancel
 * button, list and refresh layout. loadFriends sends the current scroll cursor and keyword, then
 * hands failure or the page to ChatFriendsLoadCallback. The first load runs on the first resume
 * with a loading indicator. When the extra is a ChatFriendParcelable with childType 0, the
 * fragment also shows a new-friends entry, observes friend-apply events and restarts a timed
 * refresh on every resume.
 */
package com.pelbemex.module.chat.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.databinding.FragmentChatFriendsBinding
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.service.entity.ChatFriendParcelable
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import app.dispatch.ActionDispatcher
import app.dispatch.ActionDispatcher2
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.KeyboardUtils

class ChatFriendsFragment : BaseFragmentKt<FragmentChatFriendsBinding, ChatFriendsFragmentViewModel>(FragmentChatFriendsBinding::inflate) {

    /**
     * Sent as "scroll" with every request; it starts null for the first page.
     */
    var scrollParam: String? = null
    var friendsType: Int = 0
    var extraParams: Parcelable? = null

    /**
     * True only for a ChatFriendParcelable whose childType is 0. It gates the new-friends row, its
     * divider, the applyEvents observer and the auto-refresh on resume.
     */
    var isChildList = false

    var onFriendSelected: ((Any) -> Unit)? = null

    /**
     * When it is positive before initData runs, it overrides the refresh layout's height; 0 leaves
     * the layout's own height.
     */
    var listHeight = 0

    /**
     * Keeps the auto-refresh subscription so it can be disposed before a restart and in onDestroy.
     */
    var refreshDisposable: Disposable? = null

    /**
     * Sent as "keyword" with every request; an empty value is sent until the search box changes.
     */
    var keyword: String = ""

    /**
     * Built once, on first access when initData attaches it to the list; the cast throws if the
     * dispatcher returns anything other than a ChatFriendsAdapter.
     */
    val mChatFriendsAdapter by lazy {
        ActionDispatcher(this, 24).invoke() as ChatFriendsAdapter
    }

    /**
     * The request sends the current scrollParam and search keyword. The same callback class
     * handles both the failure (mode 0) and the delivered page (mode 1).
     */
    fun loadFriends(isRefresh: Boolean = true, showLoading: Boolean = false) {
        val params = mapOf("scroll" to scrollParam, "keyword" to keyword)
        // isRefresh is passed unchanged into both callbacks, while showLoading only decides
        // whether bindWithLoading shows an indicator.
        UserApi.getApi().getFriendList(params)
                .compose(SchedulersTransformer())
                .bindWithLoading(this, showLoading)
                .subscribeWithDefaults(onError = ChatFriendsLoadCallback(this, isRefresh, 0), onNext = ChatFriendsLoadCallback(this, isRefresh, 1))
    }

    override fun initParams() {
        arguments?.let { bundle ->
            friendsType = bundle.getInt(ARG_PAGE_FRIENDS_TYPE, 0)
            val tempExtraParams = bundle.getParcelable<Parcelable>(ARG_EXTRA_PARAMS)
            extraParams = tempExtraParams
            // A null extra or a different parcelable makes the safe call yield null, and null == 0
            // is false, so isChildList stays false.
            isChildList = (tempExtraParams as? ChatFriendParcelable)?.childType == 0
        }
    }

    override fun initData() {
        val binding = mBinding
        setShapeBackground(ChatColor.c_FFFDF6E9, ChatDimens.dp8, 0, binding.inputContainer)

        val currentActivity = activity
        // Registration happens only when the host's simple class name is exactly "MainActivity";
        // onDestroy unregisters under the same test, so the two checks must stay matched.
        if (currentActivity != null && currentActivity.javaClass.simpleName.equals("MainActivity", ignoreCase = false)) {
            KeyboardUtils.registerSoftInputChangedListener(activity as FragmentActivity, androidx.camera.core.impl.SharedListener(this, 25))
        }


        // Clearing the text goes through the same debounced textChanges stream, so it also reaches
        // the search handler.
        binding.inputContainer.setOnClearAction { binding.inputIdEt.setText("") }

        val newFriendVisibility = if (isChildList) View.VISIBLE else View.GONE
        binding.newFriendsContainer.visibility = newFriendVisibility

        binding.bottomDivider.visibility = newFriendVisibility


        binding.newFriendsContainer.onClick(block = FamilyActionHandler(5))

        // The 500 ms debounce turns a burst of typing into one event: typing "abc" quickly emits
        // only "abc", 500 ms after the last key.
        binding.inputIdEt.textChanges().debounce(500, TimeUnit.MILLISECONDS).subscribeObservableWithDefaults(onNext = { ActionDispatcher2(binding.inputIdEt, this, 14).invoke(it) })

        binding.inputIdEt.setOnFocusChangeListener(FocusChangeHandler(binding, 0))

        binding.inputIdEt.setOnEditorActionListener(EditorActionHandler(binding.inputIdEt, 0))

        val t: QMUIAlphaTextView = binding.searchCancelTv
        // Only the first cancel click in each 1000 ms window reaches ClearInputConsumer; stream
        // errors are printed.
        androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, t.clicks())
                .subscribe(ClearInputConsumer(binding), PrintStackTraceConsumer())

        // rv 数据处理
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mChatFriendsAdapter
            addDivider()
        }


        if (listHeight > 0) {
            binding.refreshLayout.layoutParams?.height = listHeight
        }

        val refreshLayout = binding.refreshLayout

        refreshLayout.setEnableFooterFollowWhenNoMoreData(true) //是否在全部加载结束之后Footer跟随内容

        // Pull-to-refresh and load-more both go to one listener.
        refreshLayout.setOnRefreshLoadMoreListener(ChatFriendsRefreshListener(this))

        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        if (isChildList) {
            (viewModel as? ChatFriendsFragmentViewModel)?.applyEvents?.observe(this) { InviteFriendsCallback(this, 0).invoke(it) }
        }
    }

    internal fun startAutoRefresh() {
        // Disposing first stops repeated resumes from stacking several refresh streams.
        refreshDisposable?.dispose()

        refreshDisposable = io.reactivex.rxjava3.core.Observable.create(RefreshEmitter(0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DisposableConsumer)
                .flatMap(RefreshFunction)
                .bindViewObservable(this)
                .subscribeWithDefaults(onNext = InviteFriendsCallback(this, 1))
    }

    override fun onFirstResume() {
        // Runs once, on the first resume, with the loading indicator shown.
        loadFriends(showLoading = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The refresh stream is disposed here; the keyboard listener is removed under the same
        // MainActivity test that registered it.
        refreshDisposable?.dispose()
        val currentActivity = activity
        if (currentActivity != null && currentActivity.javaClass.simpleName.equals("MainActivity", ignoreCase = false)) {
            KeyboardUtils.unregisterSoftInputChangedListener(currentActivity.window)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume of a child list restarts the timed refresh, which disposes the previous
        // stream first.
        if (isChildList) {
            startAutoRefresh()
        }
    }

    companion object {
        private const val ARG_PAGE_FRIENDS_TYPE = "page_friends_type"
        private const val ARG_EXTRA_PARAMS = "friends_extra_params"

        fun newInstance(extraParams: Parcelable?, type: Int): ChatFriendsFragment {
            val fragment = ChatFriendsFragment()
            val args = Bundle()
            args.putInt(ARG_PAGE_FRIENDS_TYPE, type)
            // A null extra leaves the key absent, so initParams reads null and isChildList stays
            // false.
            extraParams?.let {
                args.putParcelable(ARG_EXTRA_PARAMS, it)
            }
            fragment.arguments = args
            return fragment
        }
    }


}
