/*
 * Binds the mine list item layout: an icon ImageView and a name TextView under a
 * QMUIAlphaLinearLayout root. inflate creates the tree and hands it to bind, which looks up the
 * icon and then the name by id. It builds the binding only if both exist, and otherwise throws
 * NullPointerException with the missing id's resource name.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

public final class MineFragmentMineItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaLinearLayout rootView;

  @NonNull
  public final ImageView mfmItemIconIv;

  @NonNull
  public final TextView mfmItemNameTv;

  private MineFragmentMineItemBinding(@NonNull QMUIAlphaLinearLayout rootView,
      @NonNull ImageView mfmItemIconIv, @NonNull TextView mfmItemNameTv) {
    this.rootView = rootView;
    this.mfmItemIconIv = mfmItemIconIv;
    this.mfmItemNameTv = mfmItemNameTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no parent LayoutParams to go into,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mine_fragment_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MineViewIds.mfm_item_icon_iv;
      ImageView mfmItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mfmItemIconIv == null) {
        break missingId;
      }

      id = MineViewIds.mfm_item_name_tv;
      TextView mfmItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mfmItemNameTv == null) {
        break missingId;
      }

      // The root must be the QMUIAlphaLinearLayout the layout declares, or the cast throws
      // ClassCastException.
      return new MineFragmentMineItemBinding((QMUIAlphaLinearLayout) rootView, mfmItemIconIv,
          mfmItemNameTv);
    }
    // Reached only through a break; id is the last lookup tried, so the message names the first
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
