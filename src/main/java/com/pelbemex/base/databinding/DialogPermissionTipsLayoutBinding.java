/*
 * Declares the data binding type for the permission tips dialog layout, with typed fields for its
 * image and text views and static factories. Inflation and binding both go through ViewDataBinding
 * with the default binding component. That path returns an instance built from the layout whose
 * constructor receives the views already found.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

public abstract class DialogPermissionTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goSetTv;

  @NonNull
  public final TextView nextTimeTv;

  @NonNull
  public final AppCompatImageView resIv;

  @NonNull
  public final TextView titleTv;

  public DialogPermissionTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, TextView contentTv, TextView goSetTv, TextView nextTimeTv,
      AppCompatImageView resIv, TextView titleTv) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.goSetTv = goSetTv;
    this.nextTimeTv = nextTimeTv;
    this.resIv = resIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogPermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed straight to inflateInternal instead of being handled with a
    // separate addView call.
    return ViewDataBinding.<DialogPermissionTipsLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_permission_tips_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionTipsLayoutBinding bind(@NonNull View view) {
    // The layout ID tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (DialogPermissionTipsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_permission_tips_layout);
  }
}
