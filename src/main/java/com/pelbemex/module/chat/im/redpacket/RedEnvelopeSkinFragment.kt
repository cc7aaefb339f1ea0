/*
 * Shows the user's red envelope skins in a two-column grid fed by cursor paging, and reacts to
 * taps on a card. initParams reads the starting skin id, which the lazy adapter copies on first
 * use. initView wires up the refresh layout and the grid, and initData loads the first page with a
 * loading indicator. Tapping the use button asks the server to apply the skin and then moves the
 * in-use label. Tapping the cover opens the open-envelope screen in preview mode, using a message
 * built locally.
 */
package com.pelbemex.module.chat.im.redpacket

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.databinding.FragmentRedPacketSkinBinding
import com.pelbemex.service.entity.RedEnvelopeUseSkinRequest
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelopeSender
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter

/**
 * 红包皮肤列表页：分页加载皮肤，可使用皮肤或预览拆红包效果。
 */

@Route(path = "/module_chat/RedPacketSkinFragment")
class RedEnvelopeSkinFragment :
    BaseFragmentKt<FragmentRedPacketSkinBinding, BaseViewModel>(FragmentRedPacketSkinBinding::inflate),
    OnItemChildClickListener {
    /**
     * Starting selection taken from the arguments; it is only read when the adapter is first
     * created.
     */
    var selectedSkinId: Long = 0
    /**
     * Cursor returned by the last page and sent back as the scroll query value; null or empty
     * means there is no further page.
     */
    var scrollCursor: String? = null
    /**
     * Set while a use request is in flight so that repeated taps send only one request; it is
     * cleared on both success and error.
     */
    var useRequestPending = false
    /**
     * The selected id is copied once, on first access, so initParams must have run before then.
     * After that, the adapter's own field holds the current selection.
     */
    val adapter by lazy {
        RedEnvelopeSkinAdapter().apply {
            selectedSkinId = this@RedEnvelopeSkinFragment.selectedSkinId
        }
    }

    override fun initParams() {
        // A missing key gives 0 from getLong, and absent arguments give 0 through the elvis.
        selectedSkinId = arguments?.getLong("page_im_red_envelope_selected_skin_id") ?: 0L
    }

    override fun initView() {
        adapter.setOnItemChildClickListener(this)
        val binding = this.binding
        binding.container.setCornerBackgroundRaw(
            Color.parseColor("#FFF6F6F6"),
            0f,
            0f,
            0f,
            0f
        )

        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // The same listener class handles both pull-to-refresh and load-more, with each instance
        // tied to this layout and fragment.
        refreshLayout.setOnRefreshListener(RedEnvelopeSkinRefreshListener(layout = refreshLayout, fragment = this))
        refreshLayout.setOnLoadMoreListener(RedEnvelopeSkinRefreshListener(layout = refreshLayout, fragment = this))
        binding.skinRv.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@RedEnvelopeSkinFragment.adapter
            setHasFixedSize(true)
            // The divider is transparent, so it only adds spacing between the cards.
            setupRecyclerDivider(
                colorRes = ColorRes2.c_transparent,
                height = ContextUtils.getDimenPixelSize(
                    id = ChatDimens.dp12
                ),
                padding = ContextUtils.getDimenPixelSize(
                    id = ChatDimens.dp14
                ),
                disableDividerAfterLastFrame = true
            )
        }
    }

    override fun initData() {
        loadSkins(loading = true)
    }

    fun loadSkins(isRefresh: Boolean = true, loading : Boolean = false) {
        // A null cursor is sent as an empty string. Both success and error end the refresh and
        // load-more animations first.
        UserApi.getApi().getRedEnvelopeSkins(mapOf(CURSOR to (scrollCursor ?: "")))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, loading)
            .bindLifecycle(viewLifecycleOwner)
            .subscribeWithDefaults(
                onNext = loadSuccess@{ baseResult ->
                    binding.refreshLayout.finishRefresh().finishLoadMore()
                    val items = baseResult.list
                    val cursor = baseResult.scroll
                    val isRetry = cursor.isNullOrEmpty()
                    scrollCursor = cursor
                    // Example: a page whose scroll is empty turns load-more off. A non-empty
                    // scroll leaves load-more on, and the next page is requested with that cursor.
                    binding.refreshLayout.setEnableLoadMore(!isRetry)
                    // When isRefresh is true the page replaces the list; when it is false the page
                    // is appended.
                    if (isRefresh) {
                        adapter.setList(items)
                    } else {
                        adapter.addData(items)
                    }
                },
                onError = {
                    binding.refreshLayout.finishRefresh().finishLoadMore()
                }
            )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position is checked against the adapter's data, so a stale position returns without
        // doing anything.
        val item = this.adapter.data.getOrNull(position) ?: return
        when (view.id) {
            ChatResourceIds.red_packet_skin_use_tv -> {
                if (useRequestPending) return
                useRequestPending = true
                // On success only the adapter's selectedSkinId changes, and every row is redrawn
                // because both the old and the new in-use rows need new labels.
                UserApi.getApi().useRedEnvelopeSkin(RedEnvelopeUseSkinRequest(item.id))
                    .compose(SchedulersTransformer())
                    .bindWithLoading(
                        this,
                        true
                    )
                    .bindLifecycle(viewLifecycleOwner)
                    .subscribeWithDefaults(
                        onError = {
                            useRequestPending = false
                        },
                        onNext = {
                            useRequestPending = false
                            this.adapter.selectedSkinId = item.id
                            this.adapter.notifyDataSetChanged()
                        }
                    )
            }
            ChatResourceIds.red_packet_skin_cover_container -> {
                // Navigation is skipped once the fragment is no longer added.
                if (!isAdded) return
                // The message is built only for the preview screen and is never sent. The skin
                // travels as the item itself; the status goes with the route params below.
                val fakeMsg = IMPrivateRedEnvelope(
                    luckyBagId = 999999L,
                    bless = "Best Wishes",
                    quantity = 1,
                    sender = IMPrivateRedEnvelopeSender(
                        avatarurl = UserUtils.getCurrentAvatar(),
                        nickname = UserUtils.getCurrentNickname()
                    ),
                    skin = item,
                    typ = 3
                )
                // The params carry the locally built message and open the screen in preview mode,
                // marked as not from this user and in a private conversation.
                AppRouter.navigate(
                    path = "/module_chat/OpenRedEnvelopeActivity",
                    params = mapOf(
                        "page_im_open_red_envelope_message" to fakeMsg,
                        "page_im_open_red_envelope_message_id" to 0,
                        "page_im_open_red_envelope_conversation_type" to "PRIVATE",
                        "page_im_open_red_envelope_from_me" to false,
                        "page_im_open_red_envelope_status" to 1,
                        "page_im_open_red_envelope_preview_mode" to true
                    ),
                    requestCode = -1
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment property and outlives the view, so the listener is dropped
        // here and set again in initView when a new view is created.
        adapter.setOnItemChildClickListener(null)
    }

    companion object {
        /**
         * Query key under which the cursor is sent in the skins request.
         */
        private const val CURSOR = "scroll"

    }
}
