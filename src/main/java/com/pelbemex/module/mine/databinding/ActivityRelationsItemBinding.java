/*
 * Binds one relations list item. inflate builds the view tree from the activity_relations_item
 * layout, and bind then looks up seven required child views by id, exposing them as public final
 * fields. The root must be a ConstraintLayout and is held twice, as rootView and as
 * acRelationsItemRoot. Callers either go through inflate, which ends in bind, or call bind
 * directly on a view already inflated from the same layout.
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

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class ActivityRelationsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView acRelationsItemAvatarIv;

  @NonNull
  public final TextView acRelationsItemDescrTv;

  @NonNull
  public final QMUIAlphaTextView acRelationsItemFollowStateBtn;

  @NonNull
  public final IdentificationLayout acRelationsItemIdentifyIfl;

  @NonNull
  public final NenoTextView acRelationsItemNicknameTv;

  /**
   * This is the same object as rootView, because bind takes the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout acRelationsItemRoot;

  @NonNull
  public final TextView acRelationsItemVisitDateTv;

  @NonNull
  public final ImageView shadow;

  private ActivityRelationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acRelationsItemAvatarIv, @NonNull TextView acRelationsItemDescrTv,
      @NonNull QMUIAlphaTextView acRelationsItemFollowStateBtn,
      @NonNull IdentificationLayout acRelationsItemIdentifyIfl,
      @NonNull NenoTextView acRelationsItemNicknameTv, @NonNull ConstraintLayout acRelationsItemRoot,
      @NonNull TextView acRelationsItemVisitDateTv, @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.acRelationsItemAvatarIv = acRelationsItemAvatarIv;
    this.acRelationsItemDescrTv = acRelationsItemDescrTv;
    this.acRelationsItemFollowStateBtn = acRelationsItemFollowStateBtn;
    this.acRelationsItemIdentifyIfl = acRelationsItemIdentifyIfl;
    this.acRelationsItemNicknameTv = acRelationsItemNicknameTv;
    this.acRelationsItemRoot = acRelationsItemRoot;
    this.acRelationsItemVisitDateTv = acRelationsItemVisitDateTv;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_* attributes, so whoever adds the
    // view must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and bind
    // always gets the layout root. Attaching is done by the addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_relations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Lookups run in the order below, and the first null breaks out of this block. For example, if
    // both the avatar and shadow views are absent, only the avatar id is reported.
    missingId: {
      id = MineViewIds.ac_relations_item_avatar_iv;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has that id.
      ImageView acRelationsItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemAvatarIv == null) {
        break missingId;
      }

      id = MineViewIds.ac_relations_item_descr_tv;
      TextView acRelationsItemDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemDescrTv == null) {
        break missingId;
      }

      id = MineViewIds.ac_relations_item_follow_state_btn;
      QMUIAlphaTextView acRelationsItemFollowStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemFollowStateBtn == null) {
        break missingId;
      }

      id = MineViewIds.ac_relations_item_identify_ifl;
      IdentificationLayout acRelationsItemIdentifyIfl = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemIdentifyIfl == null) {
        break missingId;
      }

      id = MineViewIds.ac_relations_item_nickname_tv;
      NenoTextView acRelationsItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemNicknameTv == null) {
        break missingId;
      }

      // This entry is taken from the root rather than searched for, so it can never trigger the
      // break. A root that is not a ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout acRelationsItemRoot = (ConstraintLayout) rootView;

      id = MineViewIds.ac_relations_item_visit_date_tv;
      TextView acRelationsItemVisitDateTv = ViewBindings.findChildViewById(rootView, id);
      if (acRelationsItemVisitDateTv == null) {
        break missingId;
      }

      id = MineViewIds.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new ActivityRelationsItemBinding((ConstraintLayout) rootView, acRelationsItemAvatarIv,
          acRelationsItemDescrTv, acRelationsItemFollowStateBtn, acRelationsItemIdentifyIfl,
          acRelationsItemNicknameTv, acRelationsItemRoot, acRelationsItemVisitDateTv, shadow);
    }
    // Turns the numeric id into its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
