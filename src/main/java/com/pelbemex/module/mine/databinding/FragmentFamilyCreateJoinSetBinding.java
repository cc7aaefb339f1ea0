/*
 * Base data binding for the family create/join settings layout, exposing two QMUIAlphaTextView
 * children as freeTv and processTv. It declares no variable setters, so callers just inflate or
 * bind it and read the two views. Both paths resolve through ViewDataBinding with the default
 * DataBindingComponent and the fragment_family_create_join_set layout id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public abstract class FragmentFamilyCreateJoinSetBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaTextView freeTv;

  @NonNull
  public final QMUIAlphaTextView processTv;

  public FragmentFamilyCreateJoinSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaTextView freeTv, QMUIAlphaTextView processTv) {
    // The two text views are stored exactly as passed. The fields are final, so the references
    // cannot change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.freeTv = freeTv;
    this.processTv = processTv;
  }

  @NonNull
  public static FragmentFamilyCreateJoinSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent, when given, supplies layout params, and the inflated root is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentFamilyCreateJoinSetBinding>inflateInternal(inflater, LayoutIds.fragment_family_create_join_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyCreateJoinSetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Has the same effect as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentFamilyCreateJoinSetBinding>inflateInternal(inflater, LayoutIds.fragment_family_create_join_set, null, false, component);
  }

  public static FragmentFamilyCreateJoinSetBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, and the cast relies on the layout id
    // matching this binding type.
    return (FragmentFamilyCreateJoinSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_family_create_join_set);
  }
}
