package com.pelbemex.module.mine.relationship

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.service.entity.RelationshipTypeConfig

/**
 * One RelationshipItemFragment per relationship type in [pages].
 */
class RelationshipFragmentPagerAdapter(
    fragment: Fragment,
    private val pages: MutableList<RelationshipTypeConfig>
) : FragmentStateAdapter(fragment) {

    fun setTypes(types: List<RelationshipTypeConfig>) {
        pages.clear()
        pages.addAll(types)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    // Ids follow the type, so a page is rebuilt only when its type changes.
    override fun getItemId(position: Int): Long = pages[position].type.toLong()

    override fun containsItem(itemId: Long): Boolean = pages.any { it.type.toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        val type = pages[position]
        val title = type.names.getLocalizedValue()
        return RelationshipItemFragment().apply {
            arguments = Bundle().apply {
                putInt("key_tab_index", position)
                putInt("key_relationship_type", type.type)
                putString("key_title", title)
                putString("key_theme", type.names["en"] ?: title)
            }
        }
    }
}
