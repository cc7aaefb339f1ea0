/*
 * Abstract data-binding class for the chat fragment layout. It keeps public, non-null handles to
 * that layout's views, plus a slot for the current ChatViewModel whose setter the concrete
 * subclass implements. Callers get an instance in one of two ways: the two inflate overloads
 * create ChatLayoutIds.chat_fragment_chat, or bind wraps a view that was already inflated. All
 * three go through ViewDataBinding with the default DataBindingComponent.
 */
package com.pelbemex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.module.chat.vm.ChatViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChatFragmentChatBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout fgChatCL;

  @NonNull
  public final QMUIAlphaImageButton fgChatFriendAddIb;

  @NonNull
  public final QMUIAlphaImageButton fgChatFriendMessageIb;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout fgChatIndicatorContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView topShadowIv;

  /**
   * Starts out null. setViewModel is abstract, so the concrete subclass decides how this field is
   * assigned and how a new view model reaches the views.
   */
  public ChatViewModel mViewModel;

  /**
   * Arguments are positional: the root, the two top buttons, the indicator and its container, the
   * pager, then the notification tip's text and layout, and the top background image.
   */
  public ChatFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fgChatCL, QMUIAlphaImageButton fgChatFriendAddIb,
      QMUIAlphaImageButton fgChatFriendMessageIb, MagicIndicator magicIndicator,
      ConstraintLayout fgChatIndicatorContainer, ViewPager2 viewPager,
      AppCompatTextView titleTextView, ConstraintLayout contentLayout,
      AppCompatImageView topShadowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgChatCL = fgChatCL;
    this.fgChatFriendAddIb = fgChatFriendAddIb;
    this.fgChatFriendMessageIb = fgChatFriendMessageIb;
    this.magicIndicator = magicIndicator;
    this.fgChatIndicatorContainer = fgChatIndicatorContainer;
    this.viewPager = viewPager;
    this.titleTextView = titleTextView;
    this.contentLayout = contentLayout;
    this.topShadowIv = topShadowIv;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which is null when none has
    // been registered.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // inflateInternal looks up the binding class registered for this layout id, so the result is
    // that subclass cast to this type. attachToRoot is passed straight through.
    return ViewDataBinding.<ChatFragmentChatBinding>inflateInternal(inflater, ChatLayoutIds.chat_fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument form with no parent and no attachment, so the root's layout_
    // attributes get no parent to turn into layout params.
    return ViewDataBinding.<ChatFragmentChatBinding>inflateInternal(inflater, ChatLayoutIds.chat_fragment_chat, null, false, component);
  }

  public static ChatFragmentChatBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from chat_fragment_chat, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ChatFragmentChatBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, ChatLayoutIds.chat_fragment_chat);
  }
}
