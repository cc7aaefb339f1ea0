/*
 * Gives typed access to the views of a room-card list item: a back view, an icon and four text
 * views on a ConstraintLayout root. inflate builds the tree from
 * LayoutIds.item_group_room_card_item and hands it to bind. bind checks every required child in
 * order and either returns a fully populated holder or throws, naming the first id it could not
 * find.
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

public final class ItemGroupRoomCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView usingText;

  /**
   * card and rootView receive the same object, since bind passes the root cast to ConstraintLayout
   * for both.
   */
  private ItemGroupRoomCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull ConstraintLayout card, @NonNull ImageView icon, @NonNull TextView nameText,
      @NonNull TextView sourceText, @NonNull TextView timeText, @NonNull TextView usingText) {
    this.rootView = rootView;
    this.backView = backView;
    this.card = card;
    this.icon = icon;
    this.nameText = nameText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.usingText = usingText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRoomCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRoomCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is applied with addView below, so
    // the returned binding always wraps the item's own root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(LayoutIds.item_group_room_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRoomCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it names the missing view. For example, a
    // layout without the time text reaches the throw with id equal to
    // GroupViewIds.itemGroupRoomCardTimeTv, after backView, icon, nameText and sourceText were
    // found.
    missingId: {
      id = GroupViewIds.itemGroupRoomCardBackV;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // card is the root itself rather than a looked-up child. The cast throws ClassCastException
      // if the root is another view type, but only after backView resolved.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = GroupViewIds.itemGroupRoomCardIV;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupRoomCardNameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupRoomCardSource;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupRoomCardTimeTv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupRoomCardUsing;
      TextView usingText = ViewBindings.findChildViewById(rootView, id);
      if (usingText == null) {
        break missingId;
      }

      return new ItemGroupRoomCardItemBinding((ConstraintLayout) rootView, backView, card, icon,
          nameText, sourceText, timeText, usingText);
    }
    // Reached only through a break; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
