/*
 * Binds the medal title item layout: inflate builds it from LayoutIds.item_mine_titlel_, and bind
 * looks up the plain icon and the scanning icon by id. Both must be present; the first one missing
 * makes bind throw a NullPointerException naming its resource. The root must be a
 * QMUIAlphaConstraintLayout, or the cast in bind fails.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldarel.scanning.library.ScanningImageView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;

public final class ItemMineTitlelBinding implements ViewBinding {

  @NonNull
  public final QMUIAlphaConstraintLayout rootView;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final ScanningImageView medalIconScanning;

  private ItemMineTitlelBinding(@NonNull QMUIAlphaConstraintLayout rootView,
      @NonNull ImageView medalIcon, @NonNull ScanningImageView medalIconScanning) {
    this.rootView = rootView;
    this.medalIcon = medalIcon;
    this.medalIconScanning = medalIconScanning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTitlelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTitlelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward makes inflate return the
    // item root that bind searches, not the parent.
    View root = inflater.inflate(LayoutIds.item_mine_titlel_, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTitlelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below, where id still holds the id that
    // was not found.
    missingId: {
      id = MineViewIds.ac_mine_medal_item_iv;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = MineViewIds.fgAppMedalItemIconSV;
      ScanningImageView medalIconScanning = ViewBindings.findChildViewById(rootView, id);
      if (medalIconScanning == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root type
      // mismatch.
      return new ItemMineTitlelBinding((QMUIAlphaConstraintLayout) rootView, medalIcon,
          medalIconScanning);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
