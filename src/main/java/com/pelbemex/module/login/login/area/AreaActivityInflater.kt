/*
 * Inflates ActivityAreaBinding from a LayoutInflater and serves as the binding factory handed to
 * AreaActivity's base class.
 */
package com.pelbemex.module.login.login.area

import android.view.LayoutInflater
import com.pelbemex.module.login.databinding.ActivityAreaBinding

object AreaActivityInflater : Function1<LayoutInflater, ActivityAreaBinding> {

    override fun invoke(p1: LayoutInflater): ActivityAreaBinding {

        return ActivityAreaBinding.inflate(
            p1
        )
    }
}
