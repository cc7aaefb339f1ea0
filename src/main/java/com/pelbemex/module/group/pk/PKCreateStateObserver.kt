package com.pelbemex.module.group.pk

import android.view.View
import com.pelbemex.module.group.databinding.FragmentPkCreateBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Follows the gift picked on the PK create panel: the gift slot shows the picture only once a gift
 * (id above 0) has been picked.
 */
class PKCreateStateObserver(private val binding: FragmentPkCreateBinding) : Consumer<Int> {
    override fun accept(giftId: Int) {
        binding.iconImage.visibility = if (giftId > 0) View.VISIBLE else View.GONE
    }
}
