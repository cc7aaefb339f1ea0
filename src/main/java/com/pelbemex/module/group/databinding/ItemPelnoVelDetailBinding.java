/*
 * Declares the data-binding base for item_blind_box_detail. It holds four bound views as public
 * fields and a nullable mDetail variable, and routes inflate and bind through ViewDataBinding so
 * that the binding class registered for the layout is created. Callers supply data through
 * setDetail. The concrete class stores that data in mDetail and schedules a rebind that copies its
 * values into the views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.service.entity.app.PelnoVelDetailResponse;

/**
 * Data-binding base for item_blind_box_detail. ItemPelnoVelDetailBindingImpl supplies setDetail
 * and the binding logic.
 */
public abstract class ItemPelnoVelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView giftImage;

  @Nullable
  public PelnoVelDetailResponse mDetail;

  public ItemPelnoVelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatTextView message, LinearLayout detailContainer,
      AppCompatTextView title, AppCompatImageView giftImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ItemPelnoVelDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.title = title;
    this.giftImage = giftImage;
  }

  public abstract void setDetail(@Nullable PelnoVelDetailResponse detail);

  @NonNull
  public static ItemPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // inflateInternal builds the binding class registered for this layout id. The cast fails if
    // that class is not an ItemPelnoVelDetailBinding.
    return (ItemPelnoVelDetailBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_blind_box_detail, null, false, defaultComponent);
  }

  @NonNull
  public static ItemPelnoVelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Unlike the one-argument overload, this one passes root and attachToRoot through, so
    // inflateInternal does the attaching.
    return (ItemPelnoVelDetailBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.item_blind_box_detail, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static ItemPelnoVelDetailBinding bind(@NonNull View view) {
    // As with inflate, the returned binding is cast to this type, so the cast fails if the binding
    // created for the view is of another class.
    return (ItemPelnoVelDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.item_blind_box_detail);
  }
}
