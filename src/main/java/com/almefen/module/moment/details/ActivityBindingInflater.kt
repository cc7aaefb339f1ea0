/*
 * Passes a LayoutInflater to ActivityMomentDetailsBinding.inflate. It is a single shared function
 * object handed to the activity's base class so that class can create the view binding.
 */
package com.almefen.module.moment.details

import android.view.LayoutInflater
import com.almefen.module.moment.databinding.ActivityMomentDetailsBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityMomentDetailsBinding {
  override fun invoke(p1: LayoutInflater): ActivityMomentDetailsBinding
      = ActivityMomentDetailsBinding.inflate(p1)
}
