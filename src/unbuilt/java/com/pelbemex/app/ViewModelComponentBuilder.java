package com.pelbemex.app;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelBuilder;
import components.ViewModelGraph;
import dagger.hilt.android.internal.lifecycle.c_2;
import dagger.internal.d;
import java.util.Objects;
import lifecycle.RetainedLifecycle;

/**
 * This builder is mutable. Each build() call yields a new ViewModelComponentImpl from the values
 * set so far.
 */
final class ViewModelComponentBuilder implements ViewModelBuilder {
  public SavedStateHandle savedStateHandle;

  public c_2 owner;

  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponent parentComponent;

  public ViewModelComponentBuilder(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam, ComponentMarker marker) {
    this(appComponentParam, parentComponentParam);
  }

  @Override
  public final ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle fails here with NullPointerException. lifecycle() does no such check when its
    // value is set.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final ViewModelBuilder lifecycle(c_2 lifecycle) {
    this.owner = lifecycle;
    return this;
  }

  @Override
  public final ViewModelGraph build() {
    // Both values are passed to d.a with their expected types before the component is constructed.
    d.a(SavedStateHandle.class, savedStateHandle);
    d.a(RetainedLifecycle.class, owner);
    return new ViewModelComponentImpl(appComponent, parentComponent, savedStateHandle, owner, null);
  }

  private ViewModelComponentBuilder(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam) {
    this.appComponent = appComponentParam;
    this.parentComponent = parentComponentParam;
  }
}
