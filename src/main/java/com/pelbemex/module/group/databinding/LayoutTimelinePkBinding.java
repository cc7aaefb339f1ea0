/*
 * Binds an already inflated PK timeline view tree. bind looks up each required child by id below
 * the given root, in a fixed order sorted by id name. The private constructor receives every child
 * but keeps only the root and four plain views as public fields: both avatar borders and both
 * progress views. All lookups sit in one labeled block, and the first absent child breaks out of
 * it. After the break, the id variable still holds that child's id and becomes a resource name in
 * the thrown NullPointerException. There is no inflate method, so callers must supply the root
 * themselves.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a different
 * view tree needs a new bind call.
 */
public final class LayoutTimelinePkBinding implements ViewBinding {
  /**
   * The exact View passed to bind; getRoot returns this reference and nothing else.
   */
  @NonNull
  public final View rootView;

  /**
   * Holds the view found under pk_timeline_blue_avatar_border. Its static type is View, so callers
   * that need a subclass must cast it themselves.
   */
  @NonNull
  public final View blueAvatarBorder;

  /**
   * Holds the view found under pk_timeline_progress_blue, kept as a plain View like the other
   * three exposed children.
   */
  @NonNull
  public final View progressBlue;

  /**
   * Holds the view found under pk_timeline_progress_red; bind only creates the binding when this
   * view and its blue counterpart both exist.
   */
  @NonNull
  public final View progressRed;

  /**
   * Holds the view found under pk_timeline_red_avatar_border, the red mirror of blueAvatarBorder.
   */
  @NonNull
  public final View redAvatarBorder;

  /**
   * Only bind calls this, and only after every argument has been found non-null. Parameters follow
   * the same id-sorted order as the lookups.
   */
  private LayoutTimelinePkBinding(@NonNull View rootView, @NonNull ImageView pkTimelineBg,
      @NonNull ImageView pkTimelineBlueAvatar, @NonNull View pkTimelineBlueAvatarBorder,
      @NonNull ConstraintLayout pkTimelineBlueContainer, @NonNull SVGAImageView pkTimelineBlueHeader,
      @NonNull TextView pkTimelineBlueNickname, @NonNull ImageView pkTimelineBlueS1,
      @NonNull ImageView pkTimelineBlueS1Shadow, @NonNull TextView pkTimelineBlueS1Text,
      @NonNull ImageView pkTimelineBlueS2, @NonNull ImageView pkTimelineBlueS2Shadow,
      @NonNull TextView pkTimelineBlueS2Text, @NonNull ImageView pkTimelineBlueS3,
      @NonNull ImageView pkTimelineBlueS3Shadow, @NonNull TextView pkTimelineBlueS3Text,
      @NonNull FrameLayout pkTimelineBlueUserContainer, @NonNull ImageView pkTimelineCountBg,
      @NonNull CountdownView pkTimelineCountdownView, @NonNull ImageView pkTimelineGift,
      @NonNull View pkTimelineProgressBlue, @NonNull TextView pkTimelineProgressBlueScore,
      @NonNull LinearLayout pkTimelineProgressContainer, @NonNull View pkTimelineProgressRed,
      @NonNull TextView pkTimelineProgressRedScore, @NonNull ImageView pkTimelineProgressSpace,
      @NonNull ImageView pkTimelineRedAvatar, @NonNull View pkTimelineRedAvatarBorder,
      @NonNull ConstraintLayout pkTimelineRedContainer, @NonNull SVGAImageView pkTimelineRedHeader,
      @NonNull TextView pkTimelineRedNickname, @NonNull ImageView pkTimelineRedS1,
      @NonNull ImageView pkTimelineRedS1Shadow, @NonNull TextView pkTimelineRedS1Text,
      @NonNull ImageView pkTimelineRedS2, @NonNull ImageView pkTimelineRedS2Shadow,
      @NonNull TextView pkTimelineRedS2Text, @NonNull ImageView pkTimelineRedS3,
      @NonNull ImageView pkTimelineRedS3Shadow, @NonNull TextView pkTimelineRedS3Text,
      @NonNull FrameLayout pkTimelineRedUserContainer, @NonNull QMUIAlphaImageButton pkTimelineSmall,
      @NonNull ImageView pkTimelineStateBg, @NonNull TextView pkTimelineStateTv,
      @NonNull ImageView pkTimelineVs) {
    // After construction, only these five references are reachable from the binding; the other
    // arguments are not stored in fields.
    this.rootView = rootView;
    this.blueAvatarBorder = pkTimelineBlueAvatarBorder;
    this.progressBlue = pkTimelineProgressBlue;
    this.progressRed = pkTimelineProgressRed;
    this.redAvatarBorder = pkTimelineRedAvatarBorder;
  }

