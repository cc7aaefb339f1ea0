/*
 * Declares the view holder for the dialog_fragment_receive_task_reward layout and exposes its
 * confirm button, content LinearLayout and reward RecyclerView as final fields. Callers get an
 * instance from inflate, which builds the views from the layout, or from bind, which wraps an
 * already inflated view. Both go through the default binding component and cast the base result to
 * this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public abstract class DialogFragmentReceiveTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaTextView confirmButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rewardList;

  /**
   * A subclass must supply the views in this order: button, content layout, list, subtitle text,
   * title text. The two text views share a type, so swapping them would still compile.
   */
  public DialogFragmentReceiveTaskRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaTextView confirmButton, LinearLayout contentLayout,
      RecyclerView rewardList, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.rewardList = rewardList;
  }

  @NonNull
  public static DialogFragmentReceiveTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated tree is added to root or only measured against its
    // layout params.
    return ViewDataBinding.<DialogFragmentReceiveTaskRewardBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_receive_task_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentReceiveTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the root element are not applied.
    return ViewDataBinding.<DialogFragmentReceiveTaskRewardBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_receive_task_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentReceiveTaskRewardBinding bind(@NonNull View view) {
    // Binds a view previously inflated from this layout instead of creating a new one.
    return (DialogFragmentReceiveTaskRewardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_receive_task_reward);
  }
}
