/*
 * Binds the guardians-rank screen layout to typed view references. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then pass the root to
 * bind. bind looks up each required child view by id, in a fixed order. If every lookup succeeds,
 * it builds an immutable holder whose final fields expose the root and the views it keeps. The
 * first id whose view is absent stops the lookup, and its resource name goes into the thrown
 * exception, so a layout edit that drops an id fails at bind time rather than on later use.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AABBLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGuardiansRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * QMUIWindowInsetLayout2, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView avatarTop1Border;

  @NonNull
  public final ImageView avatarTop1;

  @NonNull
  public final ImageView avatarTop2Border;

  @NonNull
  public final ImageView avatarTop2;

  @NonNull
  public final ImageView avatarTop3Border;

  @NonNull
  public final ImageView avatarTop3;

  @NonNull
  public final ImageView coinTop1;

  @NonNull
  public final ImageView coinTop2;

  @NonNull
  public final ImageView coinTop3;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final View dataTopView;

  @NonNull
  public final View heightHolder;

  @NonNull
  public final AABBLayout idTop1;

  @NonNull
  public final AABBLayout idTop2;

  @NonNull
  public final AABBLayout idTop3;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NenoTextView nicknameTop1;

  @NonNull
  public final NenoTextView nicknameTop2;

  @NonNull
  public final NenoTextView nicknameTop3;

  @NonNull
  public final TextView valueTop1;

  @NonNull
  public final TextView valueTop2;

  @NonNull
  public final TextView valueTop3;

  /**
   * genderIv is declared last, yet it is the first view bind looks up and the second constructor
   * argument. When adding fields, keep the constructor call's argument order in step with the
   * parameter list: many parameters share the ImageView type, so a swap would still compile and
   * silently mix up views.
   */
  @NonNull
  public final ImageView genderIv;

  /**
   * Private, so instances come only from bind, which passes a view only after its lookup has
   * returned non-null.
   */
  private FragmentGuardiansRankBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView genderIv, @NonNull ConstraintLayout content,
      @NonNull ImageView avatarTop1Border, @NonNull ImageView avatarTop1,
      @NonNull ImageView avatarTop2Border, @NonNull ImageView avatarTop2,
      @NonNull ImageView avatarTop3Border, @NonNull ImageView avatarTop3,
      @NonNull ImageView coinTop1, @NonNull ImageView coinTop2, @NonNull ImageView coinTop3,
      @NonNull RecyclerView dataList, @NonNull View dataTopView, @NonNull View heightHolder,
      @NonNull AABBLayout idTop1, @NonNull AABBLayout idTop2, @NonNull AABBLayout idTop3,
      @NonNull MagicIndicator indicator, @NonNull NenoTextView nicknameTop1,
      @NonNull NenoTextView nicknameTop2, @NonNull NenoTextView nicknameTop3,
      @NonNull LinearLayout top1Container, @NonNull LinearLayout top2Container,
      @NonNull LinearLayout top3Container, @NonNull TextView valueTop1,
      @NonNull TextView valueTop2, @NonNull TextView valueTop3) {
    this.rootView = rootView;
    this.content = content;
    this.avatarTop1Border = avatarTop1Border;
    this.avatarTop1 = avatarTop1;
    this.avatarTop2Border = avatarTop2Border;
    this.avatarTop2 = avatarTop2;
    this.avatarTop3Border = avatarTop3Border;
    this.avatarTop3 = avatarTop3;
    this.coinTop1 = coinTop1;
    this.coinTop2 = coinTop2;
    this.coinTop3 = coinTop3;
    this.dataList = dataList;
    this.dataTopView = dataTopView;
    this.heightHolder = heightHolder;
    this.idTop1 = idTop1;
    this.idTop2 = idTop2;
    this.idTop3 = idTop3;
    this.indicator = indicator;
    this.nicknameTop1 = nicknameTop1;
    this.nicknameTop2 = nicknameTop2;
    this.nicknameTop3 = nicknameTop3;
    this.valueTop1 = valueTop1;
    this.valueTop2 = valueTop2;
    this.valueTop3 = valueTop3;
    this.genderIv = genderIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that bind received, already typed as the inset layout.
    return rootView;
  }

  @NonNull
  public static FragmentGuardiansRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardiansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand afterwards, so the returned root is
    // the layout's own root view rather than the parent that LayoutInflater returns when it
    // attaches. Passing parent still lets LayoutInflater create matching layout params.
    View root = inflater.inflate(LayoutIds.fragment_guardians_rank, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardiansRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // In this labeled block, every failed lookup breaks out with id still holding the failing id,
    // which skips the return. Falling out of the block therefore always means a missing view. For
    // example, if fg_app_rank_indicator is absent, the seventeen earlier lookups succeed, id is
    // left at that constant, and the exception names it.
    missingId: {
      id = MineViewIds.ac_profile_center_gender_iv;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. A view that has the id but an incompatible class fails instead on the cast to the
      // declared local type.
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = MineViewIds.contentView;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top1_border_iv;
      ImageView avatarTop1Border = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop1Border == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top1_iv;
      ImageView avatarTop1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop1 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top2_border_iv;
      ImageView avatarTop2Border = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop2Border == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top2_iv;
      ImageView avatarTop2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop2 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top3_border_iv;
      ImageView avatarTop3Border = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop3Border == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_avatar_top3_iv;
      ImageView avatarTop3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop3 == null) {
        break missingId;
      }

      // These ids end in _tv but are read as ImageView, so the layout must declare an ImageView or
      // a subclass under each of them.
      id = MineViewIds.fg_app_rank_coin_top1_tv;
      ImageView coinTop1 = ViewBindings.findChildViewById(rootView, id);
      if (coinTop1 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_coin_top2_tv;
      ImageView coinTop2 = ViewBindings.findChildViewById(rootView, id);
      if (coinTop2 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_coin_top3_tv;
      ImageView coinTop3 = ViewBindings.findChildViewById(rootView, id);
      if (coinTop3 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_data_rv;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_data_top_vi;
      View dataTopView = ViewBindings.findChildViewById(rootView, id);
      if (dataTopView == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_height_holder;
      View heightHolder = ViewBindings.findChildViewById(rootView, id);
      if (heightHolder == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_id_top1_tv;
      AABBLayout idTop1 = ViewBindings.findChildViewById(rootView, id);
      if (idTop1 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_id_top2_tv;
      AABBLayout idTop2 = ViewBindings.findChildViewById(rootView, id);
      if (idTop2 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_id_top3_tv;
      AABBLayout idTop3 = ViewBindings.findChildViewById(rootView, id);
      if (idTop3 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_nickname_top1_tv;
      NenoTextView nicknameTop1 = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTop1 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_nickname_top2_tv;
      NenoTextView nicknameTop2 = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTop2 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_nickname_top3_tv;
      NenoTextView nicknameTop3 = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTop3 == null) {
        break missingId;
      }

      // All three container views must exist for bind to succeed, just like the views that are
      // stored in fields.
      id = MineViewIds.fg_app_rank_top1_container;
      LinearLayout top1Container = ViewBindings.findChildViewById(rootView, id);
      if (top1Container == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_top2_container;
      LinearLayout top2Container = ViewBindings.findChildViewById(rootView, id);
      if (top2Container == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_top3_container;
      LinearLayout top3Container = ViewBindings.findChildViewById(rootView, id);
      if (top3Container == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_val_top1_tv;
      TextView valueTop1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTop1 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_val_top2_tv;
      TextView valueTop2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTop2 == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_rank_val_top3_tv;
      TextView valueTop3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTop3 == null) {
        break missingId;
      }

      // At this point every lookup has succeeded. The argument order must match the constructor
      // exactly, with genderIv second and content third.
      return new FragmentGuardiansRankBinding((QMUIWindowInsetLayout2) rootView, genderIv, content,
          avatarTop1Border, avatarTop1, avatarTop2Border, avatarTop2, avatarTop3Border, avatarTop3,
          coinTop1, coinTop2, coinTop3, dataList, dataTopView, heightHolder, idTop1, idTop2, idTop3,
          indicator, nicknameTop1, nicknameTop2, nicknameTop3, top1Container, top2Container,
          top3Container, valueTop1, valueTop2, valueTop3);
    }
    // getResourceName turns the numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches binding
    // failures must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
