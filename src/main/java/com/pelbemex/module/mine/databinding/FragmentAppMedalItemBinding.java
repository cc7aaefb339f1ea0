/*
 * Collects the views of one fragment_app_medal_item row: a background view, an ImageView and a
 * ScanningImageView for the icon, a name text and a QMUIRoundButton. inflate creates the layout
 * detached, adds it to the parent when requested, and always passes it to bind. bind searches five
 * IDs in declaration order, mixing snake_case and camelCase IDs, and throws NullPointerException
 * naming the first one that is absent. The root is reused as container, so it must be a
 * ConstraintLayout.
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

import com.peldarel.scanning.library.ScanningImageView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAppMedalItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ScanningImageView iconSv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final QMUIRoundButton usingBtn;

  private FragmentAppMedalItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconIv,
      @NonNull ScanningImageView iconSv, @NonNull TextView nameTv,
      @NonNull QMUIRoundButton usingBtn) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.container = container;
    this.iconIv = iconIv;
    this.iconSv = iconSv;
    this.nameTv = nameTv;
    this.usingBtn = usingBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachment happens only through the addView branch, which requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_app_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMedalItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break leaves it pointing at the missing view's ID
    // for the message below.
    missingId: {
      id = MineViewIds.fg_app_medal_item_bg_vi;
      // bgView is typed as plain View, so any widget with this ID satisfies the lookup; the other
      // lookups also need the right class or the assignment throws ClassCastException.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a non-ConstraintLayout root whose first lookup
      // succeeds fails here before the icon views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = MineViewIds.fg_app_medal_item_icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // This ID is camelCase, unlike its neighbours, and must match the layout exactly; a mismatch
      // makes the lookup return null and the search end here.
      id = MineViewIds.fgAppMedalItemIconSV;
      ScanningImageView iconSv = ViewBindings.findChildViewById(rootView, id);
      if (iconSv == null) {
        break missingId;
      }

      id = MineViewIds.fg_app_medal_item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = MineViewIds.fgAppMedalItemUsingBt;
      QMUIRoundButton usingBtn = ViewBindings.findChildViewById(rootView, id);
      if (usingBtn == null) {
        break missingId;
      }

      // Argument order must stay aligned with the constructor, since a swap between same-typed
      // views would compile but bind the wrong widget.
      return new FragmentAppMedalItemBinding((ConstraintLayout) rootView, bgView, container, iconIv,
          iconSv, nameTv, usingBtn);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
