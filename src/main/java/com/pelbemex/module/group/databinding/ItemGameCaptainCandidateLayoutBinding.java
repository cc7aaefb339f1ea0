/*
 * Binds the captain-candidate list item layout to typed view references, so callers do not need
 * repeated view lookups. Both inflate overloads inflate the layout without attaching it and pass
 * the root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent. The private constructor is reached only from bind after every lookup
 * has succeeded, so each public field is non-null once an instance exists.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.HeaderSVGAImageView;
import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one inflated item; getRoot returns the ConstraintLayout stored in rootView,
 * and that is the view to add to a list or parent.
 */
public final class ItemGameCaptainCandidateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final HeaderSVGAImageView headerSiv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final IdentificationLayout levelLayout;

  @NonNull
  public final IdentificationLayout medalLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView roleIv;

  @NonNull
  public final LinearLayout setContainer;

  @NonNull
  public final ImageView seatIv;

  /**
   * Receives every view that bind resolved, in lookup order; the root arrives twice, as rootView
   * and as bgCl, and only bind calls this constructor.
   */
  private ItemGameCaptainCandidateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgIvContainer, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout bgCl, @NonNull ImageView genderIv,
      @NonNull HeaderSVGAImageView headerSiv, @NonNull TextView idTv,
      @NonNull IdentificationLayout levelLayout, @NonNull IdentificationLayout medalLayout,
      @NonNull TextView nameTv, @NonNull ImageView roleIv, @NonNull AppCompatTextView setButton,
      @NonNull LinearLayout setContainer, @NonNull ImageView seatIv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.genderIv = genderIv;
    this.headerSiv = headerSiv;
    this.idTv = idTv;
    this.levelLayout = levelLayout;
    this.medalLayout = medalLayout;
    this.nameTv = nameTv;
    this.roleIv = roleIv;
    this.setContainer = setContainer;
    this.seatIv = seatIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout attributes produce no LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemGameCaptainCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCaptainCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than the parent;
    // the parent only supplies LayoutParams, and the attach happens separately below.
    View root = inflater.inflate(LayoutIds.item_game_captain_candidate_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCaptainCandidateLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the throw below;
    // reaching the end of the block means all views were found.
    missingId: {
      id = GroupViewIds.game_captain_avatar_container;
      FrameLayout bgIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgIvContainer == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_avatar_iv;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // bgCl is the root itself; this cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout bgCl = (ConstraintLayout) rootView;

      id = GroupViewIds.game_captain_gender_iv;
      ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_header_siv;
      HeaderSVGAImageView headerSiv = ViewBindings.findChildViewById(rootView, id);
      if (headerSiv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_level_il;
      IdentificationLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_medal_il;
      IdentificationLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_role_iv;
      ImageView roleIv = ViewBindings.findChildViewById(rootView, id);
      if (roleIv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_set_button;
      AppCompatTextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = GroupViewIds.gameCaptainSetContainer;
      LinearLayout setContainer = ViewBindings.findChildViewById(rootView, id);
      if (setContainer == null) {
        break missingId;
      }

      id = GroupViewIds.seatGameCaptainIv;
      ImageView seatIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIv == null) {
        break missingId;
      }

      return new ItemGameCaptainCandidateLayoutBinding((ConstraintLayout) rootView, bgIvContainer,
          avatar, bgCl, genderIv, headerSiv, idTv, levelLayout, medalLayout, nameTv, roleIv,
          setButton, setContainer, seatIv);
    }
    // Example: if only game_captain_name_tv is absent, the seven earlier lookups pass, id still
    // equals GroupViewIds.game_captain_name_tv, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