  /**
   * Satisfies ViewBinding by handing back the same root reference that bind received.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws; it never returns a partly filled one. Each child is
   * searched among the descendants of rootView, so rootView must be the top of the PK timeline
   * tree, not one of its children.
   */
  @NonNull
  public static LayoutTimelinePkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and still holds the id of the
    // failed lookup. For example, if pk_timeline_gift is absent, the blue and count lookups
    // succeed and id is left equal to pk_timeline_gift, which the message then names.
    int id;
    // The block never completes normally: it either returns the binding or breaks on a null
    // lookup. The code after it therefore runs only when a view is missing.
    missingId: {
      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_bg;
      // findChildViewById searches only the children of rootView and returns null when rootView is
      // not a ViewGroup, so the root itself can never match an id. A null here stops binding
      // before any later id is tried.
      ImageView pkTimelineBg = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBg == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_avatar;
      ImageView pkTimelineBlueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueAvatar == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_avatar_border;
      // Typed as plain View, so any view class with this id is accepted. For narrower locals such
      // as ImageView, a view of another class makes the assignment throw ClassCastException rather
      // than reach the missing-view message.
      View pkTimelineBlueAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueAvatarBorder == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_container;
      // Must be a ConstraintLayout; a different layout class under this id fails at the assignment
      // with ClassCastException.
      ConstraintLayout pkTimelineBlueContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueContainer == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_header;
      // The lookup only checks that an SVGAImageView exists under this id; nothing is loaded or
      // played here.
      SVGAImageView pkTimelineBlueHeader = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueHeader == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_nickname;
      TextView pkTimelineBlueNickname = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueNickname == null) {
        break missingId;
      }

