/*
 * Shows a fixed list of Group entries as rows with a name, announcement text, a country icon and a
 * logo. onCreateViewHolder inflates the row layout and caches its four views in ViewHolder, and
 * onBindViewHolder fills them from the group at the bound position. The list is given at
 * construction and is never replaced here, so the item count always follows its size.
 */
package com.pelbemex.module.group.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.GroupResources
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.Group

class CountryGroupListAdapter(private val groups: List<Group>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns this ViewHolder type in every case.
        holder as ViewHolder
        holder.nameTv.text = groups[position].name
        holder.noticeTv.text = groups[position].announcement
        ImageLoadUtils.loadWithOptions(holder.countryIconIv, groups[position].countryIcon)
        ImageLoadUtils.loadWithOptions(holder.logoIv, groups[position].logourl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(GroupResources.fragment_group_recommend_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if an id is missing from the inflated layout, so a broken layout
         * fails when the holder is created rather than later at bind time.
         */
        val countryIconIv: ImageView = itemView.requireViewById(
            GroupViewIds.fg_group_recommend_item_country_icon_iv
        )
        val logoIv: ImageView = itemView.requireViewById(GroupViewIds.fg_group_recommend_item_logo_iv)
        val nameTv: TextView = itemView.requireViewById(GroupViewIds.fg_group_recommend_item_name_tv)
        val noticeTv: TextView =
            itemView.requireViewById(GroupViewIds.fg_group_recommend_item_notice_tv)
    }

}
