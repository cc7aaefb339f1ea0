/*
 * Binds the layout LayoutIds.fragment_group_recommend_item_new_new, whose root is a
 * ConstraintLayout, exposing its room name, tag, decor, top-image and container views as typed
 * fields. The inflate overloads create the tree and forward it to bind. Only bind constructs
 * instances, and it first checks twenty-four required ids in a fixed order. It stops at the first
 * absent id with a NullPointerException carrying that id's resource name. The same ids bg_img,
 * bg_item_run and tv_room_name resolve to other view classes here than in
 * FragmentGroupRecommendItemNewMatchLessBinding.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.SimpleMarqueeViewNew;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.group.DynamicCircularImageViewGroup;

public final class FragmentGroupRecommendItemNewNewBinding implements ViewBinding {
  /**
   * The bound view, cast to ConstraintLayout after every child lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under bg_img as an ImageView; the match-less binding reads the same id as a FrameLayout.
   */
  @NonNull
  public final ImageView bgImgIv;

  @NonNull
  public final CardView cardRound;

  @NonNull
  public final DynamicCircularImageViewGroup dynamicGroup;

  @NonNull
  public final FrameLayout flLockLayout;

  @NonNull
  public final ImageView flagLogoIv;

  @NonNull
  public final LottieAnimationView hotLavView;

  /**
   * Filled from img_decor_1. decorImg2 and decorOtherIv come from img_decor_2 and img_decor_other
   * in the same way.
   */
  @NonNull
  public final ImageView decorImg1;

  @NonNull
  public final ImageView decorImg2;

  @NonNull
  public final ImageView decorOtherIv;

  /**
   * Filled from img_top_1. topImg2 and topImgOther come from img_top_2 and img_top_other.
   */
  @NonNull
  public final ImageView topImg1;

  @NonNull
  public final ImageView topImg2;

  @NonNull
  public final ImageView topImgOther;

  @NonNull
  public final ImageView markImg;

  /**
   * Looked up by the id roomBox.
   */
  @NonNull
  public final ImageView roomBoxIv;

  /**
   * Typed as ConstraintLayout. roomTagImg and roomTagTv are found by separate lookups from the
   * root, not by searching inside this container.
   */
  @NonNull
  public final ConstraintLayout roomTagContainer;

  @NonNull
  public final ImageView roomTagImg;

  @NonNull
  public final TextView roomTagTv;

  @NonNull
  public final FrameLayout topParentLayout;

  /**
   * Filled from top_parent_inner; like the other top_parent FrameLayouts it is resolved from the
   * root rather than inside topParentLayout.
   */
  @NonNull
  public final FrameLayout topParentInnerLayout;

  @NonNull
  public final FrameLayout topParentOtherLayout;

  @NonNull
  public final FrameLayout topParentTwoLayout;

  @NonNull
  public final TextView hotInTv;

  /**
   * A SimpleMarqueeViewNew under tv_room_name; the match-less layout binds that id as a
   * SimpleMarqueeView, so the two classes are not interchangeable here.
   */
  @NonNull
  public final SimpleMarqueeViewNew roomNameMarquee;

  /**
   * Receives twenty-five views by position from bind, eleven of them ImageViews, so swapping two
   * arguments of the same type still compiles and silently binds the wrong view to a field.
   */
  private FragmentGroupRecommendItemNewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImgIv, @NonNull ConstraintLayout bgItemRunLayout,
      @NonNull CardView cardRound, @NonNull DynamicCircularImageViewGroup dynamicGroup,
      @NonNull FrameLayout flLockLayout, @NonNull ImageView flagLogoIv,
      @NonNull LottieAnimationView hotLavView, @NonNull ImageView decorImg1,
      @NonNull ImageView decorImg2, @NonNull ImageView decorOtherIv, @NonNull ImageView topImg1,
      @NonNull ImageView topImg2, @NonNull ImageView topImgOther, @NonNull ImageView markImg,
      @NonNull ImageView roomBoxIv, @NonNull ConstraintLayout roomTagContainer,
      @NonNull ImageView roomTagImg, @NonNull TextView roomTagTv,
      @NonNull FrameLayout topParentLayout,
      @NonNull FrameLayout topParentInnerLayout, @NonNull FrameLayout topParentOtherLayout,
      @NonNull FrameLayout topParentTwoLayout, @NonNull TextView hotInTv,
      @NonNull SimpleMarqueeViewNew roomNameMarquee) {
    this.rootView = rootView;
    this.bgImgIv = bgImgIv;
    this.cardRound = cardRound;
    this.dynamicGroup = dynamicGroup;
    this.flLockLayout = flLockLayout;
    this.flagLogoIv = flagLogoIv;
    this.hotLavView = hotLavView;
    this.decorImg1 = decorImg1;
    this.decorImg2 = decorImg2;
    this.decorOtherIv = decorOtherIv;
    this.topImg1 = topImg1;
    this.topImg2 = topImg2;
    this.topImgOther = topImgOther;
    this.markImg = markImg;
    this.roomBoxIv = roomBoxIv;
    this.roomTagContainer = roomTagContainer;
    this.roomTagImg = roomTagImg;
    this.roomTagTv = roomTagTv;
    this.topParentLayout = topParentLayout;
    this.topParentInnerLayout = topParentInnerLayout;
    this.topParentOtherLayout = topParentOtherLayout;
    this.topParentTwoLayout = topParentTwoLayout;
    this.hotInTv = hotInTv;
    this.roomNameMarquee = roomNameMarquee;
  }

  /**
   * Returns the ConstraintLayout root that callers attach to the hierarchy.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupRecommendItemNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the inflated root itself; the parent is used only
    // to build LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_group_recommend_item_new_new, parent, false);
    // Attaching is done here by hand and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRecommendItemNewNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the last one tried for the error message.
    int id;
    // Any break leaves this block for the throw below, with id holding the id whose lookup
    // returned null.
    missingId: {
      // bg_img must be an ImageView here; a view of another class fails with ClassCastException at
      // this assignment, not with the missing-view message.
      id = GroupViewIds.bg_img;
      ImageView bgImgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgImgIv == null) {
        break missingId;
      }

      id = GroupViewIds.bg_item_run;
      // bg_item_run is a ConstraintLayout in this layout, while the match-less binding expects a
      // LinearLayout under the same id.
      ConstraintLayout bgItemRunLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgItemRunLayout == null) {
        break missingId;
      }

      id = GroupViewIds.card_round;
      CardView cardRound = ViewBindings.findChildViewById(rootView, id);
      if (cardRound == null) {
        break missingId;
      }

      id = GroupViewIds.dynamicGroup;
      DynamicCircularImageViewGroup dynamicGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGroup == null) {
        break missingId;
      }

      id = GroupViewIds.fl_lock;
      FrameLayout flLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLockLayout == null) {
        break missingId;
      }

      id = GroupViewIds.flag_logo;
      ImageView flagLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (flagLogoIv == null) {
        break missingId;
      }

      // This layout's animation view uses the im_share_group_message_layout_hot_lav id, as in the
      // match-less binding.
      id = GroupViewIds.im_share_group_message_layout_hot_lav;
      LottieAnimationView hotLavView = ViewBindings.findChildViewById(rootView, id);
      if (hotLavView == null) {
        break missingId;
      }

      id = GroupViewIds.img_decor_1;
      ImageView decorImg1 = ViewBindings.findChildViewById(rootView, id);
      if (decorImg1 == null) {
        break missingId;
      }

      id = GroupViewIds.img_decor_2;
      ImageView decorImg2 = ViewBindings.findChildViewById(rootView, id);
      if (decorImg2 == null) {
        break missingId;
      }

      id = GroupViewIds.img_decor_other;
      ImageView decorOtherIv = ViewBindings.findChildViewById(rootView, id);
      if (decorOtherIv == null) {
        break missingId;
      }

      id = GroupViewIds.img_top_1;
      ImageView topImg1 = ViewBindings.findChildViewById(rootView, id);
      if (topImg1 == null) {
        break missingId;
      }

      id = GroupViewIds.img_top_2;
      ImageView topImg2 = ViewBindings.findChildViewById(rootView, id);
      if (topImg2 == null) {
        break missingId;
      }

      id = GroupViewIds.img_top_other;
      ImageView topImgOther = ViewBindings.findChildViewById(rootView, id);
      if (topImgOther == null) {
        break missingId;
      }

      id = GroupViewIds.markImg;
      ImageView markImg = ViewBindings.findChildViewById(rootView, id);
      if (markImg == null) {
        break missingId;
      }

      id = GroupViewIds.roomBox;
      ImageView roomBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (roomBoxIv == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_container;
      ConstraintLayout roomTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTagContainer == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_img;
      ImageView roomTagImg = ViewBindings.findChildViewById(rootView, id);
      if (roomTagImg == null) {
        break missingId;
      }

      id = GroupViewIds.room_tag_tv;
      TextView roomTagTv = ViewBindings.findChildViewById(rootView, id);
      if (roomTagTv == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent;
      FrameLayout topParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent_inner;
      FrameLayout topParentInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentInnerLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent_other;
      FrameLayout topParentOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentOtherLayout == null) {
        break missingId;
      }

      id = GroupViewIds.top_parent_two;
      FrameLayout topParentTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topParentTwoLayout == null) {
        break missingId;
      }

      id = GroupViewIds.tv_hot_in;
      TextView hotInTv = ViewBindings.findChildViewById(rootView, id);
      if (hotInTv == null) {
        break missingId;
      }

      // Last check: a layout that has every other id but lacks tv_room_name passes twenty-three
      // lookups and then fails with this id in the message.
      id = GroupViewIds.tv_room_name;
      SimpleMarqueeViewNew roomNameMarquee = ViewBindings.findChildViewById(rootView, id);
      if (roomNameMarquee == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a wrong root type; the
      // argument order must match the constructor exactly.
      return new FragmentGroupRecommendItemNewNewBinding((ConstraintLayout) rootView, bgImgIv,
          bgItemRunLayout, cardRound, dynamicGroup, flLockLayout, flagLogoIv, hotLavView,
          decorImg1, decorImg2, decorOtherIv, topImg1, topImg2, topImgOther, markImg, roomBoxIv,
          roomTagContainer, roomTagImg, roomTagTv, topParentLayout, topParentInnerLayout,
          topParentOtherLayout, topParentTwoLayout, hotInTv, roomNameMarquee);
    }
    // getResourceName gives the package:type/entry name of the id that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the @NonNull fields never hold null in a built instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
