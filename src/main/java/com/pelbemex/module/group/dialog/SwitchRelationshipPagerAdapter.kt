/*
 * Drives a pager in which each page is a list of relationship cards for one tab, and loads each
 * tab's list from the server on demand. setData builds a page state with its own card adapter for
 * each tab, and onBindViewHolder attaches that adapter and shows a progress bar while the page
 * loads. loadPage fetches the list for the tab's type and fills the adapter. Then
 * dispatchPendingSelection reports the card that matches targetUserId through selectionCallback,
 * but only for the page at targetPosition. updateSelection pushes a new selection to every page.
 */
package com.pelbemex.module.group.dialog

import app.api.UserApi
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.databinding.PageSwitchRelationshipListBinding
import com.pelbemex.service.entity.UserRelationshipItem
import com.talsavel.http.transformers.SchedulersTransformer

internal class SwitchRelationshipPagerAdapter(
    private val dialogFragment: SwitchRelationshipDialogFragment,
    val onItemSelected: (SwitchRelationshipTab, UserRelationshipItem) -> Unit
) : RecyclerView.Adapter<SwitchRelationshipPagerAdapter.PageViewHolder>() {
    /**
     * The index in this list is the pager position used by loadPage and dispatchPendingSelection.
     */
    val pages = arrayListOf<SwitchRelationshipPageState>()
    /**
     * A value of 0 or below means there is no pending selection to report.
     */
    var targetUserId = 0L
    var targetPosition = 0
    var selectionCallback: ((Int, UserRelationshipItem?) -> Unit)? = null

    /**
     * setData replaces this with the current user info it is given.
     */
    var placeholder = CurrentUserRelationshipInfo("", "", "", 0, 0f)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        val page = PageSwitchRelationshipListBinding.inflate(dialogFragment.layoutInflater, parent, false)
        return PageViewHolder(page)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // getOrNull skips a bind for a position that no longer exists after pages are rebuilt.
        val page = pages.getOrNull(position) ?: return
        holder.binding.run {
            switchRelationshipList.run {
                if (layoutManager == null) layoutManager = LinearLayoutManager(context)
                val pageAdapter = page.adapter
                // The adapter is swapped only when it differs, so rebinding the same page does not
                // reset its list.
                if (adapter != pageAdapter) adapter = pageAdapter
                itemAnimator = null
            }
            progressBar.isVisible = page.loading
            // The list is hidden only during a first load. For example, with loading true and no
            // data the alpha is 0, so only the progress bar shows.
            switchRelationshipList.alpha = if (page.loading && page.adapter.data.isEmpty()) 0f else 1f
        }
    }

    fun loadPage(position: Int) {
        val page = pages.getOrNull(position) ?: return
        // A page loads at most once here, because loaded stays true after both success and error,
        // so a failed page is not retried.
        if (page.loading || page.loaded) return

        page.loading = true
        // This rebind shows the progress bar before the request starts.
        notifyItemChanged(position)
        val params = mapOf(Pair("relationshipType", page.tab.type))
        val subscription = UserApi.getApi().getUserRelationship(params)
        val transformed = subscription.compose(SchedulersTransformer())
        // The request is bound to the dialog fragment's lifecycle. A null list in the response is
        // treated as empty, and on error the selection is dispatched against whatever the adapter
        // already holds.
        transformed.bindLifecycle(dialogFragment).subscribeWithDefaults(
            onNext = { response ->
                page.loaded = true
                page.loading = false
                notifyItemChanged(position)
                val items = response.list.orEmpty()
                page.adapter.setList(items)
                dispatchPendingSelection(position, items)
            },
            onError = {
                page.loaded = true
                page.loading = false
                notifyItemChanged(position)
                dispatchPendingSelection(position, page.adapter.data)
            }
        )
    }

    fun dispatchPendingSelection(position: Int, items: List<UserRelationshipItem>) {
        // For example, with targetPosition 1, a load of page 0 returns here without calling back.
        if (position != targetPosition || targetUserId <= 0L) return
        val selected = items.firstOrNull { UserRelationshipUtils.resolveTargetUid(it) == targetUserId }
        // The callback gets null when no item's resolved uid matches, so callers still learn that
        // the load ended.
        selectionCallback?.invoke(position, selected)
    }

    /**
     * Builds one page per tab, each with its own card adapter for that tab's theme and type,
     * marks the given selection on every page, and redraws the pager.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        tabs: List<SwitchRelationshipTab>,
        currentUser: CurrentUserRelationshipInfo,
        selectedType: Int,
        selectedUid: Long,
        onSelected: (SwitchRelationshipTab, UserRelationshipItem) -> Unit
    ) {
        placeholder = currentUser
        // Rebuilding clears every page's loading and loaded flags, so each tab fetches again when
        // loadPage is next called.
        pages.clear()
        tabs.forEach { tab ->
            val adapter = RelationshipCardAdapter(tab.theme, tab.type, currentUser) { onSelected(tab, it) }
            adapter.selectedRelationshipType = selectedType
            adapter.selectedTargetUid = selectedUid
            pages.add(SwitchRelationshipPageState(tab, adapter))
        }
        notifyDataSetChanged()
    }

    fun updateSelection(relationshipType: Int, targetUid: Long) {
        pages.forEach {
            it.adapter.selectedRelationshipType = relationshipType
            it.adapter.selectedTargetUid = targetUid
            // Each page adapter redraws fully so the old selection mark is cleared.
            it.adapter.notifyDataSetChanged()
        }
    }

    class PageViewHolder(val binding: PageSwitchRelationshipListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
