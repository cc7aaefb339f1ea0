/*
 * Builds any ViewModel through its public no-argument constructor by reflection; a class without
 * one throws.
 */
package com.pelbemex.base.basic.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getConstructor().newInstance()
}
