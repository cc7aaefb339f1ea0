/*
 * Text-change callback for the family create form. Index 0, index 1 and any other index store the
 * name, nameplate or notice text on the activity, then refresh that field's length counter.
 */
package com.pelbemex.module.mine.family_new

import com.pelbemex.module.mine.databinding.ActivityFamilyCreateBinding

class FamilyCreateInputListener(val activity: FamilyNewApplyInfoActivity, val binding: ActivityFamilyCreateBinding, val index: Int) : (String) -> Unit {
    override fun invoke(s: String) {
        when (index) {
            0 -> {
                activity.createNameplate = s
                // The counter shows String.length, so each UTF-16 unit counts once; a five-letter
                // name shows 5/16.
                binding.nameCountText.text = s.length.toString() + "/16"
            }

            1 -> {
                activity.createDescription = s
                binding.nameplateCountText.text = s.length.toString() + "/8"
                (activity.binding as ActivityFamilyCreateBinding).nameplatePreview.bindUI(s, 1)
            }

            else -> {
                activity.createNotice = s
                binding.announcementCountText.text = s.length.toString() + "/300"
            }
        }
    }
}
