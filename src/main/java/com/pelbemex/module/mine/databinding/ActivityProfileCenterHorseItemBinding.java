/*
 * Inflates a profile center horse item, a QMUIAlphaConstraintLayout root with an image and a name
 * text, and exposes them as fields. The inflate overloads feed bind, which is the only caller of
 * the private constructor. bind fails with a NullPointerException naming the first child ID it
 * cannot find. The root appears as both rootView and itemLayout, which reference the same object.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ActivityProfileCenterHorseItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaConstraintLayout itemLayout;

  @NonNull
  public final ImageView acProfileCenterHorseItemImgIv;

  @NonNull
  public final TextView acProfileCenterHorseNameTv;

  /**
   * itemLayout is passed separately, but bind always supplies the root itself here, so it
   * duplicates rootView.
   */
  private ActivityProfileCenterHorseItemBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull QMUIAlphaConstraintLayout itemLayout,
      @NonNull ImageView acProfileCenterHorseItemImgIv,
      @NonNull TextView acProfileCenterHorseNameTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.acProfileCenterHorseItemImgIv = acProfileCenterHorseItemImgIv;
    this.acProfileCenterHorseNameTv = acProfileCenterHorseNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCenterHorseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCenterHorseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so the parent only provides layout params. A true
    // attachToParent then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_profile_center_horse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCenterHorseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore fails with a
      // ClassCastException before any child is checked, instead of reporting a missing ID.
      QMUIAlphaConstraintLayout itemLayout = (QMUIAlphaConstraintLayout) rootView;

      id = MineViewIds.ac_profile_center_horse_item_img_iv;
      // findChildViewById searches the root's descendants for the image ID and yields null when
      // none matches. That null triggers the break below.
      ImageView acProfileCenterHorseItemImgIv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterHorseItemImgIv == null) {
        break missingId;
      }

      id = MineViewIds.acProfileCenterHorseNameTv;
      TextView acProfileCenterHorseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acProfileCenterHorseNameTv == null) {
        break missingId;
      }

      // Both rootView and itemLayout receive the same cast root, so changes made through either
      // field affect one view.
      return new ActivityProfileCenterHorseItemBinding((QMUIAlphaConstraintLayout) rootView,
          itemLayout, acProfileCenterHorseItemImgIv, acProfileCenterHorseNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
