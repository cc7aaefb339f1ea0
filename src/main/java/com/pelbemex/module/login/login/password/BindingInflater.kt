/*
 * Passed to PasswordActivity's base class constructor, it inflates ActivityPasswordBinding from
 * the given LayoutInflater and holds no state.
 */
package com.pelbemex.module.login.login.password

import android.view.LayoutInflater
import com.pelbemex.module.login.databinding.ActivityPasswordBinding

internal object BindingInflater : (LayoutInflater) -> ActivityPasswordBinding {
    override fun invoke(p1: LayoutInflater): ActivityPasswordBinding {
        return ActivityPasswordBinding.inflate(p1)
    }
}
