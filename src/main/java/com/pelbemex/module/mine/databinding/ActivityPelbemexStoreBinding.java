/*
 * Binds the store screen's layout to typed fields for the gold and ruby text views, a recharge
 * text, a ruby image, a MagicIndicator and ViewPager2 pair, and the top bar. bind walks ten ids in
 * a fixed order and builds the binding only when every one resolves; otherwise it throws a
 * NullPointerException with the first missing resource's name. The inflate overloads build the
 * tree and forward its root to bind, and the finished object holds only final references.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @Description 店铺
 */
public final class ActivityPelbemexStoreBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView acChatStoreGoldTv;

  @NonNull
  public final ConstraintLayout acChatStoreLL;

  @NonNull
  public final QMUIAlphaTextView acChatStoreRechargeTv;

  @NonNull
  public final ImageView acChatStoreRubyIv;

  @NonNull
  public final TextView acChatStoreRubyTv;

  /**
   * The MagicIndicator and the ViewPager2 below are exposed separately. Nothing here links them,
   * so any syncing of tabs and pages is left to the caller.
   */
  @NonNull
  public final MagicIndicator acPelbemexStoreIndicatorMi;

  @NonNull
  public final ViewPager2 acPelbemexStoreVp2;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters follow the lookup order in bind, root first.
   */
  private ActivityPelbemexStoreBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView acChatStoreArrowIv, @NonNull ImageView acChatStoreGoldIv,
      @NonNull TextView acChatStoreGoldTv, @NonNull ConstraintLayout acChatStoreLL,
      @NonNull QMUIAlphaTextView acChatStoreRechargeTv, @NonNull ImageView acChatStoreRubyIv,
      @NonNull TextView acChatStoreRubyTv, @NonNull MagicIndicator acPelbemexStoreIndicatorMi,
      @NonNull ViewPager2 acPelbemexStoreVp2, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.acChatStoreGoldTv = acChatStoreGoldTv;
    this.acChatStoreLL = acChatStoreLL;
    this.acChatStoreRechargeTv = acChatStoreRechargeTv;
    this.acChatStoreRubyIv = acChatStoreRubyIv;
    this.acChatStoreRubyTv = acChatStoreRubyTv;
    this.acPelbemexStoreIndicatorMi = acPelbemexStoreIndicatorMi;
    this.acPelbemexStoreVp2 = acPelbemexStoreVp2;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelbemexStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelbemexStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(LayoutIds.activity_pelbemex_store, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelbemexStoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The two ImageViews checked first must exist for bind to succeed, so a layout without them
      // fails here before any other child is checked.
      id = MineViewIds.ac_chat_store_arrow_iv;
      ImageView acChatStoreArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreArrowIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_chat_store_gold_iv;
      ImageView acChatStoreGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreGoldIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_chat_store_gold_tv;
      TextView acChatStoreGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreGoldTv == null) {
        break missingId;
      }

      id = MineViewIds.acChatStoreLL;
      ConstraintLayout acChatStoreLL = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreLL == null) {
        break missingId;
      }

      id = MineViewIds.ac_chat_store_recharge_tv;
      QMUIAlphaTextView acChatStoreRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreRechargeTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_chat_store_ruby_iv;
      ImageView acChatStoreRubyIv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreRubyIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_chat_store_ruby_tv;
      TextView acChatStoreRubyTv = ViewBindings.findChildViewById(rootView, id);
      if (acChatStoreRubyTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_pelbemex_store_indicator_mi;
      MagicIndicator acPelbemexStoreIndicatorMi = ViewBindings.findChildViewById(rootView, id);
      if (acPelbemexStoreIndicatorMi == null) {
        break missingId;
      }

      id = MineViewIds.ac_pelbemex_store_vp2;
      ViewPager2 acPelbemexStoreVp2 = ViewBindings.findChildViewById(rootView, id);
      if (acPelbemexStoreVp2 == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all ten children resolved. The cast requires the root to be a
      // QMUIWindowInsetLayout.
      return new ActivityPelbemexStoreBinding((QMUIWindowInsetLayout) rootView, acChatStoreArrowIv,
          acChatStoreGoldIv, acChatStoreGoldTv, acChatStoreLL, acChatStoreRechargeTv,
          acChatStoreRubyIv, acChatStoreRubyTv, acPelbemexStoreIndicatorMi, acPelbemexStoreVp2, topBar);
    }
    // With only the ViewPager2 absent, for instance, id still holds its constant and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
