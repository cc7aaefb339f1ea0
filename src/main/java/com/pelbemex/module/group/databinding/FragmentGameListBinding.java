/*
 * Abstract data binding for the game list layout that carries two bindable variables, a game view
 * model and a name, and holds no view references. Subclasses supply the two setters, and the
 * static inflate and bind methods create or attach an instance for the game list layout id using
 * the default binding component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.GameViewModel;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  public GameViewModel mViewModel;

  public String mName;

  public FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String Name);

  public abstract void setViewModel(@Nullable GameViewModel ViewModel);

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root alone supplies its
    // layout params.
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, LayoutIds.fragment_game_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, LayoutIds.fragment_game_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameListBinding bind(@NonNull View view) {
    // The cast assumes the view came from the game list layout, since the lookup uses that same
    // layout id.
    return (FragmentGameListBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_game_list);
  }
}
