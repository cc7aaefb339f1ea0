/*
 * Singleton function that inflates ActivityFamilyNewCenterBinding from a LayoutInflater, passed to
 * the activity's base class to build its view binding.
 */
package com.pelbemex.module.mine.family_new.center

import android.view.LayoutInflater
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCenterBinding

internal object BindingInflater : (LayoutInflater) -> ActivityFamilyNewCenterBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityFamilyNewCenterBinding = ActivityFamilyNewCenterBinding.inflate(layoutInflater)
}
