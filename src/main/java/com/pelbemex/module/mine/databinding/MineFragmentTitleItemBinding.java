/*
 * Binds the mine title item layout to typed fields: a ConstraintLayout holding a ScanningImageView
 * and an icon ImageView. inflate creates the tree and passes its root to bind, which checks the
 * scanning view first and then the icon. The first view found absent ends the search and is
 * reported in a NullPointerException.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldarel.scanning.library.ScanningImageView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class MineFragmentTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mfmItemIconIv;

  @NonNull
  public final ScanningImageView mfmItemIV;

  private MineFragmentTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mfmItemIconIv, @NonNull ScanningImageView mfmItemIV) {
    this.rootView = rootView;
    this.mfmItemIconIv = mfmItemIconIv;
    this.mfmItemIV = mfmItemIV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The root is attached
    // afterwards only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.mine_fragment_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing id is reported when both views are absent: the scanning
      // view is checked before the icon.
      id = MineViewIds.mfmItemIV;
      ScanningImageView mfmItemIV = ViewBindings.findChildViewById(rootView, id);
      if (mfmItemIV == null) {
        break missingId;
      }

      id = MineViewIds.mfm_item_icon_iv;
      ImageView mfmItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mfmItemIconIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, icon before scanning view, which differs from
      // the lookup order.
      return new MineFragmentTitleItemBinding((ConstraintLayout) rootView, mfmItemIconIv, mfmItemIV
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
