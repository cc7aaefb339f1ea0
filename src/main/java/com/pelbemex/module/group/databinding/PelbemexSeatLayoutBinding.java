/*
 * Binds an already inflated tree whose children include a GroupMicGameLayout, a GameSVGAImageView,
 * an SVGAImageView, a MicEmojiLayout, a NenoTextView and a WaveView, plus several ImageViews,
 * TextViews, LinearLayouts, a ConstraintLayout and two children typed only as View. There are no
 * inflate overloads, so callers must already hold the view tree and hand it to bind. The root is
 * kept as a plain View without any cast. bind looks up twenty-four children in a fixed order and
 * throws with the resource name of the first missing one; on success the binding exposes the root
 * and the two View-typed children.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.base.widget.WaveView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.GameSVGAImageView;
import com.pelbemex.module.group.widget.GroupMicGameLayout;
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class PelbemexSeatLayoutBinding implements ViewBinding {
  /**
   * No cast is applied, so any View is accepted as the root, but the lookups can find children
   * only when it is a ViewGroup.
   */
  @NonNull
  public final View rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View seatHolderVi;

  /**
   * Stored the same way as seatHolderVi, as a View, and it must be present when bind runs.
   */
  @NonNull
  public final View seatIconBgIv;

  private PelbemexSeatLayoutBinding(@NonNull View rootView,
      @NonNull GroupMicGameLayout baseGameContainer, @NonNull GameSVGAImageView baseGameEffect,
      @NonNull LinearLayout baseGameResult, @NonNull ConstraintLayout seatCharmCL,
      @NonNull ImageView seatCharmCenterTopIv, @NonNull ImageView seatCharmIv,
      @NonNull TextView seatCharmTv, @NonNull ImageView seatCrownIv,
      @NonNull MicEmojiLayout seatEmojiLav, @NonNull ImageView seatGameCaptainIv,
      @NonNull SVGAImageView seatHeaderSiv, @NonNull View seatHolderVi, @NonNull View seatIconBgIv,
      @NonNull ImageView seatIconIv, @NonNull ImageView seatIv, @NonNull ImageView seatMuteIv,
      @NonNull NenoTextView seatNicknameTv, @NonNull ImageView seatNobilityIv,
      @NonNull LinearLayout seatNumLL, @NonNull TextView seatNumTV,
      @NonNull ImageView seatNumTypeIV, @NonNull ImageView seatRoleIv,
      @NonNull ImageView userNetWordIv, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.seatHolderVi = seatHolderVi;
    this.seatIconBgIv = seatIconBgIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only way to build the binding. The tree passed in must already contain all
   * twenty-four ids, in any nesting beneath the root.
   */
  @NonNull
  public static PelbemexSeatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing child view.
    int id;
    // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup. In that case
    // the first lookup fails and bind throws naming baseGameContainer. Otherwise order decides the
    // report: if seatMuteIv and waveView are both absent, seatMuteIv is named, since it is checked
    // sixteenth and waveView last.
    missingId: {
      id = GroupViewIds.baseGameContainer;
      GroupMicGameLayout baseGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseGameContainer == null) {
        break missingId;
      }

      id = GroupViewIds.baseGameEffect;
      GameSVGAImageView baseGameEffect = ViewBindings.findChildViewById(rootView, id);
      if (baseGameEffect == null) {
        break missingId;
      }

      id = GroupViewIds.baseGameResult;
      LinearLayout baseGameResult = ViewBindings.findChildViewById(rootView, id);
      if (baseGameResult == null) {
        break missingId;
      }

      id = GroupViewIds.seatCharmCL;
      ConstraintLayout seatCharmCL = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmCL == null) {
        break missingId;
      }

      id = GroupViewIds.seatCharmCenterTopIv;
      ImageView seatCharmCenterTopIv = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmCenterTopIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatCharmIv;
      ImageView seatCharmIv = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatCharmTv;
      TextView seatCharmTv = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmTv == null) {
        break missingId;
      }

      id = GroupViewIds.seatCrownIv;
      ImageView seatCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (seatCrownIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatEmojiLav;
      MicEmojiLayout seatEmojiLav = ViewBindings.findChildViewById(rootView, id);
      if (seatEmojiLav == null) {
        break missingId;
      }

      id = GroupViewIds.seatGameCaptainIv;
      ImageView seatGameCaptainIv = ViewBindings.findChildViewById(rootView, id);
      if (seatGameCaptainIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatHeaderSiv;
      SVGAImageView seatHeaderSiv = ViewBindings.findChildViewById(rootView, id);
      if (seatHeaderSiv == null) {
        break missingId;
      }

      id = GroupViewIds.seatHolderVi;
      // Fetched as plain View, matching the field's declared type, so no narrower type is enforced
      // for this id.
      View seatHolderVi = ViewBindings.findChildViewById(rootView, id);
      if (seatHolderVi == null) {
        break missingId;
      }

      id = GroupViewIds.seatIconBgIv;
      // Like seatHolderVi, this result is stored as a View field on the binding.
      View seatIconBgIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIconBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatIconIv;
      ImageView seatIconIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIconIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatIv;
      ImageView seatIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatMuteIv;
      ImageView seatMuteIv = ViewBindings.findChildViewById(rootView, id);
      if (seatMuteIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatNicknameTv;
      NenoTextView seatNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.seatNobilityIv;
      ImageView seatNobilityIv = ViewBindings.findChildViewById(rootView, id);
      if (seatNobilityIv == null) {
        break missingId;
      }

      id = GroupViewIds.seatNumLL;
      LinearLayout seatNumLL = ViewBindings.findChildViewById(rootView, id);
      if (seatNumLL == null) {
        break missingId;
      }

      id = GroupViewIds.seatNumTV;
      TextView seatNumTV = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTV == null) {
        break missingId;
      }

      id = GroupViewIds.seatNumTypeIV;
      ImageView seatNumTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTypeIV == null) {
        break missingId;
      }

      id = GroupViewIds.seatRoleIv;
      ImageView seatRoleIv = ViewBindings.findChildViewById(rootView, id);
      if (seatRoleIv == null) {
        break missingId;
      }

      id = GroupViewIds.userNetWordIv;
      ImageView userNetWordIv = ViewBindings.findChildViewById(rootView, id);
      if (userNetWordIv == null) {
        break missingId;
      }

      id = GroupViewIds.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootView is passed through unchanged, with no cast, as the binding's root.
      return new PelbemexSeatLayoutBinding(rootView, baseGameContainer, baseGameEffect, baseGameResult,
          seatCharmCL, seatCharmCenterTopIv, seatCharmIv, seatCharmTv, seatCrownIv, seatEmojiLav,
          seatGameCaptainIv, seatHeaderSiv, seatHolderVi, seatIconBgIv, seatIconIv, seatIv,
          seatMuteIv, seatNicknameTv, seatNobilityIv, seatNumLL, seatNumTV, seatNumTypeIV,
          seatRoleIv, userNetWordIv, waveView);
    }
    // Reached only through a break, while id still holds the lookup that returned null. The
    // resource name in the message therefore identifies exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
