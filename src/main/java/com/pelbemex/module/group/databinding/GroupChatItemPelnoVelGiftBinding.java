/*
 * Abstract data binding base for layout group_chat_item_blind_box_gift. Its static bind and
 * inflate helpers create the concrete binding through the data binding runtime, using the default
 * component. The constructor receives the layout's views but forwards only the component, root and
 * local field count to ViewDataBinding.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout;

public abstract class GroupChatItemPelnoVelGiftBinding extends ViewDataBinding {
  public GroupChatItemPelnoVelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatImageView pelnoVelIcon, AppCompatTextView content,
      AppCompatTextView count, AppCompatTextView detail, IdentifierLayout identifier,
      AppCompatTextView nickname) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static GroupChatItemPelnoVelGiftBinding bind(@NonNull View view) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type; any other
    // mapping throws ClassCastException.
    return (GroupChatItemPelnoVelGiftBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.group_chat_item_blind_box_gift);
  }

  @NonNull
  public static GroupChatItemPelnoVelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls inflateInternal with no parent and no attachment, so the caller must add the root to a
    // container.
    return (GroupChatItemPelnoVelGiftBinding)inflateInternal(inflater, LayoutIds.group_chat_item_blind_box_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChatItemPelnoVelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (GroupChatItemPelnoVelGiftBinding)inflateInternal(inflater, LayoutIds.group_chat_item_blind_box_gift, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
