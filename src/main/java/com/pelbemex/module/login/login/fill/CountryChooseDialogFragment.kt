package com.pelbemex.module.login.login.fill

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.api.GroupApi
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.cn.sku.dialog.AgentCountryDialog
import com.pelbemex.service.entity.GroupCountryInfo

/**
 * Country picker of the fill-data screen. It shows the country bottom sheet, fills it from the
 * country list, preselects the current region and hands the chosen country to FillDataActivity.
 */
class CountryChooseDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "CountryChooseDialogFragment"

        private const val ARG_REGION_ID = "region_id"

        fun newInstance(regionId: Int): CountryChooseDialogFragment {
            val fragment = CountryChooseDialogFragment()
            val args = Bundle()
            args.putInt(ARG_REGION_ID, regionId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val regionId = arguments?.getInt(ARG_REGION_ID) ?: 0
        val dialog = AgentCountryDialog(requireContext()) { country ->
            (activity as? FillDataActivity)?.onCountrySelected(
                country.countryId,
                country.countryName,
                country.countryIcon
            )
            // As with an area picked from the area list: the invitation code shows only in its regions.
            (activity as? FillDataActivity)?.viewModel2?.refreshFriendRegion(country.region ?: "")
        }
        // The sheet opens at once and the list arrives when the request answers. Before that
        // nothing is selected, so a dismissal reports nothing.
        GroupApi.getCountryList()
            .bindLifecycle(this)
            .subscribeNext({ list ->
                val countries = ArrayList<GroupCountryInfo>(list)
                dialog.updateCountries(countries, countries.firstOrNull { it.countryId == regionId })
            }, { it.printStackTrace() })
        return dialog
    }
}
