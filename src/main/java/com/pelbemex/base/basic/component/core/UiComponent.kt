/*
 * Two hooks: initView once views exist, onFirstResume on first resume.
 */
package com.pelbemex.base.basic.component.core

interface UiComponent {

    fun initView()

    fun onFirstResume()
}
