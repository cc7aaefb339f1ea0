/*
 * Checks that a view tree holds eight required children by id. The ids and their order match
 * StakeTestBinding: iconRoot first, sudStakeBetTv last. The first one not found ends the check
 * with a NullPointerException carrying its resource name. Only the root view is kept in the
 * returned binding.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class StakeTestEndBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The eight found views are passed in but only rootView is assigned, so callers reach children
   * through getRoot.
   */
  private StakeTestEndBinding(@NonNull View rootView, @NonNull LinearLayoutCompat iconRoot,
      @NonNull TextView sudReRollNumTv, @NonNull TextView sudShadowCountdownTv,
      @NonNull AppCompatImageView sudStakeBetBgIv, @NonNull AppCompatImageView sudStakeBetIconIv,
      @NonNull SVGAImageView sudStakeBetNumberSiv, @NonNull SVGAImageView sudStakeBetShadowSiv,
      @NonNull TextView sudStakeBetTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StakeTestEndBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each failed lookup breaks out of this block. Code after the block runs only on failure,
    // since success returns from inside.
    missingId: {
      // If iconRoot is absent, the error names iconRoot, and the later ids are never checked.
      id = R.id.iconRoot;
      LinearLayoutCompat iconRoot = ViewBindings.findChildViewById(rootView, id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.sudReRollNumTv;
      TextView sudReRollNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sudReRollNumTv == null) {
        break missingId;
      }

      id = R.id.sudShadowCountdownTv;
      TextView sudShadowCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (sudShadowCountdownTv == null) {
        break missingId;
      }

      id = R.id.sudStakeBetBgIv;
      AppCompatImageView sudStakeBetBgIv = ViewBindings.findChildViewById(rootView, id);
      if (sudStakeBetBgIv == null) {
        break missingId;
      }

      id = R.id.sudStakeBetIconIv;
      AppCompatImageView sudStakeBetIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sudStakeBetIconIv == null) {
        break missingId;
      }

      id = R.id.sudStakeBetNumberSiv;
      SVGAImageView sudStakeBetNumberSiv = ViewBindings.findChildViewById(rootView, id);
      if (sudStakeBetNumberSiv == null) {
        break missingId;
      }

      id = R.id.sudStakeBetShadowSiv;
      SVGAImageView sudStakeBetShadowSiv = ViewBindings.findChildViewById(rootView, id);
      if (sudStakeBetShadowSiv == null) {
        break missingId;
      }

      id = R.id.sudStakeBetTv;
      TextView sudStakeBetTv = ViewBindings.findChildViewById(rootView, id);
      if (sudStakeBetTv == null) {
        break missingId;
      }

      // The views arrive in the same order they were looked up.
      return new StakeTestEndBinding(rootView, iconRoot, sudReRollNumTv, sudShadowCountdownTv,
          sudStakeBetBgIv, sudStakeBetIconIv, sudStakeBetNumberSiv, sudStakeBetShadowSiv,
          sudStakeBetTv);
    }
    // Resolves the last assigned id to its resource name for the error message. getResourceName
    // throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
