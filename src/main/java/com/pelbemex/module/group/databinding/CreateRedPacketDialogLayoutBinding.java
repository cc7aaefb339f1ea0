/*
 * Binds a dialog layout with a ConstraintLayout root containing a NoTouchNestedScrollView and its
 * LinearLayout content, a TabLayout, a ViewPager2, a RedPacketSVGAPreviewView, a StrokeTextView,
 * several ImageViews and TextViews, an inner ConstraintLayout and four children typed only as
 * View. The inflate overloads inflate the layout detached, optionally add it to a parent, and pass
 * it to bind. bind looks up twenty children by id in a fixed order and stops at the first one that
 * is absent, throwing with its resource name. On success the binding keeps the root and those four
 * View-typed children as public fields for callers to use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.StrokeTextView;
import com.pelbemex.cache.widget.RedPacketSVGAPreviewView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.NoTouchNestedScrollView;
import com.google.android.material.tabs.TabLayout;

public final class CreateRedPacketDialogLayoutBinding implements ViewBinding {
  /**
   * The same object bind received as its argument; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup in bind accepts any view type that carries this id, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View overlayClickView;

  /**
   * Like overlayClickView, this field must be present at bind time or bind throws.
   */
  @NonNull
  public final View overlayRuleView;

  /**
   * Stored as View. Whatever type sits at this id, it must exist in the tree when bind runs.
   */
  @NonNull
  public final View overlayStub;

  /**
   * Also typed as View and required by bind before the binding is built.
   */
  @NonNull
  public final View redViewStub;

  private CreateRedPacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nestedScrollViewContent, @NonNull View overlayClickView,
      @NonNull View overlayRuleView,
      @NonNull View overlayStub, @NonNull RedPacketSVGAPreviewView redBlessPreviewSvga,
      @NonNull TextView redCoinOwnTv, @NonNull TextView redCoinRechargeTv,
      @NonNull ImageView redContentBg, @NonNull ConstraintLayout redContentContainer,
      @NonNull ImageView redContentCoverBg, @NonNull NoTouchNestedScrollView redNestedScrollView,
      @NonNull ConstraintLayout root,
      @NonNull ImageView redRuleIv, @NonNull StrokeTextView redSendBtn,
      @NonNull TabLayout redTabLayout, @NonNull ImageView redTitle, @NonNull ViewPager2 redViewPager2,
      @NonNull View redViewStub, @NonNull ImageView ruleBackIv, @NonNull TextView ruleContentTv,
      @NonNull TextView ruleTitleTv) {
    this.rootView = rootView;
    this.overlayClickView = overlayClickView;
    this.overlayRuleView = overlayRuleView;
    this.overlayStub = overlayStub;
    this.redViewStub = redViewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A caller that passes attachToParent true must also pass a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.create_red_packet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRedPacketDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing child view.
    int id;
    // The order of the lookups decides the reported id. If red_coin_own_tv and rule_title_tv are
    // both absent, red_coin_own_tv is named, since it is looked up sixth and rule_title_tv last.
    missingId: {
      id = GroupViewIds.nested_scrollView_content;
      // findChildViewById searches the root's direct children in order and their subtrees, so if
      // two of them hold the same id, the match under the earliest child wins.
      LinearLayout nestedScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewContent == null) {
        break missingId;
      }

      id = GroupViewIds.overlay_click_view;
      View overlayClickView = ViewBindings.findChildViewById(rootView, id);
      if (overlayClickView == null) {
        break missingId;
      }

      id = GroupViewIds.overlay_rule_view;
      View overlayRuleView = ViewBindings.findChildViewById(rootView, id);
      if (overlayRuleView == null) {
        break missingId;
      }

      id = GroupViewIds.overlay_stub;
      View overlayStub = ViewBindings.findChildViewById(rootView, id);
      if (overlayStub == null) {
        break missingId;
      }

      id = GroupViewIds.red_bless_preview_svga;
      RedPacketSVGAPreviewView redBlessPreviewSvga = ViewBindings.findChildViewById(rootView, id);
      if (redBlessPreviewSvga == null) {
        break missingId;
      }

      id = GroupViewIds.red_coin_own_tv;
      TextView redCoinOwnTv = ViewBindings.findChildViewById(rootView, id);
      if (redCoinOwnTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_coin_recharge_tv;
      TextView redCoinRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (redCoinRechargeTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_bg;
      ImageView redContentBg = ViewBindings.findChildViewById(rootView, id);
      if (redContentBg == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_container;
      ConstraintLayout redContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (redContentContainer == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_cover_bg;
      ImageView redContentCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (redContentCoverBg == null) {
        break missingId;
      }

      id = GroupViewIds.red_nested_scrollView;
      NoTouchNestedScrollView redNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (redNestedScrollView == null) {
        break missingId;
      }

      // The cast comes after the first eleven lookups. A child missing among those is reported
      // first. A root that is not a ConstraintLayout fails with ClassCastException before any of
      // the remaining nine ids are checked.
      ConstraintLayout root_ = (ConstraintLayout) rootView;

      id = GroupViewIds.red_rule_iv;
      ImageView redRuleIv = ViewBindings.findChildViewById(rootView, id);
      if (redRuleIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_send_btn;
      StrokeTextView redSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (redSendBtn == null) {
        break missingId;
      }

      id = GroupViewIds.red_tablayout;
      TabLayout redTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (redTabLayout == null) {
        break missingId;
      }

      id = GroupViewIds.red_title;
      ImageView redTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTitle == null) {
        break missingId;
      }

      id = GroupViewIds.red_view_pager2;
      ViewPager2 redViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (redViewPager2 == null) {
        break missingId;
      }

      id = GroupViewIds.red_view_stub;
      View redViewStub = ViewBindings.findChildViewById(rootView, id);
      if (redViewStub == null) {
        break missingId;
      }

      id = GroupViewIds.rule_back_iv;
      ImageView ruleBackIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleBackIv == null) {
        break missingId;
      }

      id = GroupViewIds.rule_content_tv;
      TextView ruleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleContentTv == null) {
        break missingId;
      }

      id = GroupViewIds.rule_title_tv;
      TextView ruleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitleTv == null) {
        break missingId;
      }

      // root_ fills both the rootView and the root parameters, so the two refer to one object.
      return new CreateRedPacketDialogLayoutBinding(root_, nestedScrollViewContent,
          overlayClickView, overlayRuleView, overlayStub, redBlessPreviewSvga, redCoinOwnTv,
          redCoinRechargeTv, redContentBg, redContentContainer, redContentCoverBg,
          redNestedScrollView, root_, redRuleIv, redSendBtn, redTabLayout, redTitle, redViewPager2,
          redViewStub, ruleBackIv, ruleContentTv, ruleTitleTv);
    }
    // Only a break reaches this point, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
