package com.pelbemex.app;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Has no body. It lets one type stand for HiltViewModelFactory.c_2 and the other listed
 * interfaces.
 */
public abstract class ViewModelFactoryBase implements ua.d, HiltViewModelFactory.c_2, za.a_2 {
}