      // The s1, s2 and s3 groups each need an ImageView, a shadow ImageView and a TextView. All
      // nine on the blue side must be present before the red side is even checked.
      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s1;
      ImageView pkTimelineBlueS1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS1 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s1_shadow;
      ImageView pkTimelineBlueS1Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS1Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s1_text;
      TextView pkTimelineBlueS1Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS1Text == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s2;
      ImageView pkTimelineBlueS2 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS2 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s2_shadow;
      ImageView pkTimelineBlueS2Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS2Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s2_text;
      TextView pkTimelineBlueS2Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS2Text == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s3;
      ImageView pkTimelineBlueS3 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS3 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s3_shadow;
      ImageView pkTimelineBlueS3Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS3Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_s3_text;
      TextView pkTimelineBlueS3Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueS3Text == null) {
        break missingId;
      }

      // Last blue-side lookup; it is followed by the shared count, gift and progress children.
      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_blue_user_container;
      FrameLayout pkTimelineBlueUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineBlueUserContainer == null) {
        break missingId;
      }

      // count_bg sorts before countdown_view because the underscore comes before d in the id-name
      // ordering, so it is checked first.
      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_count_bg;
      ImageView pkTimelineCountBg = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineCountBg == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_countdown_view;
      // Requires the iwgang CountdownView class. A plain TextView under this id would compile in
      // the layout but throw ClassCastException here.
      CountdownView pkTimelineCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineCountdownView == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_gift;
      ImageView pkTimelineGift = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineGift == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_blue;
      // One of the four children kept as a field; it is found among the descendants, not
      // necessarily as a direct child of rootView.
      View pkTimelineProgressBlue = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressBlue == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_blue_score;
      TextView pkTimelineProgressBlueScore = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressBlueScore == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_container;
      // The enclosing LinearLayout is checked after progress_blue_score and before progress_red,
      // following name order rather than nesting. This order decides which missing view is
      // reported first.
      LinearLayout pkTimelineProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressContainer == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_red;
      View pkTimelineProgressRed = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressRed == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_red_score;
      TextView pkTimelineProgressRedScore = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressRedScore == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_progress_space;
      ImageView pkTimelineProgressSpace = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineProgressSpace == null) {
        break missingId;
      }

      // The red-side lookups mirror the blue side in the same sequence, from avatar to user
      // container.
      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_avatar;
      ImageView pkTimelineRedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedAvatar == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_avatar_border;
      View pkTimelineRedAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedAvatarBorder == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_container;
      ConstraintLayout pkTimelineRedContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedContainer == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_header;
      SVGAImageView pkTimelineRedHeader = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedHeader == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_nickname;
      TextView pkTimelineRedNickname = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedNickname == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s1;
      ImageView pkTimelineRedS1 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS1 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s1_shadow;
      ImageView pkTimelineRedS1Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS1Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s1_text;
      TextView pkTimelineRedS1Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS1Text == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s2;
      ImageView pkTimelineRedS2 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS2 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s2_shadow;
      ImageView pkTimelineRedS2Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS2Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s2_text;
      TextView pkTimelineRedS2Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS2Text == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s3;
      ImageView pkTimelineRedS3 = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS3 == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s3_shadow;
      ImageView pkTimelineRedS3Shadow = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS3Shadow == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_s3_text;
      TextView pkTimelineRedS3Text = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedS3Text == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_red_user_container;
      FrameLayout pkTimelineRedUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineRedUserContainer == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_small;
      // Requires a QMUIAlphaImageButton; an ordinary ImageButton with this id fails the assignment
      // with ClassCastException.
      QMUIAlphaImageButton pkTimelineSmall = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineSmall == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_state_bg;
      ImageView pkTimelineStateBg = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineStateBg == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_state_tv;
      TextView pkTimelineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineStateTv == null) {
        break missingId;
      }

      id = com.pelbemex.module.group.GroupViewIds.pk_timeline_vs;
      // Final lookup; once it passes, every required child exists and bind can no longer fail.
      ImageView pkTimelineVs = ViewBindings.findChildViewById(rootView, id);
      if (pkTimelineVs == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, such as the
      // ImageViews, so swapping two would still compile and would bind the wrong views to the
      // stored fields.
      return new LayoutTimelinePkBinding(rootView, pkTimelineBg, pkTimelineBlueAvatar,
          pkTimelineBlueAvatarBorder, pkTimelineBlueContainer, pkTimelineBlueHeader,
          pkTimelineBlueNickname, pkTimelineBlueS1, pkTimelineBlueS1Shadow, pkTimelineBlueS1Text,
          pkTimelineBlueS2, pkTimelineBlueS2Shadow, pkTimelineBlueS2Text, pkTimelineBlueS3,
          pkTimelineBlueS3Shadow, pkTimelineBlueS3Text, pkTimelineBlueUserContainer,
          pkTimelineCountBg, pkTimelineCountdownView, pkTimelineGift, pkTimelineProgressBlue,
          pkTimelineProgressBlueScore, pkTimelineProgressContainer, pkTimelineProgressRed,
          pkTimelineProgressRedScore, pkTimelineProgressSpace, pkTimelineRedAvatar,
          pkTimelineRedAvatarBorder, pkTimelineRedContainer, pkTimelineRedHeader,
          pkTimelineRedNickname, pkTimelineRedS1, pkTimelineRedS1Shadow, pkTimelineRedS1Text,
          pkTimelineRedS2, pkTimelineRedS2Shadow, pkTimelineRedS2Text, pkTimelineRedS3,
          pkTimelineRedS3Shadow, pkTimelineRedS3Text, pkTimelineRedUserContainer, pkTimelineSmall,
          pkTimelineStateBg, pkTimelineStateTv, pkTimelineVs);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and throws Resources.NotFoundException if the id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported, because later ids are never looked up. Adding that
    // view may expose another missing one on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
