/*
 * Binds a layout rooted at a ConstraintLayout that must contain four AppCompatImageViews and two
 * TextViews. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks up the six ids in order and builds the binding only if all exist. Otherwise a
 * NullPointerException names the resource of the first missing id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class GroupRewardSudPropLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private GroupRewardSudPropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView propRewardBgIv, @NonNull AppCompatImageView propRewardPropIv,
      @NonNull TextView propRewardPropNumTv, @NonNull AppCompatImageView propRewardReceiverIv,
      @NonNull AppCompatImageView propRewardSenderIv, @NonNull TextView propRewardTextTv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRewardSudPropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRewardSudPropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the root itself; the parent only provides layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.group_reward_sud_prop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRewardSudPropLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here and skips construction; id then holds the failed lookup's
    // value for the message below.
    missingId: {
      id = GroupViewIds.propRewardBgIv;
      // Searches only the root's descendants, so an id placed on the root itself would not be
      // found.
      AppCompatImageView propRewardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardBgIv == null) {
        break missingId;
      }

      id = GroupViewIds.propRewardPropIv;
      AppCompatImageView propRewardPropIv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardPropIv == null) {
        break missingId;
      }

      id = GroupViewIds.propRewardPropNumTv;
      TextView propRewardPropNumTv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardPropNumTv == null) {
        break missingId;
      }

      id = GroupViewIds.propRewardReceiverIv;
      AppCompatImageView propRewardReceiverIv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardReceiverIv == null) {
        break missingId;
      }

      id = GroupViewIds.propRewardSenderIv;
      AppCompatImageView propRewardSenderIv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardSenderIv == null) {
        break missingId;
      }

      id = GroupViewIds.propRewardTextTv;
      TextView propRewardTextTv = ViewBindings.findChildViewById(rootView, id);
      if (propRewardTextTv == null) {
        break missingId;
      }

      // rootLayout is the root view cast again, so rootView and rootLayout refer to one object;
      // the root is never looked up by id, so it cannot be the reported missing view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new GroupRewardSudPropLayoutBinding((ConstraintLayout) rootView, propRewardBgIv,
          propRewardPropIv, propRewardPropNumTv, propRewardReceiverIv, propRewardSenderIv,
          propRewardTextTv, rootLayout);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
