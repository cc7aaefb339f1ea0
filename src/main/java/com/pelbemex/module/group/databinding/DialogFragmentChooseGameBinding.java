/*
 * Declares the data binding for a layout with a close button, a MagicIndicator, a top image and a
 * ViewPager2, plus a GameViewModel variable. The static inflate and bind methods route through
 * ViewDataBinding with the default binding component, and the library's mapper picks the concrete
 * subclass for the layout ID. That subclass supplies setViewModel and the rebinding logic.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.GameViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogFragmentChooseGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public and initially null; it holds whatever model the subclass stores when setViewModel is
   * called.
   */
  public GameViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass tracks.
   */
  public DialogFragmentChooseGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView background, AppCompatImageView closeButton,
      MagicIndicator magicIndicator, AppCompatImageView top, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.magicIndicator = magicIndicator;
    this.top = top;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  @NonNull
  public static DialogFragmentChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<DialogFragmentChooseGameBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_game, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentChooseGameBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentChooseGameBinding bind(@NonNull View view) {
    // Unlike inflate, bind has no @NonNull: the result of ViewDataBinding.bind for this layout ID
    // is cast as is.
    return (DialogFragmentChooseGameBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_choose_game);
  }
}
