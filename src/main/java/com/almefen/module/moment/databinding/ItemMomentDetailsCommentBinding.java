/*
 * Binds the moment-details comment item layout to typed references for its child views, built
 * either from a fresh inflation or from a view that is already inflated. Both inflate overloads
 * funnel into bind, which looks up each required child by id in a fixed order. It then either
 * constructs the holder or throws, naming the first id it could not find. The fields are final and
 * set once in the private constructor, so a holder stays tied to the one view tree it was bound
 * to, and callers reach that tree's top through getRoot.
 */
package com.almefen.module.moment.databinding;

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

import com.pelbemex.base.widget.NenoTextView;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.AitTextView;
import com.almefen.module.moment.widget.PostIconNumView;
import com.almefen.module.moment.widget.pic.PicListLayout;

/**
 * Instances come only from bind, because the constructor is private, and bind constructs one only
 * after every lookup returned a view, so no public field is null on a holder a caller holds.
 */
public final class ItemMomentDetailsCommentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot hands this back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final PostIconNumView commentCommentView;

  @NonNull
  public final AitTextView commentContent;

  @NonNull
  public final ImageView commentGender;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final NenoTextView commentName;

  @NonNull
  public final PicListLayout commentPicList;

  @NonNull
  public final ImageView commentPro;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final PostIconNumView forwardCommentView;

  @NonNull
  public final PostIconNumView giftCommentView;

  @NonNull
  public final PostIconNumView likeCommentView;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyNickname;

  /**
   * Called only from bind after each argument has passed its null check; it copies views into the
   * public fields and does no lookup of its own.
   */
  private ItemMomentDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentAvatar, @NonNull PostIconNumView commentCommentView,
      @NonNull AitTextView commentContent, @NonNull ImageView commentGender,
      @NonNull ImageView commentMore, @NonNull NenoTextView commentName,
      @NonNull ConstraintLayout commentNameContainer, @NonNull LinearLayout commentOperateView,
      @NonNull PicListLayout commentPicList, @NonNull ImageView commentPro,
      @NonNull TextView commentTime, @NonNull PostIconNumView forwardCommentView,
      @NonNull PostIconNumView giftCommentView, @NonNull PostIconNumView likeCommentView,
      @NonNull LinearLayout llBox, @NonNull LinearLayout replyContainer,
      @NonNull TextView replyNickname, @NonNull TextView replyTips,
      @NonNull PostIconNumView shareCommentView) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentCommentView = commentCommentView;
    this.commentContent = commentContent;
    this.commentGender = commentGender;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentPicList = commentPicList;
    this.commentPro = commentPro;
    this.commentTime = commentTime;
    this.forwardCommentView = forwardCommentView;
    this.giftCommentView = giftCommentView;
    this.likeCommentView = likeCommentView;
    this.replyContainer = replyContainer;
    this.replyNickname = replyNickname;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, which is the view bind was
   * given.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in the layout file are not
   * applied and the view stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ItemMomentDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root;
   * with false, parent may be null and serves only inflation.
   */
  @NonNull
  public static ItemMomentDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params and never attaches it, so
    // attaching is done explicitly by addView below and bind receives the same root in both cases.
    View root = inflater.inflate(LayoutResources.item_moment_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this item layout: rootView must be a ConstraintLayout or the cast
   * in the return throws ClassCastException, and each id below is searched for among rootView's
   * descendants.
   */
  @NonNull
  public static ItemMomentDetailsCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block is the single failure exit: each step writes its id into id before the
    // lookup, so a break leaves id holding exactly the id that came back null. For example, if
    // commentAvatar is found but commentCommentView is not, the break after the second lookup
    // leaves id at MomentResourceIds.commentCommentView.
    missingId: {
      id = MomentResourceIds.commentAvatar;
      ImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.commentCommentView;
      PostIconNumView commentCommentView = ViewBindings.findChildViewById(rootView, id);
      if (commentCommentView == null) {
        break missingId;
      }

      id = MomentResourceIds.commentContent;
      // The result is typed as AitTextView, so if the layout puts a different view class under
      // this id, the assignment fails with ClassCastException rather than breaking out with a
      // null.
      AitTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = MomentResourceIds.commentGender;
      ImageView commentGender = ViewBindings.findChildViewById(rootView, id);
      if (commentGender == null) {
        break missingId;
      }

      id = MomentResourceIds.commentMore;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = MomentResourceIds.commentName;
      NenoTextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = MomentResourceIds.commentNameContainer;
      ConstraintLayout commentNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentNameContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.commentOperateView;
      LinearLayout commentOperateView = ViewBindings.findChildViewById(rootView, id);
      if (commentOperateView == null) {
        break missingId;
      }

      id = MomentResourceIds.commentPicList;
      PicListLayout commentPicList = ViewBindings.findChildViewById(rootView, id);
      if (commentPicList == null) {
        break missingId;
      }

      id = MomentResourceIds.commentPro;
      ImageView commentPro = ViewBindings.findChildViewById(rootView, id);
      if (commentPro == null) {
        break missingId;
      }

      id = MomentResourceIds.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = MomentResourceIds.forwardCommentView;
      PostIconNumView forwardCommentView = ViewBindings.findChildViewById(rootView, id);
      if (forwardCommentView == null) {
        break missingId;
      }

      id = MomentResourceIds.giftCommentView;
      PostIconNumView giftCommentView = ViewBindings.findChildViewById(rootView, id);
      if (giftCommentView == null) {
        break missingId;
      }

      id = MomentResourceIds.likeCommentView;
      PostIconNumView likeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentView == null) {
        break missingId;
      }

      id = MomentResourceIds.llBox;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = MomentResourceIds.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.replyNickname;
      TextView replyNickname = ViewBindings.findChildViewById(rootView, id);
      if (replyNickname == null) {
        break missingId;
      }

      id = MomentResourceIds.replyTips;
      TextView replyTips = ViewBindings.findChildViewById(rootView, id);
      if (replyTips == null) {
        break missingId;
      }

      id = MomentResourceIds.shareCommentView;
      PostIconNumView shareCommentView = ViewBindings.findChildViewById(rootView, id);
      if (shareCommentView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView happens here,
      // after all children were found.
      return new ItemMomentDetailsCommentBinding((ConstraintLayout) rootView, commentAvatar,
          commentCommentView, commentContent, commentGender, commentMore, commentName,
          commentNameContainer, commentOperateView, commentPicList, commentPro, commentTime,
          forwardCommentView, giftCommentView, likeCommentView, llBox, replyContainer, replyNickname,
          replyTips, shareCommentView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the missing view in the layout rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no holder is returned at all, so a caller never gets one with only some views
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
