/*
 * Shows a bottom sheet of countries and reports one choice through chooseCallback when the sheet
 * closes. updateCountries fills the nested adapter and sets a starting selection. A row tap stores
 * that row's country and dismisses the sheet. The overridden dismiss then passes selectedCountry
 * to the callback, unless the close button set closedByButton, and show clears that flag on every
 * opening.
 */
package com.pelbemex.cn.sku.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.app.R
import com.pelbemex.service.entity.GroupCountryInfo
import com.google.android.material.bottomsheet.BottomSheetDialog

class AgentCountryDialog(context: Context, val chooseCallback: ((GroupCountryInfo) -> Unit)? = null) :
    BottomSheetDialog(context, R.style.dialogNoActionBar) {

    /**
     * Country handed to chooseCallback on dismiss; while it is null, dismiss reports nothing.
     */
    private var selectedCountry: GroupCountryInfo? = null

    // set when the close button dismisses the dialog, so no choice is reported
    private var closedByButton = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Cached on first read, so it must not be read before setContentView in onCreate.
     */
    private val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)
    }

    private val adapter by lazy {
        BottomCountryAdapter(arrayListOf(), adapterListener)
    }

    /**
     * getOrNull turns a position outside the list, such as -1, into null, so the dismiss that
     * follows reports nothing.
     */
    private val adapterListener: (Int) -> Unit = {
        selectedCountry = adapter.data.getOrNull(it)
        adapter.selectedCountry = selectedCountry
        dismiss()
    }

    fun updateCountries(countries: ArrayList<GroupCountryInfo>, select: GroupCountryInfo?) {
        // Off the main thread the call re-posts itself to the main handler and returns, so the
        // adapter is only changed on the main thread.
        if (!isMainThread()) {
            mainHandler.post {
                updateCountries(countries, select)
            }
            return
        }
        // A null select takes the first entry, e.g. [A, B] gives A and an empty list gives null; a
        // select missing from countries is still reported, but no row shows its check.
        if (select == null) {
            selectedCountry = countries.getOrNull(DEFAULT_INDEX)
        } else {
            selectedCountry = select
        }
        // Set before setList so the rows it binds already draw the check on the right entry.
        adapter.selectedCountry = selectedCountry
        adapter.setList(countries)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancel paths such as a back press also end in dismiss, so they report the current
        // selection too; the callback runs after super.dismiss.
        if (!closedByButton) {
            chooseCallback?.invoke(selectedCountry ?: return)
        }
    }

    private val closeView by lazy {
        findViewById<View>(R.id.close_icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_aieva_country_bottom)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        closeView?.onClick1000 {
            closedByButton = true
            dismiss()
        }
        recyclerView?.apply {
            adapter = this@AgentCountryDialog.adapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun show() {
        // Reset on each show so a close-button exit from an earlier opening does not mute the next
        // choice.
        closedByButton = false
        super.show()
    }

    class BottomCountryAdapter(
        data: MutableList<GroupCountryInfo>, val clickCallback: ((Int) -> Unit)?  = null
        ) :
        BaseQuickAdapter<
                GroupCountryInfo,
                BaseViewHolder>(R.layout.layout_bottom_item_layout,
            data
        ) {
        var selectedIcon: ImageView? = null
        var selectedCountry: GroupCountryInfo? = null

        override fun convert(holder: BaseViewHolder, item: GroupCountryInfo) {
            val ivIcon = holder.getViewOrNull<ImageView>(R.id.iv_country_flag)
            ivIcon?.apply {
                // Ids of zero or below get the fixed global icon instead of a loaded flag.
                if (item.countryId <= 0) {
                    loadImage(null, R.drawable.icon_global_country)
                } else {
                    loadCountryIcon(item.countryIcon)
                }
            }
            holder.getViewOrNull<TextView>(R.id.tv_country_name)?.apply {
                text = item.countryName
            }

            holder.getViewOrNull<ImageView>(R.id.iv_country_check)?.apply {
                // Hidden first because holders are recycled, otherwise a reused view could keep
                // another row's check; rows match the selection by countryId.
                setGone(this)
                val select = selectedCountry
                if (select != null && item.countryId == select.countryId) {
                    setVisible(this)
                    loadImage(null, R.drawable.ic_more_check)
                    selectedIcon = this
                }
            }

            holder.itemView.setOnClickListener {
                clickCallback?.invoke(holder.adapterPosition)
            }
        }
    }
}
