/*
 * Keeps one ViewModelStore for the whole process, so view models got through the lazily built
 * viewModelProvider outlive any screen. application stays null until assigned.
 */
package com.evnonix.eventbus.store

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object ApplicationScopeViewModelProvider : ViewModelStoreOwner {


    override val viewModelStore = ViewModelStore()

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var application: Application? = null

    val viewModelProvider by lazy {
        ViewModelProvider(ApplicationScopeViewModelProvider)
    }
}
