/*
 * Hosts a red-envelope skin picker as a full-screen bottom dialog with no dim. A clickable mask
 * fills the screen, and a white panel 82% of the screen tall holds a child fragment obtained from
 * the router. The child reports its choice through childFragmentManager. This dialog re-publishes
 * the skin id to its own parent under the same request key, passes the bundle to
 * DialogCallbackListener, then dismisses. The starting skin id comes from arguments set in
 * newInstance and is handed to the child both as a route extra and in its arguments.
 */
package com.pelbemex.module.group.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.getDimension
import com.google.gson.Gson
import com.pelbemex.service.entity.RedEnvelopeSkin
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setCornerBackgroundRaw
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.blankj.utilcode.util.ScreenUtils

class RoomRedPacketSkinDialogFragment : BaseDialogFragment() {

    /**
     * Falls back to 0L when no arguments were set. NONE skips locking because only the main thread
     * reads it.
     */
    private val skinIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getLong("ARG_SELECTED_SKIN_ID") ?: 0L
    }

    private var binding: RedPacketDialogCallback? = null

    private val resultBundleLazy = lazy(LazyThreadSafetyMode.NONE) { Bundle() }

    /** Told the skin the user picked. */
    var onSkinSelected: ((RedEnvelopeSkin) -> Unit)? = null

    /** Reads the picked skin from its JSON result. */
    val gson = Gson()

    /**
     * The view is looked up on the first read, and that value is cached even when it is null. A
     * null panel skips the sizing, background and click-swallowing steps.
     */
    private val panelLazy = lazy {
        view?.findViewById<LinearLayout>(GroupViewIds.room_skin_dialog_main_view)
    }

    override fun getWidthParam(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeightParam(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.bottom_dialog)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(
            LayoutIds.dialog_room_red_packet_skin_layout,
            container,
            false
        )
    }

    override fun initView(view: View) {
        panelLazy.value?.let { panel ->
            val targetHeight = (ScreenUtils.getScreenHeight() * 0.82f).toInt()
            panel.updateLayoutParams<ViewGroup.LayoutParams> {
                height = targetHeight
            }
            val radius = getDimension(DimenRes2.dp24)
            // Two corner values get the dp24 radius and the other two get zero.
            panel.setCornerBackgroundRaw(Color.WHITE, radius, radius, 0f, 0f)
        }

        getView()?.findViewById<View>(GroupViewIds.room_skin_dialog_mask)?.onClick1000 {
            dismiss()
        }
        getView()?.findViewById<ImageView>(GroupViewIds.room_skin_dialog_back_iv)?.onClick1000 {
            dismiss()
        }

        panelLazy.value?.setOnClickListener {
            // Swallow clicks on the panel itself
        }

        // Clearing first drops any listener still registered under this key before a fresh one is
        // added for this view.
        childFragmentManager.clearFragmentResultListener("result_im_red_envelope_selected_skin_request_key")
        // Listening on childFragmentManager catches results set by the embedded child. With this
        // fragment as lifecycle owner, results are delivered only while it is at least started.
        childFragmentManager.setFragmentResultListener("result_im_red_envelope_selected_skin_request_key", this) { _, bundle ->
            val selectedSkinId = bundle.getLong("page_im_red_envelope_selected_skin_id", 0L)
            parentFragmentManager.setFragmentResult(
                "result_im_red_envelope_selected_skin_request_key",
                Bundle().apply {
                    putLong("page_im_red_envelope_selected_skin_id", selectedSkinId)
                }
            )
            // The picked skin itself goes to the caller.
            DialogCallbackListener(this, 2).onFragmentResult("result_im_red_envelope_selected_skin_request_key", bundle)
            // Allowing state loss lets the dismiss go through even if state was already saved when
            // the result arrives.
            dismissAllowingStateLoss()
        }

        val containerId = GroupViewIds.room_skin_dialog_fragment_container
        // A child already in the container, for example one restored after recreation, is kept and
        // no second one is added. The result listener above is registered in either case.
        if (childFragmentManager.findFragmentById(containerId) != null) return

        val fragment = ARouter.getInstance()
            .build("/module_chat/RedPacketSkinFragment")
            .withLong("page_im_red_envelope_selected_skin_id", skinIdLazy.value)
            .navigation() as? Fragment

        // A route that yields nothing, or something that is not a Fragment, would leave an empty
        // panel, so the dialog closes at once.
        if (fragment == null) {
            dismissAllowingStateLoss()
            return
        }

        // The id is also written straight into the child's arguments, keeping any entries already
        // there.
        val args = fragment.arguments ?: Bundle()
        args.putLong("page_im_red_envelope_selected_skin_id", skinIdLazy.value)
        fragment.arguments = args

        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Only the skin id goes into arguments, which the system restores. The callback is a plain
         * field on this instance.
         */
        fun newInstance(
            selectedSkinId: Long,
            onSelected: (RedEnvelopeSkin) -> Unit
        ): RoomRedPacketSkinDialogFragment = RoomRedPacketSkinDialogFragment().apply {
            arguments = Bundle().apply { putLong("ARG_SELECTED_SKIN_ID", selectedSkinId) }
            onSkinSelected = onSelected
        }
    }
}
