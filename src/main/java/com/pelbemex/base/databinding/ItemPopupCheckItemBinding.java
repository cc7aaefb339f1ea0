/*
 * Declares the data-bound holder for the item_popup_check_item layout: a check icon, a divider and
 * a title, plus two bindable values, a nullable checked flag and a text. The static inflate and
 * bind methods go through the data binding library with its default component, which creates the
 * concrete subclass for this layout id. The setters are abstract, so that subclass decides how
 * changes reach the views.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.base.LayoutIds;

public abstract class ItemPopupCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Holds the last value given to setChecked. Null is allowed, and the subclass reads this field
   * when it rebinds.
   */
  public Boolean mChecked;

  public String mText;

  public ItemPopupCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkIv, View divider, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemPopupCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemPopupCheckItemBinding>inflateInternal(inflater,
        LayoutIds.item_popup_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ItemPopupCheckItemBinding>inflateInternal(inflater,
        LayoutIds.item_popup_check_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_popup_check_item. The layout id is passed so
   * the library can match the view to this binding class.
   */
  public static ItemPopupCheckItemBinding bind(@NonNull View view) {
    return (ItemPopupCheckItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.item_popup_check_item);
  }
}
