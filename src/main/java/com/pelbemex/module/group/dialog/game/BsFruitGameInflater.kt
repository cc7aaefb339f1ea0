/*
 * Adapts BsFruitGameLayoutBinding.inflate to a function object, which BSFruitGameDialogBuilder
 * passes to its bottom-sheet base class.
 */
package com.pelbemex.module.group.dialog.game

import android.view.LayoutInflater
import com.pelbemex.module.group.databinding.BsFruitGameLayoutBinding

internal object BsFruitGameInflater : (LayoutInflater) -> BsFruitGameLayoutBinding {
    override fun invoke(inflater: LayoutInflater): BsFruitGameLayoutBinding {
        return BsFruitGameLayoutBinding.inflate(inflater)
    }
}
