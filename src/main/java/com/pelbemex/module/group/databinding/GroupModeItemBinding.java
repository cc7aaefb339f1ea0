/*
 * Binds a mode-choice item made of a ConstraintLayout root with a background image, a selection
 * image, a tips text and a title text. bind finds the four children in that order and, if any is
 * absent, throws a NullPointerException naming the first missing ID. Otherwise it casts the root
 * and builds the binding. inflate creates the item from its layout, attaches it to the parent only
 * when asked, and then defers to bind.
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

public final class GroupModeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private GroupModeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView selectImage,
      @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.selectImage = selectImage;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the new view the parent's layout params without attaching it; attachment
    // is left to the addView call below.
    View root = inflater.inflate(LayoutIds.group_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupModeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one jump to the throw; if the tips text is
    // missing, id still holds its ID and the title text is never searched.
    missingId: {
      id = GroupViewIds.gm_item_bg_iv;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = GroupViewIds.gm_item_select_iv;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = GroupViewIds.gm_item_tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = GroupViewIds.gm_item_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root type is reported as
      // ClassCastException only when every child exists.
      return new GroupModeItemBinding((ConstraintLayout) rootView, backgroundImage, selectImage,
          tipsText, titleText);
    }
    // getResourceName maps the numeric ID to its full resource name, which lets the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
