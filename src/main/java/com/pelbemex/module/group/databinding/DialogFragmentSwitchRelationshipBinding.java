/*
 * Declares the data-binding class for the relationship-switch dialog layout. It keeps references
 * to two text labels, an arrow icon, an options container, a ViewPager2 and a confirm label. It
 * declares no binding variable, so callers work with the views directly. Instances come from the
 * inflate overloads or bind, each of which resolves dialog_fragment_switch_relationship through
 * ViewDataBinding and the default binding component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.LayoutIds;

public abstract class DialogFragmentSwitchRelationshipBinding extends ViewDataBinding {


        @NonNull
        public final TextView firstText;
        @NonNull
        public final TextView secondText;
        @NonNull
        public final ImageView arrowIcon;
        @NonNull
        public final LinearLayout optionsLayout;
    @NonNull
    public final ViewPager2 pager;
        @NonNull
        public final TextView confirmText;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * registrations from it.
     */
    public DialogFragmentSwitchRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, ImageView arrowIcon
        , @NonNull LinearLayout extraLayout, LinearLayout optionsLayout
        , ViewPager2 pager, @NonNull AppCompatTextView extraText1
        , @NonNull AppCompatTextView extraText2, @NonNull AppCompatTextView extraText3
        , @NonNull AppCompatTextView extraText4, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.arrowIcon = arrowIcon;
        this.optionsLayout = optionsLayout;
        this.pager = pager;
        this.confirmText = confirmText;
    }


  /**
   * Inflates detached with no parent, the same as calling the three-argument overload with null
   * and false.
   */
  @NonNull
  public static DialogFragmentSwitchRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentSwitchRelationshipBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_switch_relationship, null, false, defaultComponent);
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, a non-null
   * root only lends its layout parameters.
   */
  @NonNull
  public static DialogFragmentSwitchRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentSwitchRelationshipBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_switch_relationship, root, attachToRoot, defaultComponent);
  }

  /**
   * Returns the binding for a view inflated from this layout; the cast assumes the view came from
   * that layout.
   */
  @NonNull
  public static DialogFragmentSwitchRelationshipBinding bind(@NonNull View view) {
    return (DialogFragmentSwitchRelationshipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.dialog_fragment_switch_relationship);
  }


}
