/*
 * Inflater function handed to GameBannerBinder's base class. It creates an ItemGameBinding from
 * the inflater, the optional parent and the attach-to-parent flag.
 */
package com.pelbemex.module.group.dialog.game

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelbemex.module.group.databinding.ItemGameBinding

object GameItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemGameBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemGameBinding {
        return ItemGameBinding.inflate(p1, p2, p3)
    }
}
