/*
 * Supplies the platform's scaled touch slop in pixels. requireContext() throws if the fragment is
 * detached.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.ViewConfiguration

class ProfileCenterTouchSlopProvider(
    private val fragment: ProfileCenterUserFragment
) : () -> Int {

    override fun invoke(): Int {
        return with(fragment) {
            ViewConfiguration.get(requireContext()).scaledTouchSlop
        }
    }
}
