/*
 * RedPacketFragment is the content page of a red packet composer. It links four parts: a
 * horizontal list of amount options built from RedPacketConfigHolder.config, a spinner of
 * quantities, a blessing text field and a preview view. onViewCreated fills the list and spinner,
 * then selects the first amount into the state object and notifies it through onChange. onResume
 * fills in the default blessing, the counter and the preview, and it attaches the text watcher
 * only once. refreshPreview keeps the adapter background and the cover image in step with coverUrl
 * and useDefaultSkin, and both lifecycle steps call it.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.widget.RedPacketSVGAPreviewView
import com.pelbemex.module.chat.im.AdapterFactory
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RedPacketConfigHolder
import com.pelbemex.module.group.dialog.adapter.RedContentAdapter
import com.pelbemex.service.entity.RedPacketConfigItemBean
import com.trello.rxlifecycle4.components.support.RxFragment

class RedPacketFragment : RxFragment() {

    /**
     * When packetType is 0, onViewCreated hides groupView and onResume skips all blessing and
     * preview setup; any other value shows the group and runs that setup.
     */
    val packetType: Int by lazy { RedPacketViewLookup(this, 1).invoke() as Int }
    val recyclerView: RecyclerView? by lazy { RedPacketViewLookup(this, 2).invoke() as RecyclerView? }
    val spinner: Spinner? by lazy { RedPacketViewLookup(this, 3).invoke() as Spinner? }
    val groupView: Group? by lazy { RedPacketViewLookup(this, 4).invoke() as Group? }
    val counterView: TextView? by lazy { RedPacketViewLookup(this, 5).invoke() as TextView? }
    val blessingEdit: EditText? by lazy { RedPacketViewLookup(this, 6).invoke() as EditText? }
    val sendButtonLayout: ConstraintLayout? by lazy { RedPacketViewLookup(this, 7).invoke() as ConstraintLayout? }
    val contentAdapter: RedContentAdapter by lazy { AdapterFactory(25).invoke() as RedContentAdapter }
    val watcher = RedPacketClickListener(this, 1)
    val state: RedPacketSection by lazy { RedPacketViewLookup(this, 0).invoke() as RedPacketSection }
    /**
     * onViewCreated fills this from the config's quantities and copies it into the spinner
     * adapter. If the config is missing or invalid it is left untouched, which is empty on first
     * creation.
     */
    val quantities = ArrayList<Int>()
    var previewView: RedPacketSVGAPreviewView? = null
    var selectCallback: ((state: RedPacketSection) -> Unit)? = null
    var showSkinDialogCallback: (() -> Unit)? = null
    var coverUrl: String? = null
    /**
     * While this is true, refreshPreview shows only the bundled bag drawable, even if coverUrl
     * holds a value.
     */
    var useDefaultSkin: Boolean = true
    /**
     * onResume runs each time the fragment returns, so this flag keeps a second
     * RedPacketInputWatcher from being attached to blessingEdit.
     */
    var textWatcherAdded: Boolean = false

    /**
     * The adapter gets the current flag and URL on every call. The cover image is first reset to
     * the default bag drawable, and coverUrl is loaded over it only for a custom skin with a
     * non-blank URL. So switching back to the default skin, or clearing the URL, leaves the
     * default image showing.
     */
    fun refreshPreview() {
        contentAdapter.useDefaultBackground = useDefaultSkin
        contentAdapter.notifyDataSetChanged()
        contentAdapter.backgroundUrl = coverUrl
        contentAdapter.notifyDataSetChanged()
        view?.findViewById<ImageView>(GroupViewIds.red_cover_preview_iv)
            ?.setImageResource(GroupDrawables.img_room_lucky_bag_lucky_bag_n)
        if (!useDefaultSkin) {
            coverUrl?.takeIf { it.isNotBlank() }?.let {
                view?.findViewById<ImageView>(GroupViewIds.red_cover_preview_iv)?.let { imageView ->
                    ImageLoadUtils.loadWithHolders(imageView, it, DimenRes2.dp6, GroupDrawables.img_room_lucky_bag_lucky_bag_n)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.red_packet_content_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        refreshPreview()
        if (packetType != 0) {
            // The localized default blessing has three uses: the field hint, the label when the
            // state has none, and the last fallback for the preview text.
            var blessing = ContextUtils.getStringRes(GroupStrings.str_red_packet_blessing_default)
            if (state.label.isNullOrEmpty()) {
                state.label = blessing
                // Listeners are notified so they see the default label that was just filled in.
                state.onChange?.invoke(state)
            }
            blessingEdit?.hint = blessing
            // Shows the typed length against the 30-character limit, for example 12/30.
            counterView?.text = "${blessingEdit?.text?.length}/30"
            // The preview shows the first non-blank value among the typed text, the state label
            // and the default blessing. For example, an empty field with label "Hi" shows "Hi".
            val contentText = blessingEdit?.text?.toString()?.takeIf { it.isNotBlank() } ?: state.label?.takeIf { it.isNotBlank() } ?: blessing
            previewView?.updateContent(contentText)
            previewView?.updateName(UserUtils.getCurrentUser()?.nickname ?: "")
            // Both branches reload the SVGA for the current user; only the first resume also
            // attaches the input watcher.
            if (!textWatcherAdded) {
                textWatcherAdded = true
                blessingEdit?.addTextChangedListener(RedPacketInputWatcher(this))
                previewView?.loadSvga(UserUtils.getCurrentUser())
            } else {
                previewView?.loadSvga(UserUtils.getCurrentUser())
            }
        }
        spinner?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = packetType
        groupView?.let {
            if (type == 0) {
                setGone(it)
            } else {
                setVisible(it)
            }
        }

        recyclerView?.let {
            it.adapter = contentAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
        }
        contentAdapter.setOnItemClickListener(DialogCallbackListener(this, 1))

        val justConfig = RedPacketConfigHolder.config

        if (justConfig != null && justConfig.isValid()) {
            val item = ArrayList<RedPacketConfigItemBean>()
            // The list is cleared before refilling so a recreated view does not append the
            // quantities a second time.
            quantities.clear()
            RedPacketConfigHolder.config?.let {
                // Each amount is wrapped with its 1-based position; three amounts give items at
                // positions 1, 2 and 3.
                it.amounts.forEachIndexed { index, runVAmount ->
                    item.add(RedPacketConfigItemBean(runVAmount, index + 1))
                }
                it.quantities.forEach {
                    quantities.add(it.toInt())
                }
            }
            // The first amount is marked selected. Its gold, or 0 when absent, goes into
            // state.timeMillis, is announced through onChange and is shown as the preview coin
            // count. With no amounts, nothing is selected.
            item.firstOrNull()?.apply {
                localSelect = true
                state.timeMillis = amountItem?.gold ?: 0L
                state.onChange?.invoke(state)
                previewView?.updateCoin(state.timeMillis)
            }

            contentAdapter.setList(item)
        }

        context?.let {
            val quantityAdapter = ArrayAdapter(it, LayoutIds.red_spinner_dropdown_select_item, quantities.toList())
            quantityAdapter.setDropDownViewResource(LayoutIds.red_spinner_dropdown_item)

            spinner?.apply {
                adapter = quantityAdapter
                // With two or more quantities the second entry is preselected; with one or none
                // the spinner keeps its default position.
                if (quantities.size > 1) {
                    setSelection(1)
                }
                onItemSelectedListener = RedPacketSpinnerListener(this@RedPacketFragment)
            }
        }
        sendButtonLayout?.onClick1000 { RedPacketClickListener(this, 0).invoke(it) }
        // This runs again after the list and spinner are wired, so the adapter receives the skin
        // settings along with its new data.
        refreshPreview()
    }

    companion object
}
