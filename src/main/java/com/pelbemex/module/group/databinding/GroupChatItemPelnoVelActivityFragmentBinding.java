/*
 * Base binding type that exposes one AppCompatTextView of a layout. Its static factories bind or
 * inflate LayoutIds.group_chat_item_blind_box_activity_fragment with the default
 * DataBindingComponent and cast what the library returns to this type.
 */
package com.pelbemex.module.group.databinding;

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

import com.pelbemex.module.group.LayoutIds;

public abstract class GroupChatItemPelnoVelActivityFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  /**
   * The order, an image view followed by a text view, must match the subclass call; textView is
   * the field this class exposes.
   */
  public GroupChatItemPelnoVelActivityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static GroupChatItemPelnoVelActivityFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from that layout id, letting the library choose the matching
    // binding class.
    return (GroupChatItemPelnoVelActivityFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.group_chat_item_blind_box_activity_fragment);
  }

  @NonNull
  public static GroupChatItemPelnoVelActivityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null root and false, the inflated view has no parent and is not attached anywhere.
    return (GroupChatItemPelnoVelActivityFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.group_chat_item_blind_box_activity_fragment, null, false, component);
  }

  @NonNull
  public static GroupChatItemPelnoVelActivityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // root is passed through both for layout parameters and, when attachToRoot is true, as the
    // parent the view is added to.
    return (GroupChatItemPelnoVelActivityFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.group_chat_item_blind_box_activity_fragment, root, attachToRoot, component);
  }
}
