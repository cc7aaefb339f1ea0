/*
 * Abstract data binding for the relationship screen layout. It exposes a MagicIndicator, a rule
 * image, a ViewPager2, the pager's container view and an empty-state TextView. The constructor
 * only stores views that a concrete subclass has already located. inflate and bind resolve
 * LayoutIds.fragment_relationship through DataBindingUtil's default component, and
 * FragmentRelationshipBindingImpl below extends this class.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ruleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View. FragmentRelationshipBindingImpl fills it from bindings[1] and applies a
   * top inset margin to it on each rebind.
   */
  @NonNull
  public final View viewPagerContainer;

  @NonNull
  public final TextView viewPagerEmpty;

  public FragmentRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ruleView, ViewPager2 viewPager, View viewPagerContainer,
      TextView viewPagerEmpty) {
    // The local field count is the number of observable fields the binding can watch;
    // FragmentRelationshipBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ruleView = ruleView;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerEmpty = viewPagerEmpty;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to inflateInternal.
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, LayoutIds.fragment_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, LayoutIds.fragment_relationship, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRelationshipBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_relationship.
    return (FragmentRelationshipBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_relationship);
  }
}
