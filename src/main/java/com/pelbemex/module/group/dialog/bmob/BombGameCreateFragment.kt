/*
 * Presents a sheet for starting a bomb game in a group, with a grid of gold amounts fetched from
 * the server, an auto-play toggle, and buttons for settings, help, close and play. onCreate takes
 * the group id from the arguments. onViewReady lays out the views, builds BombGameGoldAdapter and
 * requests the amounts; the reply fills the grid and preselects the second amount. Taps on amounts
 * are handled only between onResume and onPause, while the shared click listener is attached, and
 * each tap updates both the adapter's highlighted row and selectedAmount. The settings and play
 * buttons pass this fragment and a numeric code to BombGameCreateHandler.
 */
package com.pelbemex.module.group.dialog.bmob

import handlers.BombGameCreateHandler
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.api.GroupApi
import com.pelbemex.base.exts.bindLifecycle
import app.listener.isCurrentUserAdmin
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BombGameCreateLayoutBinding
import com.talsavel.http.transformers.SchedulersTransformer

class BombGameCreateFragment : AbsBaseDialogFragment<BombGameCreateLayoutBinding>() {

    companion object {
        /**
         * Opens the sheet for the group, passed under "page_group_id".
         */
        fun show(context: Context, groupId: Long) {
            // The group id is put into the arguments before showing, so onCreate can read it back
            // under "page_group_id".
            BombGameCreateFragment().apply {
                arguments = androidx.core.os.bundleOf("page_group_id" to groupId)
            }.showInActivity(context)
        }
    }

    /**
     * Set in onAttach to the hosting context.
     */
    internal var attachedContext: Context? = null
    /**
     * Stays 0 until onCreate reads "page_group_id"; Bundle.getLong also yields 0 when the key is
     * missing.
     */
    var groupId: Long = 0

    /**
     * Gold amount the play button acts on. It is 0 until the server list arrives, so play does
     * nothing before then.
     */
    var selectedAmount: Int = 0
    /**
     * Set in onViewReady and cleared in onDismiss. Every use goes through ?., so callbacks that
     * arrive after dismissal do nothing.
     */
    var goldAdapter: BombGameGoldAdapter? = null
    private val adapterClickListener = OnItemClickListener { _, _, position ->
        goldAdapter?.run {
            // Re-tapping the highlighted row is ignored. Otherwise both the old and the new rows
            // are rebound so convert redraws their highlight. For example, with selectedPosition
            // 1, tapping position 2 rebinds rows 1 and 2 and sets selectedAmount to the third
            // amount.
            if (selectedPosition != position) {
                val previous = selectedPosition
                selectedPosition = position
                notifyItemChanged(previous)
                notifyItemChanged(position)
                selectedAmount = getItem(position)
            }
        }
    }
    /**
     * Starts true; the choose button flips it and mirrors the new value through isSelected.
     */
    var autoPlay = true

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n55000000
    }

    override fun createBinding(): ViewDataBinding {
        return BombGameCreateLayoutBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
        this.binding.run {
            bombCreateSettingIv.onClick {
                // Opens the bomb game's power setting; does nothing while the fragment has no
                // context.
                BombGameCreateHandler(this@BombGameCreateFragment, 0).invoke(it)
            }
            bombCreateHelpIv.onClick {
                BombGameHelpFragment().show(parentFragmentManager, null)
            }
            bombCreateCloseIb.onClick {
                dismiss()
            }
            bombCreatePlayBtn.onClick {
                // Needs both an admin user and a chosen amount above zero; otherwise the tap is
                // dropped without feedback.
                if (isCurrentUserAdmin() && selectedAmount > 0) {
                    BombGameCreateHandler(this@BombGameCreateFragment, 6).invoke(it)
                }
            }
            bombCreateChooseIb.onClick {
                autoPlay = !autoPlay
                bombCreateChooseIb.isSelected = autoPlay
            }
        }
    }

    override fun onViewReady(view: View) {
        with(binding) {
            bombCreateContentContainer.updateConstraintLayoutParams(
                width = 305.scaleWidth
            )
            if (isRtlLayout()) {
                bombCreateContentBgIv.showPlaceholder(GroupDrawables.bg_bomb_game_create_content_ar)
            } else {
                bombCreateContentBgIv.showPlaceholder(GroupDrawables.bg_bomb_game_create_content)
            }
            bombCreateSettingIv.run {
                // The settings icon is hidden for non-admins, and its drawable is loaded only when
                // the icon is shown.
                isVisible = isCurrentUserAdmin()
                if (isVisible) {
                    showPlaceholder(GroupDrawables.ic_bomb_game_setting)
                }
            }
            bombCreateHelpIv.showPlaceholder(GroupDrawables.ic_bomb_game_help)
            bombCreateCloseIb.showPlaceholder(GroupDrawables.ic_bomb_game_close)
            bombCreatePlayBtn.run {
                setBackgroundResource(GroupDrawables.bg_bomb_game_create)
            }
            bombCreateChooseIb.run {
                showPlaceholder(GroupDrawables.ic_bomb_game_create_select)
            }
            bombCreateTitleTv.updateConstraintLayoutParams {
                marginStart = 20.scaleWidth
                marginEnd = 20.scaleWidth
            }
            bombCreateGoldTitleTv.updateConstraintLayoutParams {
                topMargin = 20.scaleWidth
                marginStart = 20.scaleWidth
                marginEnd = 20.scaleWidth
            }
            bombCreateGoldRv.run {
                updateConstraintLayoutParams {
                    topMargin = 12.scaleWidth
                    marginStart = 20.scaleWidth
                    marginEnd = 20.scaleWidth
                }
                BombGameGoldAdapter().apply {
                    setHasStableIds(true)
                    // Kept in goldAdapter so the click listener and the network callback can reach
                    // the same adapter.
                    goldAdapter = this
                }.run {
                    adapter = this
                }
                layoutManager = 3.createGridLayoutManager()
                setHasFixedSize(true)
                setupRecyclerDivider(
                    padding = 15.scaleWidth,
                    height = 12.scaleWidth
                )
            }
            bombCreateChooseContainer.updateConstraintLayoutParams {
                topMargin = 15.scaleWidth
                marginStart = 20.scaleWidth
                marginEnd = 20.scaleWidth
                bottomMargin = 20.scaleWidth
            }
            bombCreatePlayBtn.updateConstraintLayoutParams(
                width = 162.scaleWidth,
                height = 41.scaleWidth
            ) {
                topMargin = 20.scaleWidth
            }
            bombCreatePlayBtn.setPadding(0, 0, 0, 2.scaleWidth)
            // The request sends an empty parameter map; the reply is the list of amounts shown in
            // the grid.
            GroupApi.getApi()
                .getMineGameGold(mapOf<String, Any?>())
                .compose(SchedulersTransformer())
                .bindLifecycle(this@BombGameCreateFragment)
                .subscribeWithDefaults(
                    onNext = {
                        goldAdapter?.run {
                            setList(it)
                            // Takes the second amount to match the adapter's default
                            // selectedPosition of 1, so the highlighted row and selectedAmount
                            // agree from the start.
                            selectedAmount = it[1]
                        }
                    }
                )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            groupId = this.getLong("page_group_id")
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the listener stops taps from changing the selection while the fragment is not
        // resumed; onResume reattaches the same instance.
        goldAdapter?.setOnItemClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        goldAdapter?.setOnItemClickListener(adapterClickListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dropping the adapter reference turns later adapterClickListener and network callbacks
        // into no-ops.
        goldAdapter = null
    }
}
