/*
 * Binds the layout include_game_layout, whose LinearLayout root holds three similar game entries,
 * each made of a ConstraintLayout container, an image, an invite image and a people-count text.
 * bind looks up all twelve children in entry order (domino, ludo, uno) and stops at the first id
 * that is absent; it builds the binding only when all twelve are found. The finished binding keeps
 * only the root as a field.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class IncludeGameLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  /**
   * Private; reached only from bind once all twelve lookups have succeeded, with arguments in the
   * same order as the lookups.
   */
  private IncludeGameLayoutBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout includeGameDominoCL, @NonNull ImageView includeGameDominoImg,
      @NonNull ImageView includeDominoInvite,
      @NonNull AppCompatTextView includeGameDominoPeopleNum,
      @NonNull ConstraintLayout includeGameLudoCL, @NonNull ImageView includeGameLudoImg,
      @NonNull ImageView includeLudoInvite, @NonNull AppCompatTextView includeGameLudoPeopleNum,
      @NonNull ConstraintLayout includeGameUnoCL, @NonNull ImageView includeGameUnoImg,
      @NonNull ImageView includeUnoInvite, @NonNull AppCompatTextView includeGameUnoPeopleNum) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static IncludeGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the explicit addView below does the
    // attaching, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.include_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the child that was not
    // found, and the message can report it.
    missingId: {
      // Domino entry: container, image, invite image and people count, in that order.
      id = GroupViewIds.includeGameDominoCL;
      ConstraintLayout includeGameDominoCL = ViewBindings.findChildViewById(rootView, id);
      if (includeGameDominoCL == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameDominoImg;
      ImageView includeGameDominoImg = ViewBindings.findChildViewById(rootView, id);
      if (includeGameDominoImg == null) {
        break missingId;
      }

      id = GroupViewIds.include_game_domino_invite;
      ImageView includeDominoInvite = ViewBindings.findChildViewById(rootView, id);
      if (includeDominoInvite == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameDominoPeopleNum;
      AppCompatTextView includeGameDominoPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (includeGameDominoPeopleNum == null) {
        break missingId;
      }

      // Ludo entry, checked with the same four-step pattern.
      id = GroupViewIds.includeGameLudoCL;
      ConstraintLayout includeGameLudoCL = ViewBindings.findChildViewById(rootView, id);
      if (includeGameLudoCL == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameLudoImg;
      ImageView includeGameLudoImg = ViewBindings.findChildViewById(rootView, id);
      if (includeGameLudoImg == null) {
        break missingId;
      }

      id = GroupViewIds.include_game_ludo_invite;
      ImageView includeLudoInvite = ViewBindings.findChildViewById(rootView, id);
      if (includeLudoInvite == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameLudoPeopleNum;
      AppCompatTextView includeGameLudoPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (includeGameLudoPeopleNum == null) {
        break missingId;
      }

      // Uno entry; these are the last four checks before the binding is built.
      id = GroupViewIds.includeGameUnoCL;
      ConstraintLayout includeGameUnoCL = ViewBindings.findChildViewById(rootView, id);
      if (includeGameUnoCL == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameUnoImg;
      ImageView includeGameUnoImg = ViewBindings.findChildViewById(rootView, id);
      if (includeGameUnoImg == null) {
        break missingId;
      }

      id = GroupViewIds.include_game_uno_invite;
      ImageView includeUnoInvite = ViewBindings.findChildViewById(rootView, id);
      if (includeUnoInvite == null) {
        break missingId;
      }

      id = GroupViewIds.includeGameUnoPeopleNum;
      AppCompatTextView includeGameUnoPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (includeGameUnoPeopleNum == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type makes the cast throw
      // ClassCastException.
      return new IncludeGameLayoutBinding((LinearLayout) rootView, includeGameDominoCL,
          includeGameDominoImg, includeDominoInvite, includeGameDominoPeopleNum, includeGameLudoCL,
          includeGameLudoImg, includeLudoInvite, includeGameLudoPeopleNum, includeGameUnoCL,
          includeGameUnoImg, includeUnoInvite, includeGameUnoPeopleNum);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so a missing uno
    // invite image is reported as include_game_uno_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
