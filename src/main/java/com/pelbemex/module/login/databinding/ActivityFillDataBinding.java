/*
 * Declares the data-binding class for the activity_fill_data layout: final fields for its views, a
 * FillDataViewModel slot and static factories. The class is abstract, so it is only created
 * through a subclass, which must implement setViewModel. The factories reach that subclass through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which pick the binding by layout id
 * using DataBindingUtil's default component. There are no per-view null checks here; the
 * constructor simply stores the views it is given. Callers inflate or bind first, then supply the
 * view model so that binding expressions can read it.
 */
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
 * Extends ViewDataBinding, so the superclass holds the root view, the binding component and the
 * count of observed local fields, not this class.
 */
public abstract class ActivityFillDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acFillDataCountryArrowIv;

  @NonNull
  public final ConstraintLayout acFillDataCountryCl;

  @NonNull
  public final ImageView acFillDataCountryIconIv;

  @NonNull
  public final TextView acFillDataCountryInfoTv;

  @NonNull
  public final TextView acFillDataCountryNameTv;

  @NonNull
  public final CustomQMUIAlphaButton acFillDataDoneBtn;

  @NonNull
  public final QMUIRadiusImageView acFillDataIconIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView acFillDataInviteCodeInfoTv;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final AppInputView acFillDataNicknameContainer;

  @NonNull
  public final EditText acFillDataNicknameInputEt;

  @NonNull
  public final TextView acFillDataTipsTv;

  @NonNull
  public final TextView acFillDataTitleTv;

  @NonNull
  public final ImageView birthdayArrow;

  @NonNull
  public final ConstraintLayout birthdayContainer;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final QMUIRadiusImageView femaleSelectBg;

  @NonNull
  public final FrameLayout femaleSelectBorder;

  @NonNull
  public final FrameLayout femaleSelectYes;

  @NonNull
  public final View inviteLine;

  @NonNull
  public final QMUIRadiusImageView maleSelectBg;

  @NonNull
  public final FrameLayout maleSelectBorder;

  @NonNull
  public final FrameLayout maleSelectYes;

  @NonNull
  public final QMUIRadiusImageView secretSelectBg;

  @NonNull
  public final FrameLayout secretSelectBorder;

  @NonNull
  public final FrameLayout secretSelectYes;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSecret;

  /**
   * Holds the view model for the layout's expressions. setViewModel is the method declared for
   * supplying it, and its annotation allows null.
   */
  public FillDataViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields. _root and _localFieldCount go straight to
   * ViewDataBinding, and each view reference is copied into its final field without checks.
   */
  public ActivityFillDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acFillDataCountryArrowIv, ConstraintLayout acFillDataCountryCl,
      ImageView acFillDataCountryIconIv, TextView acFillDataCountryInfoTv,
      TextView acFillDataCountryNameTv, CustomQMUIAlphaButton acFillDataDoneBtn,
      QMUIRadiusImageView acFillDataIconIv, ConstraintLayout contentLayout,
      AppCompatEditText nameEdit, TextView acFillDataInviteCodeInfoTv, AppCompatTextView timer,
      AppInputView acFillDataNicknameContainer, EditText acFillDataNicknameInputEt,
      TextView acFillDataTipsTv, TextView acFillDataTitleTv, ImageView birthdayArrow,
      ConstraintLayout birthdayContainer, TextView birthdayTitle, TextView birthdayValue,
      QMUIRadiusImageView femaleSelectBg, FrameLayout femaleSelectBorder,
      FrameLayout femaleSelectYes, View inviteLine, QMUIRadiusImageView maleSelectBg,
      FrameLayout maleSelectBorder, FrameLayout maleSelectYes, QMUIRadiusImageView secretSelectBg,
      FrameLayout secretSelectBorder, FrameLayout secretSelectYes, TextView tvFemale,
      TextView tvMale, TextView tvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acFillDataCountryArrowIv = acFillDataCountryArrowIv;
    this.acFillDataCountryCl = acFillDataCountryCl;
    this.acFillDataCountryIconIv = acFillDataCountryIconIv;
    this.acFillDataCountryInfoTv = acFillDataCountryInfoTv;
    this.acFillDataCountryNameTv = acFillDataCountryNameTv;
    this.acFillDataDoneBtn = acFillDataDoneBtn;
    this.acFillDataIconIv = acFillDataIconIv;
    this.contentLayout = contentLayout;
    this.nameEdit = nameEdit;
    this.acFillDataInviteCodeInfoTv = acFillDataInviteCodeInfoTv;
    this.timer = timer;
    this.acFillDataNicknameContainer = acFillDataNicknameContainer;
    this.acFillDataNicknameInputEt = acFillDataNicknameInputEt;
    this.acFillDataTipsTv = acFillDataTipsTv;
    this.acFillDataTitleTv = acFillDataTitleTv;
    this.birthdayArrow = birthdayArrow;
    this.birthdayContainer = birthdayContainer;
    this.birthdayTitle = birthdayTitle;
    this.birthdayValue = birthdayValue;
    this.femaleSelectBg = femaleSelectBg;
    this.femaleSelectBorder = femaleSelectBorder;
    this.femaleSelectYes = femaleSelectYes;
    this.inviteLine = inviteLine;
    this.maleSelectBg = maleSelectBg;
    this.maleSelectBorder = maleSelectBorder;
    this.maleSelectYes = maleSelectYes;
    this.secretSelectBg = secretSelectBg;
    this.secretSelectBorder = secretSelectBorder;
    this.secretSelectYes = secretSelectYes;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSecret = tvSecret;
  }

  public abstract void setViewModel(@Nullable FillDataViewModel viewModel);

  @NonNull
  public static ActivityFillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater, so with true the view is attached during
    // inflation. The default component from DataBindingUtil is null unless one has been set.
    return ViewDataBinding.<ActivityFillDataBinding>inflateInternal(inflater, LayoutIds.activity_fill_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityFillDataBinding>inflateInternal(inflater, LayoutIds.activity_fill_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFillDataBinding bind(@NonNull View view) {
    // Looks up the binding by layout id through ViewDataBinding.bind and casts it to this type.
    // The view must be the root of an activity_fill_data layout that is already inflated.
    return (ActivityFillDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_fill_data);
  }
}
