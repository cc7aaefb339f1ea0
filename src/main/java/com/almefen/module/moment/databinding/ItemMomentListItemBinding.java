/*
 * Binds the moment-list post item layout, whose root is a LinearLayout, to typed references for
 * the views it contains. The inflate overloads inflate that layout and pass its root to bind,
 * which looks up each required child by id in a fixed order and casts the root partway through. It
 * then builds the holder or throws, naming the first missing id. The holder's fields are final and
 * set once, and two of them, rootView and rootLayout, refer to the same root view.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbemex.base.widget.NenoTextView;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.AitTextView;
import com.almefen.module.moment.widget.PostIconNumView;
import com.almefen.module.moment.widget.pic.PicListLayout;
import com.almefen.module.moment.widget.pic.PicsLayout;

/**
 * Only bind creates instances, and only after every lookup returned a view, so no public field is
 * null on a holder a caller holds.
 */
public final class ItemMomentListItemBinding implements ViewBinding {
  /**
   * The same object as rootLayout; this is the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final PostIconNumView commentView;

  @NonNull
  public final PostIconNumView forwardView;

  @NonNull
  public final PostIconNumView giftView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRAvatar;

  @NonNull
  public final ImageView ivRPro;

  @NonNull
  public final ImageView ivRSex;

  /**
   * A Lottie animation view, so playback is driven through the Lottie API rather than set like a
   * plain image.
   */
  @NonNull
  public final LottieAnimationView lavLine;

  @NonNull
  public final PostIconNumView likeView;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llLinkContainer;

  @NonNull
  public final LinearLayout llOperateView;

