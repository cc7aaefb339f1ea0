/*
 * Declares the data-binding base type for a delete-account countdown dialog layout, with typed
 * references to an avatar image, a close control, a delete button and an id text view. Creation
 * goes through ViewDataBinding's shared machinery. The inflate overloads call inflateInternal with
 * this layout and the default binding component, and bind wraps an existing view. A concrete
 * subclass supplies the views to the constructor.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogDeleteAccountCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ddacAvatarIv;

  @NonNull
  public final ImageView ddacCloseIb;

  @NonNull
  public final TextView ddacDeleteBtn;

  @NonNull
  public final TextView ddacIdTv;

  public DialogDeleteAccountCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ddacAvatarIv, ImageView ddacCloseIb,
      LinearLayout ddacContainer, TextView ddacContentTv, TextView ddacDeleteBtn,
      TextView ddacIdTv, TextView ddacTitleTv) {
    // The superclass receives the binding component, the root and the number of observable local
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ddacAvatarIv = ddacAvatarIv;
    this.ddacCloseIb = ddacCloseIb;
    this.ddacDeleteBtn = ddacDeleteBtn;
    this.ddacIdTv = ddacIdTv;
  }

  @NonNull
  public static DialogDeleteAccountCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDeleteAccountCountdownBinding>inflateInternal(inflater, LayoutIds.dialog_delete_account_countdown, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAccountCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDeleteAccountCountdownBinding>inflateInternal(inflater, LayoutIds.dialog_delete_account_countdown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the default component and this layout id, then casts
   * the result to this type.
   */
  public static DialogDeleteAccountCountdownBinding bind(@NonNull View view) {
    return (DialogDeleteAccountCountdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_delete_account_countdown);
  }
}
