/*
 * Applies the area chosen on the area screen to the fill-data activity. It sets the country
 * fields, loads region-based avatars and stores the country id, and it clears the name field when
 * the region check fails or the country changed.
 */
package com.pelbemex.module.login.login.fill

import android.app.Activity
import android.content.Intent
import com.pelbemex.base.utils.ActivityCallBackUtils
import com.pelbemex.module.login.databinding.ActivityFillDataBinding
import com.pelbemex.service.entity.CountryInfo

internal class FillDataAreaResultCallback(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : ActivityCallBackUtils.ActivityResultCallback2 {

    override fun onResult(resultCode: Int, data: Intent?) {
        // A cancelled result, or one without a CountryInfo extra, leaves the screen unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val info = data?.getParcelableExtra<CountryInfo>(
            "area_selected_param"
        ) ?: return

        activity.onCountrySelected(info.countryId, info.countryName, info.countryIcon)

        // Avatars are rebuilt only when the picked area carries a region.
        info.region?.let {
            activity.buildAvatarUrls(it)
            activity.loadAvatars()
        }

        val vm = activity.viewModel2
        // A null region is passed as an empty string, and a false return forces the name reset.
        val needReset = !vm.refreshFriendRegion(info.region ?: "")
        val isDifferentCountry = activity.selectedGender != info.countryId
        if (needReset || isDifferentCountry) {
            binding.nameEdit.setText("")
        }
        // This is stored after the comparison, so the next result is checked against this country.
        activity.selectedGender = info.countryId
    }
}
