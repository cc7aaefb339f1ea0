/*
 * One tab page that shows the signed-in user's relationships of one type, styled by
 * RelationshipTheme, with a used/max capacity badge, an expand button and an invite action for the
 * empty state. initView reads the tab arguments and applies the theme. onFirstResume and
 * pull-to-refresh call loadRelationship, which stores the response that showExpandStartDialog and
 * showInviteDialog read later. Expanding goes through a QMUI confirmation whose confirm action,
 * RelationshipItemExpandListener, reloads on success. Inviting opens
 * RelationshipInviteDialogFragment with this page's arguments and gift token. Both actions refuse
 * with a toast while the response is missing or lacks what they need.
 */
package com.pelbemex.module.mine.relationship

import com.pelbemex.base.exts.UserUtils
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserApi
import com.pelbemex.base.basic.component.core.BaseUIComponentFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientPlainBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentRelationshipItemBinding
import com.pelbemex.service.entity.UserRelationshipResponse
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import dev.braletia.vbpd.viewBinding

class RelationshipItemFragment : BaseUIComponentFragment(LayoutIds.fragment_relationship_item) {

    val binding: FragmentRelationshipItemBinding by viewBinding(FragmentRelationshipItemBinding::bind)

    private var tabIndex = 0
    var relationshipType = 0
    var title: String = ""
    private var theme: String = ""

    /**
     * Built on first access, which has to come after initView reads relationshipType and theme, or
     * the defaults are kept. The first access is the adapter assignment in initView, which runs
     * after the argument reads.
     */
    val style: RelationshipTheme by lazy(LazyThreadSafetyMode.NONE) {
        RelationshipTheme.forKey(relationshipType, theme)
    }

