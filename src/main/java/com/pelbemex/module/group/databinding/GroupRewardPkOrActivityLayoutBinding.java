/*
 * Binds a ConstraintLayout-rooted layout that must contain two text views and one image view.
 * inflate inflates the root, optionally attaches it, and passes it to bind. bind checks the three
 * ids in order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupRewardPkOrActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private GroupRewardPkOrActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flyingCurtainPkName, @NonNull TextView flyingCurtainPkSuffix,
      @NonNull ImageView rewardPkBgIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRewardPkOrActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRewardPkOrActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflated root, not the parent, reaches bind; the parent
    // still shapes the root's layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.group_reward_pk_or_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRewardPkOrActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding its value; for example, a
    // missing suffix view leaves flying_curtain_pk_suffix in id after flying_curtain_pk_name was
    // already found.
    missingId: {
      id = GroupViewIds.flying_curtain_pk_name;
      TextView flyingCurtainPkName = ViewBindings.findChildViewById(rootView, id);
      if (flyingCurtainPkName == null) {
        break missingId;
      }

      id = GroupViewIds.flying_curtain_pk_suffix;
      TextView flyingCurtainPkSuffix = ViewBindings.findChildViewById(rootView, id);
      if (flyingCurtainPkSuffix == null) {
        break missingId;
      }

      id = GroupViewIds.reward_pk_bg_iv;
      ImageView rewardPkBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardPkBgIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new GroupRewardPkOrActivityLayoutBinding((ConstraintLayout) rootView,
          flyingCurtainPkName, flyingCurtainPkSuffix, rewardPkBgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
