/*
 * A TextWatcher that copies the typed gift count into gift.num, clamps it to the range 1 to 1000,
 * and rewrites the field when the value falls outside that range.
 */
package com.pelbemex.module.group.box

import android.text.Editable
import android.text.TextWatcher
import com.pelbemex.module.group.databinding.ItemLuckyBagSelectedGiftBinding
import com.pelbemex.service.entity.LuckyBagGift

class GiftCountWatcher(val binding: ItemLuckyBagSelectedGiftBinding, val gift: LuckyBagGift) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        val t = p0?.toString()
        // Empty text, non-digits and values too big for Int all throw on toInt and become 0, so ""
        // or "abc" end up as 1.
        val num = try {
            t?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
        binding.apply {
            when {
                num <= 0 -> {
                    // Rewriting the field calls this watcher again, but "1" or "1000" then takes
                    // the else branch, so it stops after one pass; for example, "1500" becomes
                    // "1000" with the cursor at 4.
                    itemGiftNumTv.setText("1")
                    itemGiftNumTv.setSelection(1)
                    gift.num = 1
                }
                num > 1000 -> {
                    itemGiftNumTv.setText("1000")
                    itemGiftNumTv.setSelection(4)
                    gift.num = 1000
                }
                else -> gift.num = num
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
