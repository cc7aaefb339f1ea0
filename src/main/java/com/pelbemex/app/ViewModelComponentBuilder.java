/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one view model; build() then creates a
 * ViewModelComponentImpl tied to the application and activity-retained components fixed at
 * construction. Both setters must run before build(), and each returns this so the calls can be
 * chained.
 */
package com.pelbemex.app;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;
import java.util.Objects;
import dagger.hilt.android.ViewModelLifecycle;

final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle owner;

  public final AppComponentImpl appComponent;

  public final ActivityRetainedComponent parentComponent;

  public ViewModelComponentBuilder(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam, HiltMarker marker) {
    this(appComponentParam, parentComponentParam);
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle is rejected here with NullPointerException.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    // Stored unchecked; a missing or null lifecycle is caught only when build() runs.
    this.owner = lifecycle;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Throws IllegalStateException naming the missing type if either setter was skipped.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(owner, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(appComponent, parentComponent, savedStateHandle, owner, null);
  }

  private ViewModelComponentBuilder(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam) {
    this.appComponent = appComponentParam;
    this.parentComponent = parentComponentParam;
  }
}
