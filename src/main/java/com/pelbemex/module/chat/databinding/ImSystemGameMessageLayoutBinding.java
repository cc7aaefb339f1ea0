/*
 * Declares the data-binding contract for the system game notice layout: the typed views, the bound
 * GameNoticeMessage variable and static factories. A generated subclass does the actual copying of
 * values to views. Inflation and binding both go through ViewDataBinding with the default binding
 * component, which supplies the subclass registered for this layout ID.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.chat.ChatLayoutIds;
import com.pelbemex.service.entity.app.GameNoticeMessage;

public abstract class ImSystemGameMessageLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last notice passed to setGameNotice. Views read it when pending bindings execute,
   * not at the moment it is set.
   */
  public GameNoticeMessage mGameNotice;

  public final View background;

  public final AppCompatTextView content;

  public final AppCompatImageView icon;

  public final AppCompatTextView link;

  public final AppCompatTextView title;

  /**
   * messageContainer is part of the signature but is not stored here, so only five views become
   * fields of this class.
   */
  public ImSystemGameMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, AppCompatTextView content, AppCompatImageView icon,
      ConstraintLayout messageContainer, AppCompatTextView link, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.content = content;
    this.icon = icon;
    this.link = link;
    this.title = title;
  }

  /**
   * The shown implementation stores the notice, marks it dirty and requests a rebind, so views
   * change only when bindings next execute.
   */
  public abstract void setGameNotice(@Nullable GameNoticeMessage gameNotice);

  @NonNull
  public static ImSystemGameMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImSystemGameMessageLayoutBinding>inflateInternal(inflater, ChatLayoutIds.im_system_game_message_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImSystemGameMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImSystemGameMessageLayoutBinding>inflateInternal(inflater, ChatLayoutIds.im_system_game_message_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImSystemGameMessageLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout, since the layout ID passed here
    // selects the binding class.
    return (ImSystemGameMessageLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, ChatLayoutIds.im_system_game_message_layout);
  }
}
