package com.pelbemex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.login.LayoutIds;
import com.pelbemex.module.login.vm.FillDataViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Abstract data binding for the fill-data screen. A concrete subclass must supply setViewModel and
 * the binding of layout expressions.
 */
public abstract class ActivityFillDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acFillDataSwitchGenderLayout;

  @NonNull
  public final ImageView acFillDataAvatarIv;

  @NonNull
  public final TextView acFillDataDescTv;

  @NonNull
  public final CustomQMUIAlphaButton acFillDataRegisterBtn;

  @NonNull
  public final QMUIRadiusImageView acFillDataSwitchGenderIv;

  @NonNull
  public final ConstraintLayout acFillDataSwitchLocationLayout;

  @NonNull
  public final AppCompatEditText acFillDataBirthdayEt;

  @NonNull
  public final AppCompatTextView acFillDataBirthdayLabel;

  @NonNull
  public final AppInputView acFillDataCountryLabel;

  @NonNull
  public final EditText acFillDataCountryTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView acFillDataLocationTv;

  @NonNull
  public final QMUIRadiusImageView radiusImageView;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final FrameLayout button2;

  @NonNull
  public final View button3;

  @NonNull
  public final QMUIRadiusImageView button9;

  @NonNull
  public final FrameLayout button971;

  @NonNull
  public final FrameLayout button972;

  @NonNull
  public final QMUIRadiusImageView button989;

  @NonNull
  public final FrameLayout button99;

  @NonNull
  public final FrameLayout button991;

  @NonNull
  public final TextView buton8;

  @NonNull
  public final TextView buttce;

  @NonNull
  public final TextView buttn5;

  /**
   * This field is public and non-final, and nothing in this class assigns it. It is null until
   * something sets it, and setViewModel accepts null as well.
   */
  public FillDataViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer storage
   * from it. It has to cover every observable field the subclass watches.
   */
  public ActivityFillDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acFillDataLayoutBackIv, ConstraintLayout acFillDataSwitchGenderLayout,
      ImageView acFillDataAvatarIv, TextView acFillDataLayoutTitleTv, TextView acFillDataDescTv,
      CustomQMUIAlphaButton acFillDataRegisterBtn, QMUIRadiusImageView acFillDataSwitchGenderIv,
      ConstraintLayout acFillDataSwitchLocationLayout, AppCompatEditText acFillDataBirthdayEt,
      TextView acFillDataHintTv, AppCompatTextView acFillDataBirthdayLabel,
      AppInputView acFillDataCountryLabel, EditText acFillDataCountryTv, TextView tipTv,
      TextView noticeTv, ImageView acFillDataDescIv, ConstraintLayout contentLayout,
      TextView subtitleTv, TextView acFillDataLocationTv, QMUIRadiusImageView radiusImageView,
      FrameLayout button1, FrameLayout button2, View button3, QMUIRadiusImageView button9,
      FrameLayout button971, FrameLayout button972, QMUIRadiusImageView button989,
      FrameLayout button99, FrameLayout button991, TextView buton8, TextView buttce,
      TextView buttn5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acFillDataSwitchGenderLayout = acFillDataSwitchGenderLayout;
    this.acFillDataAvatarIv = acFillDataAvatarIv;
    this.acFillDataDescTv = acFillDataDescTv;
    this.acFillDataRegisterBtn = acFillDataRegisterBtn;
    this.acFillDataSwitchGenderIv = acFillDataSwitchGenderIv;
    this.acFillDataSwitchLocationLayout = acFillDataSwitchLocationLayout;
    this.acFillDataBirthdayEt = acFillDataBirthdayEt;
    this.acFillDataBirthdayLabel = acFillDataBirthdayLabel;
    this.acFillDataCountryLabel = acFillDataCountryLabel;
    this.acFillDataCountryTv = acFillDataCountryTv;
    this.contentLayout = contentLayout;
    this.acFillDataLocationTv = acFillDataLocationTv;
    this.radiusImageView = radiusImageView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button9 = button9;
    this.button971 = button971;
    this.button972 = button972;
    this.button989 = button989;
    this.button99 = button99;
    this.button991 = button991;
    this.buton8 = buton8;
    this.buttce = buttce;
    this.buttn5 = buttn5;
  }

  /**
   * A null model is allowed by the signature. Expressions reading it must tolerate that.
   */
  public abstract void setViewModel(@Nullable FillDataViewModel viewModel);

  @NonNull
  public static ActivityFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and optional attachment are handed to ViewDataBinding. The binding component is
    // whatever DataBindingUtil currently holds as its default.
    return ViewDataBinding.<ActivityFillDataBinding>inflateInternal(inflater, LayoutIds.activity_fill_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityFillDataBinding>inflateInternal(inflater, LayoutIds.activity_fill_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This delegates to the three-argument bind of ViewDataBinding with the fill-data layout ID. The
   * cast assumes the view was inflated from that layout.
   */
  public static ActivityFillDataBinding bind(@NonNull View view) {
    return (ActivityFillDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_fill_data);
  }
}
