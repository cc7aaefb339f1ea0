/*
 * Binds the views of a popup layout with a ConstraintLayout root and five entries (Block, Delete,
 * Like, Recommend, Report), each made of a QMUIAlphaLinearLayout row, an ImageView and a TextView.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves every required ID in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Every lookup must succeed for bind to return, including those whose views
 * are not kept as fields.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;

public final class PopupMomentMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPPBlock;

  @NonNull
  public final ImageView ivPPDelete;

  @NonNull
  public final ImageView ivPPLike;

  /**
   * Declared as plain View, so a view of any class under this ID satisfies the lookup, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View ivPPMore;

  @NonNull
  public final ImageView ivPPRecommend;

  @NonNull
  public final ImageView ivPPReport;

  /**
   * The lookup assigns to QMUIAlphaLinearLayout, a type from the QMUI library. If this ID holds a
   * plain LinearLayout, bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final QMUIAlphaLinearLayout llPPBlock;

  @NonNull
  public final QMUIAlphaLinearLayout llPPDelete;

  /**
   * Also typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View llPPDivider;

  @NonNull
  public final QMUIAlphaLinearLayout llPPLike;

  @NonNull
  public final QMUIAlphaLinearLayout llPPRecommend;

  @NonNull
  public final QMUIAlphaLinearLayout llPPReport;

  /**
   * Holds the same object as rootView, because bind casts the view it received and passes that
   * view under both names.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor is private and is called only from bind after every lookup has passed. It
   * assigns the references it receives without copying them, and the NonNull annotations add no
   * runtime check.
   */
  private PopupMomentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPPBlock,
      @NonNull ImageView ivPPDelete, @NonNull ImageView ivPPLike, @NonNull View ivPPMore,
      @NonNull ImageView ivPPRecommend, @NonNull ImageView ivPPReport,
      @NonNull QMUIAlphaLinearLayout llPPBlock, @NonNull QMUIAlphaLinearLayout llPPDelete,
      @NonNull View llPPDivider, @NonNull QMUIAlphaLinearLayout llPPLike,
      @NonNull LinearLayout llPPMoreContent, @NonNull QMUIAlphaLinearLayout llPPRecommend,
      @NonNull QMUIAlphaLinearLayout llPPReport, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvPPBlock, @NonNull TextView tvPPDelete, @NonNull TextView tvPPLike,
      @NonNull TextView tvPPRecommend, @NonNull TextView tvPPReport) {
    this.rootView = rootView;
    this.ivPPBlock = ivPPBlock;
    this.ivPPDelete = ivPPDelete;
    this.ivPPLike = ivPPLike;
    this.ivPPMore = ivPPMore;
    this.ivPPRecommend = ivPPRecommend;
    this.ivPPReport = ivPPReport;
    this.llPPBlock = llPPBlock;
    this.llPPDelete = llPPDelete;
    this.llPPDivider = llPPDivider;
    this.llPPLike = llPPLike;
    this.llPPRecommend = llPPRecommend;
    this.llPPReport = llPPReport;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root given to bind. After inflate(inflater) the view is not attached anywhere,
    // so the caller must attach it.
    return rootView;
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false, and any attaching
    // happens just below.
    View root = inflater.inflate(LayoutResources.popup_moment_more, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMomentMoreBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a break it names the view that failed and feeds the
    // message below.
    int id;
    // The first null result breaks out of this labeled block and skips all later lookups. Example:
    // with ivPPLike and tvPPReport both absent, only ivPPLike's ID reaches the error.
    missingId: {
      id = MomentResourceIds.ivPPBlock;
      ImageView ivPPBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivPPBlock == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPPDelete;
      ImageView ivPPDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPPDelete == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPPLike;
      ImageView ivPPLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPPLike == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPPMore;
      View ivPPMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPPMore == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPPRecommend;
      ImageView ivPPRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivPPRecommend == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPPReport;
      ImageView ivPPReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPPReport == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPBlock;
      QMUIAlphaLinearLayout llPPBlock = ViewBindings.findChildViewById(rootView, id);
      if (llPPBlock == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPDelete;
      QMUIAlphaLinearLayout llPPDelete = ViewBindings.findChildViewById(rootView, id);
      if (llPPDelete == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPDivider;
      View llPPDivider = ViewBindings.findChildViewById(rootView, id);
      if (llPPDivider == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPLike;
      QMUIAlphaLinearLayout llPPLike = ViewBindings.findChildViewById(rootView, id);
      if (llPPLike == null) {
        break missingId;
      }

      // This view is required like the others: if it is absent, bind throws with this ID.
      id = MomentResourceIds.llPPMoreContent;
      LinearLayout llPPMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llPPMoreContent == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPRecommend;
      QMUIAlphaLinearLayout llPPRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llPPRecommend == null) {
        break missingId;
      }

      id = MomentResourceIds.llPPReport;
      QMUIAlphaLinearLayout llPPReport = ViewBindings.findChildViewById(rootView, id);
      if (llPPReport == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the five tvPP lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The five text views are checked last, so a missing one is reported only once every earlier
      // view has been found.
      id = MomentResourceIds.tvPPBlock;
      TextView tvPPBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPPBlock == null) {
        break missingId;
      }

      id = MomentResourceIds.tvPPDelete;
      TextView tvPPDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPPDelete == null) {
        break missingId;
      }

      id = MomentResourceIds.tvPPLike;
      TextView tvPPLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPPLike == null) {
        break missingId;
      }

      id = MomentResourceIds.tvPPRecommend;
      TextView tvPPRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPPRecommend == null) {
        break missingId;
      }

      id = MomentResourceIds.tvPPReport;
      TextView tvPPReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPPReport == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views. The root is cast again here and is
      // the same object as rootLayout.
      return new PopupMomentMoreBinding((ConstraintLayout) rootView, ivPPBlock, ivPPDelete, ivPPLike,
          ivPPMore, ivPPRecommend, ivPPReport, llPPBlock, llPPDelete, llPPDivider, llPPLike,
          llPPMoreContent, llPPRecommend, llPPReport, rootLayout, tvPPBlock, tvPPDelete, tvPPLike,
          tvPPRecommend, tvPPReport);
    }
    // getResourceName supplies the full package:type/entry name of the missing ID, and the
    // exception stops bind from returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
