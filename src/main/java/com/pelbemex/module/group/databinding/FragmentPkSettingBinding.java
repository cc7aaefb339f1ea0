/*
 * Holds the views of a settings layout with a LinearLayout root: a switch, a divider and a
 * SettingItemView. bind checks in order that the switch, divider, setting item and a TextView
 * exist under the root, and throws with the first missing id's resource name. It builds the
 * binding only once all four are found, and both inflate overloads end in bind.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.SettingItemView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentPkSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout conver1;

  @NonNull
  public final SwitchButton bsPkOpAcceptSb;

  @NonNull
  public final View pkOpStartDivider;

  @NonNull
  public final SettingItemView pkOpStartSiv;

  private FragmentPkSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conver1, @NonNull SwitchButton bsPkOpAcceptSb,
      @NonNull View pkOpStartDivider, @NonNull SettingItemView pkOpStartSiv,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.conver1 = conver1;
    this.bsPkOpAcceptSb = bsPkOpAcceptSb;
    this.pkOpStartDivider = pkOpStartDivider;
    this.pkOpStartSiv = pkOpStartSiv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens separately and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_pk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so the error names only
      // that id even when later views are also absent.
      id = GroupViewIds.bs_pk_op_accept_sb;
      SwitchButton bsPkOpAcceptSb = ViewBindings.findChildViewById(rootView, id);
      if (bsPkOpAcceptSb == null) {
        break missingId;
      }

      // The root doubles as conver1. A root that is not a LinearLayout fails this cast with a
      // ClassCastException before the remaining lookups run.
      LinearLayout conver1 = (LinearLayout) rootView;

      id = GroupViewIds.pk_op_start_divider;
      View pkOpStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (pkOpStartDivider == null) {
        break missingId;
      }

      id = GroupViewIds.pk_op_start_siv;
      SettingItemView pkOpStartSiv = ViewBindings.findChildViewById(rootView, id);
      if (pkOpStartSiv == null) {
        break missingId;
      }

      // tvText must be present for bind to succeed, which makes it a required child of this
      // layout.
      id = GroupViewIds.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentPkSettingBinding((LinearLayout) rootView, conver1, bsPkOpAcceptSb,
          pkOpStartDivider, pkOpStartSiv, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
