/*
 * Supplies the activity's view binding as a function that inflates ActivityBigImageBinding from a
 * LayoutInflater.
 */
package com.pelbemex.module.mine.image

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityBigImageBinding

object BigImageBindingInflater : (LayoutInflater) -> ActivityBigImageBinding {
    override fun invoke(p1: LayoutInflater): ActivityBigImageBinding {
        return ActivityBigImageBinding.inflate(p1)
    }
}
