/*
 * Declares the view fields of the bomb game create layout and the static entry points for
 * obtaining a binding for it. The constructor receives twelve views from the concrete subclass and
 * keeps eleven of them as public final fields; the choose text view is accepted but not stored, so
 * callers reach it only through the view tree. inflate calls ViewDataBinding.inflateInternal with
 * the layout ID and the default component, and bind wraps an existing tree, the library creating
 * the concrete class in each case.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public abstract class BombGameCreateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bombCreateChooseContainer;

  @NonNull
  public final QMUIAlphaImageButton bombCreateChooseIb;

  @NonNull
  public final QMUIAlphaImageButton bombCreateCloseIb;

  @NonNull
  public final ImageView bombCreateContentBgIv;

  @NonNull
  public final ConstraintLayout bombCreateContentContainer;

  @NonNull
  public final RecyclerView bombCreateGoldRv;

  @NonNull
  public final TextView bombCreateGoldTitleTv;

  @NonNull
  public final ImageView bombCreateHelpIv;

  @NonNull
  public final QMUIAlphaButton bombCreatePlayBtn;

  @NonNull
  public final ImageView bombCreateSettingIv;

  @NonNull
  public final TextView bombCreateTitleTv;

  /**
   * Parameters arrive in alphabetical order of field name, which is also the order the concrete
   * class casts its array slots into; a new view must be added at the matching position in both.
   */
  public BombGameCreateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bombCreateChooseContainer, QMUIAlphaImageButton bombCreateChooseIb,
      TextView bombCreateChooseTv, QMUIAlphaImageButton bombCreateCloseIb,
      ImageView bombCreateContentBgIv, ConstraintLayout bombCreateContentContainer,
      RecyclerView bombCreateGoldRv, TextView bombCreateGoldTitleTv, ImageView bombCreateHelpIv,
      QMUIAlphaButton bombCreatePlayBtn, ImageView bombCreateSettingIv,
      TextView bombCreateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bombCreateChooseContainer = bombCreateChooseContainer;
    this.bombCreateChooseIb = bombCreateChooseIb;
    this.bombCreateCloseIb = bombCreateCloseIb;
    this.bombCreateContentBgIv = bombCreateContentBgIv;
    this.bombCreateContentContainer = bombCreateContentContainer;
    this.bombCreateGoldRv = bombCreateGoldRv;
    this.bombCreateGoldTitleTv = bombCreateGoldTitleTv;
    this.bombCreateHelpIv = bombCreateHelpIv;
    this.bombCreatePlayBtn = bombCreatePlayBtn;
    this.bombCreateSettingIv = bombCreateSettingIv;
    this.bombCreateTitleTv = bombCreateTitleTv;
  }

  @NonNull
  public static BombGameCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, which must then be non-null; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<BombGameCreateLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_create_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BombGameCreateLayoutBinding>inflateInternal(inflater, LayoutIds.bomb_game_create_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BombGameCreateLayoutBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of this layout, since the binding class is chosen
    // by layout ID.
    return (BombGameCreateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.bomb_game_create_layout);
  }
}
