/*
 * Lets view models receive lifecycle callbacks as a DefaultLifecycleObserver.
 */
package com.pelbemex.base.basic.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver

interface IBaseViewModel : DefaultLifecycleObserver
