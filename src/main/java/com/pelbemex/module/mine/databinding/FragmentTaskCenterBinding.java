/*
 * Abstract data binding for the task-center layout. inflate and bind resolve
 * LayoutIds.fragment_task_center through DataBindingUtil's default component, and the constructor
 * stores views a concrete subclass has already located. It exposes back, help and rank icons, a
 * background image, a TabLayout, a title text and a ViewPager2.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final AppCompatImageView taskBgIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Four parameters share the AppCompatImageView type, so a subclass that passes them in the wrong
   * positions compiles but fills the wrong fields. The imageView parameter is the one stored as
   * taskBgIv.
   */
  public FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView textView, AppCompatImageView imageView,
      AppCompatImageView helpIcon, TabLayout tabLayout, AppCompatTextView titleText,
      ViewPager2 viewPager, AppCompatImageView rankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.helpIcon = helpIcon;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.rankIcon = rankIcon;
    this.taskBgIv = imageView;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to inflateInternal, which inflates the layout and
    // builds the binding with the default component.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, LayoutIds.fragment_task_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are generated, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, LayoutIds.fragment_task_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_task_center, the layout id passed to
    // bind.
    return (FragmentTaskCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_task_center);
  }
}
