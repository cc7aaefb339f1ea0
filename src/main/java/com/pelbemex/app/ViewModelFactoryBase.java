package com.pelbemex.app;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Has no body. It lets one type stand for HiltViewModelFactory.ViewModelFactoriesEntryPoint and the other listed
 * interfaces.
 */
public abstract class ViewModelFactoryBase implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
