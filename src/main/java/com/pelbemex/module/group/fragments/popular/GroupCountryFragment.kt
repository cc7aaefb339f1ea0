/*
 * Shows up to six countries as tabs over a ViewPager2, and opens GroupAreaActivity from the "more"
 * text. initViewObservable wires the tab listener, pager adapter and mediator, then uses any
 * country list already held by GroupPreloader. onFirstResume asks GroupApi for the list whenever
 * GroupPreloader.allCountriesValid() is false at that moment. Both paths go through
 * updateCountries, which refills the countries list that the adapter and tab configurator read by
 * position. The result of the launched activity goes to MultiActionListener with the argument 6.
 */
package com.pelbemex.module.group.fragments.popular

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.api.GroupApi
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.GroupPreloader
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.databinding.FragmentGroupItemCountryBinding
import com.pelbemex.service.entity.GroupCountryInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import android.content.Intent
import com.pelbemex.module.group.area.GroupAreaActivity

class GroupCountryFragment : BaseFragmentKt<FragmentGroupItemCountryBinding, BaseViewModel>(GroupCountryInflater), EventBusSubscriber {

    val initialCount = 7
    /**
     * Cap used by updateCountries; for example, a list of 10 countries keeps its first 6.
     */
    private val maxDisplayCount = 6
    var pagerAdapter: CountryPagerAdapter? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Filled in place by updateCountries, so the adapter and tab configurator always see the
     * current contents through this same reference.
     */
    val countries = ArrayList<GroupCountryInfo>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { MultiActionListener(this, 6).onActivityResult(it) }

    override fun initViewObservable() {
        val tabStyleListener = TabStyleListener()
        // Right-to-left layouts give the tab stub a separate gradient background; other layouts
        // keep the default.
        if (isRtlLayout()) {

            ContextUtils.getAppDrawable(GroupDrawables.tab_gradient_shape_ar)
                .let { gradientDrawable ->
                    binding.tabStub.background = gradientDrawable
                }

        }
        binding.countryTabs.apply {
            addOnTabSelectedListener(tabStyleListener)
            setTabIndicatorFullWidth(false)
            setSelectedTabIndicator(null)
            pagerAdapter = CountryPagerAdapter(this@GroupCountryFragment, this@GroupCountryFragment)
            binding.countryPager.adapter = pagerAdapter
            // Attached only after the pager has its adapter; the mediator builds one tab per
            // adapter item through CountryTabConfigurator and rebuilds the tabs when the adapter
            // reports a change.
            tabLayoutMediator = TabLayoutMediator(binding.countryTabs, binding.countryPager, CountryTabConfigurator())
            tabLayoutMediator?.attach()
            binding.moreText.onClick1000 {
                activityLauncher.launch(Intent(requireContext(), GroupAreaActivity::class.java))
            }
            if (GroupPreloader.allCountriesValid()) {
                // The preloaded list is copied before the shared store is cleared, so
                // updateCountries still receives the entries.
                val copy = GroupPreloader.countryInfos.toList()
                GroupPreloader.countryInfos.clear()
                updateCountries(copy)
            }
        }
    }

    override fun onFirstResume() {
        if (!GroupPreloader.allCountriesValid()) {
            GroupApi.getCountryList()
                .bindLifecycle(this)
                .subscribeWithDefaults(
                    onNext = {
                        updateCountries(it)
                    },
                )
        }
    }

    fun updateCountries(newCountries: List<GroupCountryInfo>) {
        try {
            // subList returns a view of newCountries, but addAll below copies its elements into
            // countries.
            val limitedCountries = if (newCountries.size > maxDisplayCount) {
                newCountries.subList(0, maxDisplayCount)
            } else {
                newCountries
            }
            countries.clear()
            countries.addAll(limitedCountries)

            // Makes the pager ask again for item IDs and makes the mediator rebuild its tabs.
            binding.countryPager.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class CountryTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * Inflates a fresh tab view for each position; if no country exists there, the tab keeps
         * its default view.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val customView = LayoutInflater.from(context).inflate(
                LayoutIds.custom_tab_country_item, null, false
            )
            customView.findViewById<View>(GroupViewIds.tab_container)
            val tabIcon = customView.findViewById<ImageView>(GroupViewIds.tab_country_icon)
            val tabText = customView.requireViewById<TextView>(GroupViewIds.tab_text)

            // Icon, name and fixed text styling are applied before the custom view is set on the
            // tab.
            countries.getOrNull(position)?.let { country ->
                ImageLoadUtils.loadCountryIcon(tabIcon, country.countryIcon)
                tabText.text = country.countryName
                tabText.setTextColor(Color.parseColor("#997C50"))
                tabText.setTypeface(null, Typeface.NORMAL)
                tabText.textSize = 11f
                tab.setCustomView(customView)
            }
        }
    }

    companion object
}
