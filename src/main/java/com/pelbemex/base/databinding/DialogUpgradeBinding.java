/*
 * Binds the upgrade dialog layout, a ConstraintLayout root, to typed fields for its images,
 * buttons, texts, check box and inner layouts. inflate creates the tree and passes it to bind.
 * bind looks up ten children in a fixed order and throws with the resource name of the first one
 * it cannot find. Only after all ten are found does bind cast the root and build the binding. The
 * private constructor takes textMaskIv second, ahead of bgIv, so its arguments must follow that
 * order rather than the field order.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.ViewIds;
import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. topLayout is a separate ConstraintLayout found by
   * ID inside it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final CustomQMUIAlphaButton upgradeBtn;

  @NonNull
  public final QMUIAlphaImageButton closeIb;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CheckBox noTipCheckBox;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final ImageView textMaskIv;

  private DialogUpgradeBinding(@NonNull ConstraintLayout root, @NonNull ImageView textMaskIv,
      @NonNull ImageView bgIv, @NonNull CustomQMUIAlphaButton upgradeBtn,
      @NonNull QMUIAlphaImageButton closeIb, @NonNull LinearLayout contentContainer,
      @NonNull TextView contentTitleTv, @NonNull TextView contentTv,
      @NonNull CheckBox noTipCheckBox, @NonNull ConstraintLayout topLayout,
      @NonNull TextView versionTv) {
    this.root = root;
    this.bgIv = bgIv;
    this.upgradeBtn = upgradeBtn;
    this.closeIb = closeIb;
    this.contentContainer = contentContainer;
    this.contentTitleTv = contentTitleTv;
    this.contentTv = contentTv;
    this.noTipCheckBox = noTipCheckBox;
    this.topLayout = topLayout;
    this.versionTv = versionTv;
    this.textMaskIv = textMaskIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is set, the view is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup, so a break out of the block reports exactly the child
    // that was missing.
    int id;
    missingId: {
      // Looked up first, so if several children are absent, this one's ID is the one reported.
      id = ViewIds.dgTextMask;
      ImageView textMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (textMaskIv == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_btn;
      CustomQMUIAlphaButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_close_ib;
      QMUIAlphaImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = ViewIds.dgUpgradeNoTipCB;
      CheckBox noTipCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noTipCheckBox == null) {
        break missingId;
      }

      id = ViewIds.dg_upgrade_top;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ViewIds.dgUpgradeVersion;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the field order: textMaskIv comes before bgIv.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, textMaskIv, bgIv, upgradeBtn,
          closeIb, contentContainer, contentTitleTv, contentTv, noTipCheckBox, topLayout,
          versionTv);
    }
    // For example, if the check box is absent, the seven earlier lookups succeed, id holds the
    // check box ID, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
