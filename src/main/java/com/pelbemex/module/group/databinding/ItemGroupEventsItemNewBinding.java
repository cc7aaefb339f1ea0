/*
 * Binds the layout item_group_events_item_new, a row whose ShadowLayout root holds an icon and
 * name, time and detail texts along with a ConstraintLayout container. bind looks up five children
 * in the order detail, icon, container, name, time, and throws a NullPointerException naming the
 * first one that is missing. The constructor stores four of them as fields.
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
import com.lihang.ShadowLayout;

public final class ItemGroupEventsItemNewBinding implements ViewBinding {

  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ItemGroupEventsItemNewBinding(@NonNull ShadowLayout root, @NonNull TextView detailText,
      @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.root = root;
    this.detailText = detailText;
    this.icon = icon;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the optional addView below then attaches the row, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_group_events_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.itemGroupEventsDetailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupEventsIV;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container must exist for bind to succeed, even though no field keeps it.
      id = GroupViewIds.itemGroupEventsLL;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupEventsNameIV;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = GroupViewIds.itemGroupEventsTimeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShadowLayout; any other root type throws
      // ClassCastException.
      return new ItemGroupEventsItemNewBinding((ShadowLayout) rootView, detailTv, icon, container,
          nameTv, timeTv);
    }
    // id still holds the failing lookup, so if only the container is absent the message names
    // itemGroupEventsLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
