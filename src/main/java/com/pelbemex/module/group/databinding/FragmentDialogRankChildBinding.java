/*
 * Binds the rank child layout by finding twelve required child views under a ConstraintLayout root
 * and handing them to a private constructor that fills the public fields. Both inflate overloads
 * end in bind, which checks the views one at a time in a fixed order. It throws on the first view
 * that is absent, so a binding object exists only when every lookup succeeded. The fields are set
 * once and never reassigned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDialogRankChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final NenoTextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final IdentificationLayout identificationLayout;

  @NonNull
  public final MagicIndicator rankIndicator;

  @NonNull
  public final ConstraintLayout mineContainer;

  @NonNull
  public final RecyclerView rankRecyclerView;

  /**
   * Called only from bind after all lookups have succeeded, so every argument is non-null.
   */
  private FragmentDialogRankChildBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView avatarImage, @NonNull ImageView genderImage,
      @NonNull ImageView goldImage, @NonNull TextView indexText, @NonNull NenoTextView nameText,
      @NonNull TextView scoreText, @NonNull ConstraintLayout emptyContainer,
      @NonNull IdentificationLayout identificationLayout, @NonNull ImageView picImage,
      @NonNull MagicIndicator rankIndicator, @NonNull ConstraintLayout mineContainer,
      @NonNull RecyclerView rankRecyclerView) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.goldImage = goldImage;
    this.indexText = indexText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.emptyContainer = emptyContainer;
    this.identificationLayout = identificationLayout;
    this.rankIndicator = rankIndicator;
    this.mineContainer = mineContainer;
    this.rankRecyclerView = rankRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentDialogRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent; parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.fragment_dialog_rank_child, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRankChildBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it still holds the failing id for the
    // error message.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, skipping the
    // rest.
    missingId: {
      // Lookups run in this order, so if several views are missing the exception names the
      // earliest, e.g. avatar before gender.
      id = GroupViewIds.bs_rank_pager_item_avatar_iv;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_gender_iv;
      ImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_gold_iv;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_index_tv;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_name_tv;
      // The generic result is cast on assignment, so a view of another type under this id fails
      // here with ClassCastException.
      NenoTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = GroupViewIds.bs_rank_pager_item_score_tv;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = GroupViewIds.empty_ll;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = GroupViewIds.item_identify;
      IdentificationLayout identificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (identificationLayout == null) {
        break missingId;
      }

      id = GroupViewIds.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = GroupViewIds.rankChildIndicator;
      MagicIndicator rankIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rankIndicator == null) {
        break missingId;
      }

      id = GroupViewIds.rankChildMineCL;
      ConstraintLayout mineContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineContainer == null) {
        break missingId;
      }

      id = GroupViewIds.rankChildRvs;
      // Last required view; reaching the return below means all twelve were found.
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankRecyclerView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout.
      return new FragmentDialogRankChildBinding((ConstraintLayout) rootView, avatarImage,
          genderImage, goldImage, indexText, nameText, scoreText, emptyContainer,
          identificationLayout, picImage, rankIndicator, mineContainer, rankRecyclerView);
    }
    // Reached only via break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name appended, e.g. a missing
    // rankChildRvs yields a message ending in that entry's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
