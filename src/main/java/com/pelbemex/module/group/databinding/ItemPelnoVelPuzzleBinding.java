/*
 * Declares the data-binding type for a puzzle item row, exposing its avatar, background and button
 * images, content, countdown, title and status texts and an IdentifierLayout, with one bound
 * variable, a PelnoVelPuzzleItem. setItem is abstract so the subclass can store the item, mark it
 * dirty and schedule a rebind. Every inflate and bind path uses LayoutIds.item_blind_box_puzzle
 * with the default component, so a view passed to bind must come from that layout.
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
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem;

public abstract class ItemPelnoVelPuzzleBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final AppCompatImageView bgImage;

  public final AppCompatImageView bgButtonImage;

  public final AppCompatTextView contentText;

  public final AppCompatTextView countDownText;

  public final IdentifierLayout identifierLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView statusText;

  public PelnoVelPuzzleItem mItem;

  /**
   * The subclass passes views in this parameter order; swapping two same-typed arguments, such as
   * titleText and statusText, would still compile but bind the wrong views.
   */
  public ItemPelnoVelPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView bgImage, AppCompatImageView bgButtonImage,
      AppCompatTextView contentText, AppCompatTextView countDownText,
      IdentifierLayout identifierLayout, AppCompatTextView titleText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bgImage = bgImage;
    this.bgButtonImage = bgButtonImage;
    this.contentText = contentText;
    this.countDownText = countDownText;
    this.identifierLayout = identifierLayout;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  public abstract void setItem(PelnoVelPuzzleItem item);

  @NonNull
  public static ItemPelnoVelPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, LayoutIds.item_blind_box_puzzle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPelnoVelPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, LayoutIds.item_blind_box_puzzle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for the puzzle layout, so a view from another
   * layout does not yield this type.
   */
  public static ItemPelnoVelPuzzleBinding bind(@NonNull View view) {
    return (ItemPelnoVelPuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_blind_box_puzzle);
  }
}