    val adapter: RelationshipAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The start side of every card is the signed-in user, read once when the list is built.
        val user = UserUtils.getCurrentUser()
        // With no signed-in user, the start side gets empty strings and zeros.
        RelationshipAdapter(
            style,
            user?.avatarurl.orEmpty(),
            user?.nickname.orEmpty(),
            user?.headUrl.orEmpty(),
            user?.headid ?: 0,
            user?.svgaScale ?: 0f
        )
    }

    /**
     * The last successful response, null until the first load succeeds. A failed load does not
     * clear it.
     */
    var response: UserRelationshipResponse? = null

    override fun initView() {
        // Missing arguments fall back to 0 or empty text.
        tabIndex = arguments?.getInt("key_tab_index", 0) ?: 0
        relationshipType = arguments?.getInt("key_relationship_type", 0) ?: 0
        title = arguments?.getString("key_title").orEmpty()
        theme = arguments?.getString("key_theme").orEmpty()

        binding.refreshRelationship.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            // The content ignores touches while a refresh runs.
            setDisableContentWhenRefresh(true)
            setOnRefreshListener { loadRelationship() }
        }

        binding.rvRelationship.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RelationshipItemFragment.adapter
            itemAnimator = null
            isNestedScrollingEnabled = false
        }

        binding.clRelationshipPage.setBackgroundColor(style.pageBackgroundColor)
        binding.ivRelationshipHeader.setImageResource(style.headerBackgroundRes)
        binding.tvRelationshipCapacity.setTextColor(style.countTextColor)
        binding.tvRelationshipEmptyAction.setTextColor(ContextUtils.getColorRes(ColorRes2.white))

        // Uses the theme's drawable when it has one. Otherwise it uses a rounded pill filled with
        // countBackgroundColor.
        binding.clRelationshipCapacity.background = (style.countBackgroundRes?.let { ContextUtils.getAppDrawable(it) }
            ?: GradientDrawable().apply {
                cornerRadius = resources.getDimension(DimenRes2.dp100)
                setColor(style.countBackgroundColor)
            })
        // The start icon is shown only when the theme provides one. A null end icon leaves the
        // layout's own image.
        binding.ivRelationshipCapacityStart.visibility = if (style.countStartIconRes != null) View.VISIBLE else View.GONE
        style.countStartIconRes?.let { binding.ivRelationshipCapacityStart.setImageResource(it) }
        style.countEndIconRes?.let { binding.ivRelationshipCapacityEnd.setImageResource(it) }

        // Same fallback as the badge, here a left-to-right gradient between the two button colors.
        binding.tvRelationshipBuild.background = (style.expandBackgroundRes?.let { ContextUtils.getAppDrawable(it) }
            ?: GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(style.buttonStartColor, style.buttonEndColor),
            ).apply {
                cornerRadius = resources.getDimension(DimenRes2.dp100)
            })
        binding.tvRelationshipEmptyAction.setGradientPlainBackground(style.emptyActionBackgroundRes, DimenRes2.dp24)

        // The button and the badge open the same expand dialog.
        binding.tvRelationshipBuild.onClick1000 { showExpandStartDialog() }
        binding.clRelationshipCapacity.onClick1000 { showExpandStartDialog() }
        binding.tvRelationshipEmptyAction.onClick1000 { showInviteDialog() }
    }

    /**
     * The first load waits for the first resume instead of running in initView.
     */
    override fun onFirstResume() {
        loadRelationship()
    }

    /**
     * Hides the badge and the build button and shows the theme's action text only when asked to.
     * Example: a failed load calls this with true, so the invite action appears.
     */
    fun showEmptyState(showEmptyAction: Boolean) {
        binding.clRelationshipPage.setBackgroundColor(style.pageBackgroundColor)
        binding.ivRelationshipHeader.setImageResource(style.headerBackgroundRes)
        binding.clRelationshipCapacity.visibility = View.GONE
        binding.tvRelationshipBuild.visibility = View.GONE
        val emptyAction = binding.tvRelationshipEmptyAction
        if (showEmptyAction) {
            emptyAction.text = getString(style.emptyActionRes)
            emptyAction.visibility = View.VISIBLE
        } else {
            emptyAction.visibility = View.GONE
        }
    }

    fun loadRelationship() {
        UserApi.getApi().getUserRelationship(mapOf("relationshipType" to relationshipType))
            .compose(SchedulersTransformer())
            .bindLifecycle(viewLifecycleOwner)
            .subscribeWithDefaults({
                // The earlier rows and response are kept; only the layout switches to the empty
                // state.
                binding.refreshRelationship.finishRefresh()
                showEmptyState(true)
            }) { result ->
                response = result
                // result.list is handed to the adapter as it arrives from the server.
                adapter.setList(result.list)
                // Undoes the failure layout and shows the capacity as used/max, e.g. 1/4.
                binding.clRelationshipCapacity.visibility = View.VISIBLE
                binding.tvRelationshipBuild.visibility = View.VISIBLE
                binding.tvRelationshipCapacity.text = "${result.curCount}/${result.maxCount}"
                binding.refreshRelationship.finishRefresh()
            }
    }

    /**
     * Example: allowExpand true with cost 50 shows the message formatted with 50. A cost of 0
     * returns without any dialog.
     */
    private fun showExpandStartDialog() {
        val expandInfo = response
        if (expandInfo?.allowExpand != true) {
            ToastHelper.showToastRes(StringRes2.str_app_relationship_disabled)
            return
        }
        // A cost of 0 or below ends here without a message.
        val cost = expandInfo.expansionCard.cost.takeIf { it > 0 } ?: return
        QMUIDialog.MessageDialogBuilder(requireContext())
            .setMessage(getString(StringRes2.str_app_relationship_expand, cost))
            .addAction(getString(StringRes2.str_app_cancel), RelationshipItemDismissListener())
            .addAction(getString(StringRes2.str_app_confirm), RelationshipItemExpandListener(this, cost))
            .show()
    }

    /**
     * The token must be set on the new dialog before show, because its initView reads it for the
     * description and the select listener reads it when sending.
     */
    fun showInviteDialog() {
        val token = response?.giftToken
        if (token == null || token.giftId <= 0) {
            ToastHelper.showToastRes(StringRes2.str_app_relationship_invite_unavailable)
            return
        }
        // childFragmentManager is used below, so nothing is shown once this page is detached.
        if (!isAdded) return
        RelationshipInviteDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(RelationshipInviteDialogFragment.KEY_TAB_INDEX, this@RelationshipItemFragment.tabIndex)
                putInt(RelationshipInviteDialogFragment.KEY_RELATIONSHIP_TYPE, this@RelationshipItemFragment.relationshipType)
                putString(RelationshipInviteDialogFragment.KEY_RELATIONSHIP_TITLE, this@RelationshipItemFragment.title)
                putString(RelationshipInviteDialogFragment.KEY_THEME, this@RelationshipItemFragment.theme)
            }
            giftToken = token
            // Shown on this page's childFragmentManager under a fixed tag.
            show(this@RelationshipItemFragment.childFragmentManager, "RelationshipInviteDialogFragment")
        }
    }

}
