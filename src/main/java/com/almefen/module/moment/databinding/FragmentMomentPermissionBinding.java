/*
 * Declares the typed base for the moment permission layout under the data binding library. It
 * holds the indicator, the two panels, the current-choice icons and the root, while a concrete
 * subclass maps the views and drives rebinding. The static inflate and bind methods pass this
 * layout's resource ID and the default binding component to the library, which builds the view
 * tree and returns the matching subclass instance.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almefen.module.moment.MomentLayoutResources;

public abstract class FragmentMomentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleCurrentIcon;

  @NonNull
  public final ImageView publicCurrentIcon;

  @NonNull
  public final ConstraintLayout circlePanel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout publicPanel;

  public FragmentMomentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleIcon, ImageView circleCurrentIcon, ImageView publicIcon,
      ImageView publicCurrentIcon, ConstraintLayout circlePanel, ConstraintLayout rootLayout,
      View indicator, ConstraintLayout publicPanel, TextView title, TextView circleText,
      TextView publicText) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCurrentIcon = circleCurrentIcon;
    this.publicCurrentIcon = publicCurrentIcon;
    this.circlePanel = circlePanel;
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.publicPanel = publicPanel;
  }

  @NonNull
  public static FragmentMomentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for it, not a view.
    return ViewDataBinding.<FragmentMomentPermissionBinding>inflateInternal(inflater, MomentLayoutResources.fragment_moment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent layout params.
    return ViewDataBinding.<FragmentMomentPermissionBinding>inflateInternal(inflater, MomentLayoutResources.fragment_moment_permission, null, false, component);
  }

  public static FragmentMomentPermissionBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The library resolves the binding through its
    // mapper by layout ID, and the result is cast to this base type.
    return (FragmentMomentPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, MomentLayoutResources.fragment_moment_permission);
  }
}
