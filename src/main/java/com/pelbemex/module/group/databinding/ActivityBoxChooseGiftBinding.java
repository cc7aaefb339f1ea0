/*
 * View binding for the activity_box_choose_gift layout. inflate builds the layout and passes its
 * root to bind, which checks each required child id in a fixed order and throws on the first one
 * missing. rootLayout is not looked up like the children: it is the root itself, so rootView and
 * rootLayout hold the same object.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityBoxChooseGiftBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind casts the view it is given to this type.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind instead of by a child lookup.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootLayout;

  @NonNull
  public final TextView boxBadgeTv;

  @NonNull
  public final ImageView boxCoinIv;

  @NonNull
  public final TextView boxCoinTv;

  @NonNull
  public final Button boxConfirmBtn;

  @NonNull
  public final ImageView boxResIv;

  @NonNull
  public final RecyclerView boxSelectedGiftRv;

  @NonNull
  public final ImageView boxSettingCoinIv;

  @NonNull
  public final TextView boxSettingCoinTv;

  @NonNull
  public final LinearLayout chooseGiftLL;

  @NonNull
  public final ConstraintLayout clBoxSetting;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Declared as a plain View, so bind accepts a view of any type with this id.
   */
  @NonNull
  public final View viShadow;

  @NonNull
  public final XRefreshLayout xRefresh;

  /**
   * Private so that only bind creates instances, passing views it has already checked for null.
   */
  private ActivityBoxChooseGiftBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIWindowInsetLayout rootLayout, @NonNull TextView boxBadgeTv, @NonNull ImageView boxCoinIv,
      @NonNull TextView boxCoinTv, @NonNull Button boxConfirmBtn, @NonNull ImageView boxResIv,
      @NonNull RecyclerView boxSelectedGiftRv, @NonNull ImageView boxSettingCoinIv,
      @NonNull TextView boxSettingCoinTv, @NonNull LinearLayout chooseGiftLL,
      @NonNull ConstraintLayout clBoxSetting, @NonNull ImageView ivTips,
      @NonNull RecyclerView rvGift, @NonNull QMUITopBarLayout topBar, @NonNull View viShadow,
      @NonNull XRefreshLayout xRefresh) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.boxBadgeTv = boxBadgeTv;
    this.boxCoinIv = boxCoinIv;
    this.boxCoinTv = boxCoinTv;
    this.boxConfirmBtn = boxConfirmBtn;
    this.boxResIv = boxResIv;
    this.boxSelectedGiftRv = boxSelectedGiftRv;
    this.boxSettingCoinIv = boxSettingCoinIv;
    this.boxSettingCoinTv = boxSettingCoinTv;
    this.chooseGiftLL = chooseGiftLL;
    this.clBoxSetting = clBoxSetting;
    this.ivTips = ivTips;
    this.rvGift = rvGift;
    this.topBar = topBar;
    this.viShadow = viShadow;
    this.xRefresh = xRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always receives the layout root
    // rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(LayoutIds.activity_box_choose_gift, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxChooseGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below names the missing view.
    int id;
    // Any break leaves this labelled block and goes straight to building the error.
    missingId: {
      id = GroupViewIds.boxBadgeTv;
      // A view that has this id but is of another type fails with ClassCastException at this
      // assignment. No match at all gives null.
      TextView boxBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (boxBadgeTv == null) {
        break missingId;
      }

      id = GroupViewIds.boxCoinIv;
      ImageView boxCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (boxCoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.boxCoinTv;
      TextView boxCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (boxCoinTv == null) {
        break missingId;
      }

      id = GroupViewIds.boxConfirmBtn;
      Button boxConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (boxConfirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.boxResIv;
      ImageView boxResIv = ViewBindings.findChildViewById(rootView, id);
      if (boxResIv == null) {
        break missingId;
      }

      id = GroupViewIds.boxSelectedGiftRv;
      RecyclerView boxSelectedGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectedGiftRv == null) {
        break missingId;
      }

      id = GroupViewIds.boxSettingCoinIv;
      ImageView boxSettingCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingCoinIv == null) {
        break missingId;
      }

      id = GroupViewIds.boxSettingCoinTv;
      TextView boxSettingCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (boxSettingCoinTv == null) {
        break missingId;
      }

      id = GroupViewIds.chooseGiftLL;
      LinearLayout chooseGiftLL = ViewBindings.findChildViewById(rootView, id);
      if (chooseGiftLL == null) {
        break missingId;
      }

      id = GroupViewIds.clBoxSetting;
      ConstraintLayout clBoxSetting = ViewBindings.findChildViewById(rootView, id);
      if (clBoxSetting == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up by id. A root of another type fails with
      // ClassCastException here, before the remaining lookups run.
      QMUIWindowInsetLayout rootLayout = (QMUIWindowInsetLayout) rootView;

      // Example: if every view above is present but ivTips is absent, the break here leaves id at
      // GroupViewIds.ivTips. rvGift and the later ids are never checked, and the message names
      // ivTips.
      id = GroupViewIds.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = GroupViewIds.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = GroupViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = GroupViewIds.viShadow;
      View viShadow = ViewBindings.findChildViewById(rootView, id);
      if (viShadow == null) {
        break missingId;
      }

      id = GroupViewIds.xRefresh;
      XRefreshLayout xRefresh = ViewBindings.findChildViewById(rootView, id);
      if (xRefresh == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast again for the rootView
      // argument.
      return new ActivityBoxChooseGiftBinding((QMUIWindowInsetLayout) rootView, rootLayout, boxBadgeTv,
          boxCoinIv, boxCoinTv, boxConfirmBtn, boxResIv, boxSelectedGiftRv, boxSettingCoinIv,
          boxSettingCoinTv, chooseGiftLL, clBoxSetting, ivTips, rvGift, topBar, viShadow, xRefresh);
    }
    // getResourceName gives the id's full package:type/name form. An id with no resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that name, so an incomplete
    // layout fails at bind time rather than at later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
