/*
 * Checks that a view tree contains eight required children by id, in a fixed order. If any is
 * missing, it throws NullPointerException naming the resource of the first missing id. The
 * returned binding exposes only the root view; the child views it finds go to the constructor but
 * are not kept in fields.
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

public final class StakeTestBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Takes the eight children found by bind, but stores only rootView.
   */
  private StakeTestBinding(@NonNull View rootView, @NonNull LinearLayoutCompat iconRoot,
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
  public static StakeTestBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // A labeled block is used so that any failed lookup can break straight to the error path. The
    // id of the failed lookup is still held in id when the block is left.
    missingId: {
      // id is assigned before each lookup, so a break always carries the id of the view that was
      // not found.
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

      // Reached only when all eight lookups have succeeded.
      return new StakeTestBinding(rootView, iconRoot, sudReRollNumTv, sudShadowCountdownTv,
          sudStakeBetBgIv, sudStakeBetIconIv, sudStakeBetNumberSiv, sudStakeBetShadowSiv,
          sudStakeBetTv);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