  /**
   * Bound to the root itself rather than to a child: bind passes the cast root both here and as
   * rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PicListLayout picList;

  @NonNull
  public final PicListLayout rPicList;

  @NonNull
  public final PostIconNumView shareView;

  @NonNull
  public final AitTextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkTips;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final NenoTextView tvName;

  @NonNull
  public final TextView tvRContent;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvRTimes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTimeDivider;

  /**
   * Receives views that bind has already null-checked and only stores them; the rootView_ argument
   * is stored in rootLayout.
   */
  private ItemMomentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPostTop,
      @NonNull ConstraintLayout clReference, @NonNull PostIconNumView commentView,
      @NonNull FrameLayout flAvatar, @NonNull PostIconNumView forwardView,
      @NonNull PostIconNumView giftView, @NonNull ImageView ivAvatar, @NonNull ImageView ivForward,
      @NonNull ImageView ivGender, @NonNull ImageView ivLink, @NonNull ImageView ivMore,
      @NonNull ImageView ivPro, @NonNull ImageView ivRAvatar, @NonNull ImageView ivRPro,
      @NonNull ImageView ivRSex, @NonNull LottieAnimationView lavLine,
      @NonNull PostIconNumView likeView, @NonNull LinearLayout llBox,
      @NonNull LinearLayout llContentContainer, @NonNull LinearLayout llLinkContainer,
      @NonNull LinearLayout llOperateView, @NonNull LinearLayout llRState,
      @NonNull LinearLayout rootView_, @NonNull PicListLayout picList,
      @NonNull PicsLayout pics, @NonNull PicListLayout rPicList, @NonNull PicsLayout rPics,
      @NonNull PostIconNumView shareView, @NonNull AitTextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvLink, @NonNull TextView tvLinkTips, @NonNull TextView tvMore,
      @NonNull NenoTextView tvName, @NonNull TextView tvRContent, @NonNull TextView tvRName,
      @NonNull TextView tvRTimes, @NonNull TextView tvTime, @NonNull View tvTimeDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clReference = clReference;
    this.commentView = commentView;
    this.forwardView = forwardView;
    this.giftView = giftView;
    this.ivAvatar = ivAvatar;
    this.ivForward = ivForward;
    this.ivGender = ivGender;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivPro = ivPro;
    this.ivRAvatar = ivRAvatar;
    this.ivRPro = ivRPro;
    this.ivRSex = ivRSex;
    this.lavLine = lavLine;
    this.likeView = likeView;
    this.llContentContainer = llContentContainer;
    this.llLinkContainer = llLinkContainer;
    this.llOperateView = llOperateView;
    this.rootLayout = rootView_;
    this.picList = picList;
    this.rPicList = rPicList;
    this.shareView = shareView;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLink = tvLink;
    this.tvLinkTips = tvLinkTips;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRContent = tvRContent;
    this.tvRName = tvRName;
    this.tvRTimes = tvRTimes;
    this.tvTime = tvTime;
    this.tvTimeDivider = tvTimeDivider;
  }

  /**
   * Returns the root LinearLayout that was given to bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in the layout file are not
   * applied and the view stays detached until a caller adds it.
   */
  @NonNull
  public static ItemMomentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced; with false, it
   * may be null.
   */
  @NonNull
  public static ItemMomentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so attaching happens
    // through the explicit addView below and bind sees the same root either way.
    View root = inflater.inflate(LayoutResources.item_moment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout inflated from this layout and must contain every id checked
   * below, including those with no public field; removing such a view from the layout means
   * removing its lookup here too, or bind will throw.
   */
  @NonNull
  public static ItemMomentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the view that came
    // back null. With clContainer present and clPostTop absent, for instance, id holds
    // MomentResourceIds.clPostTop when the throw below runs.
    missingId: {
      id = MomentResourceIds.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.clPostTop;
      ConstraintLayout clPostTop = ViewBindings.findChildViewById(rootView, id);
      if (clPostTop == null) {
        break missingId;
      }

      id = MomentResourceIds.clReference;
      ConstraintLayout clReference = ViewBindings.findChildViewById(rootView, id);
      if (clReference == null) {
        break missingId;
      }

      id = MomentResourceIds.commentView;
      PostIconNumView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = MomentResourceIds.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.forwardView;
      PostIconNumView forwardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardView == null) {
        break missingId;
      }

      id = MomentResourceIds.giftView;
      PostIconNumView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = MomentResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = MomentResourceIds.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = MomentResourceIds.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = MomentResourceIds.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRAvatar;
      ImageView ivRAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRPro;
      ImageView ivRPro = ViewBindings.findChildViewById(rootView, id);
      if (ivRPro == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRSex;
      ImageView ivRSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRSex == null) {
        break missingId;
      }

      id = MomentResourceIds.lavLine;
      LottieAnimationView lavLine = ViewBindings.findChildViewById(rootView, id);
      if (lavLine == null) {
        break missingId;
      }

      id = MomentResourceIds.likeView;
      PostIconNumView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = MomentResourceIds.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = MomentResourceIds.llContentContainer;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.llLinkContainer;
      LinearLayout llLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLinkContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.llOperateView;
      LinearLayout llOperateView = ViewBindings.findChildViewById(rootView, id);
      if (llOperateView == null) {
        break missingId;
      }

      id = MomentResourceIds.llRState;
      LinearLayout llRState = ViewBindings.findChildViewById(rootView, id);
      if (llRState == null) {
        break missingId;
      }

      // The root is cast after the llRState check and before picList. A root that is not a
      // LinearLayout and is missing an earlier child is reported by the NullPointerException
      // below. If all earlier children are present, it fails here with ClassCastException and
      // never reaches the later lookups.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Lookups continue on rootView rather than on the cast copy; the cast result is used only
      // when the holder is built.
      id = MomentResourceIds.picList;
      PicListLayout picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = MomentResourceIds.pics;
      PicsLayout pics = ViewBindings.findChildViewById(rootView, id);
      if (pics == null) {
        break missingId;
      }

      id = MomentResourceIds.rPicList;
      PicListLayout rPicList = ViewBindings.findChildViewById(rootView, id);
      if (rPicList == null) {
        break missingId;
      }

      id = MomentResourceIds.rPics;
      PicsLayout rPics = ViewBindings.findChildViewById(rootView, id);
      if (rPics == null) {
        break missingId;
      }

      id = MomentResourceIds.shareView;
      PostIconNumView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The result is typed as AitTextView, so a different view class under this id in the layout
      // fails with ClassCastException rather than a break.
      id = MomentResourceIds.tvContent;
      AitTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = MomentResourceIds.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = MomentResourceIds.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = MomentResourceIds.tvLinkTips;
      TextView tvLinkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTips == null) {
        break missingId;
      }

      id = MomentResourceIds.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = MomentResourceIds.tvName;
      // Typed as NenoTextView, so the layout must use that class for tvName or the assignment
      // throws ClassCastException.
      NenoTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRContent;
      TextView tvRContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRContent == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRName;
      TextView tvRName = ViewBindings.findChildViewById(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRTimes;
      TextView tvRTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRTimes == null) {
        break missingId;
      }

      id = MomentResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = MomentResourceIds.tvTimeDivider;
      View tvTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDivider == null) {
        break missingId;
      }

      // rootView1 appears twice, first as the root and again in the rootView_ slot, which is why
      // rootView and rootLayout end up sharing one view.
      return new ItemMomentListItemBinding(rootView1, clContainer, clPostTop, clReference,
          commentView, flAvatar, forwardView, giftView, ivAvatar, ivForward, ivGender, ivLink,
          ivMore, ivPro, ivRAvatar, ivRPro, ivRSex, lavLine, likeView, llBox, llContentContainer,
          llLinkContainer, llOperateView, llRState, rootView1, picList, pics, rPicList, rPics,
          shareView, tvContent, tvFollow, tvLink, tvLinkTips, tvMore, tvName, tvRContent, tvRName,
          tvRTimes, tvTime, tvTimeDivider);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no holder is returned, so callers never get one with only some views
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
