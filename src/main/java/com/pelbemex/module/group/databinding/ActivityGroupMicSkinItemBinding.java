/*
 * Binds a mic skin list item whose root is a `QMUIWindowInsetLayout2`, with an image, a title, and
 * a "current" icon and label. `inflate` builds it from `LayoutIds.activity_group_mic_skin_item`
 * and passes its root to `bind`. `bind` looks up the image, casts the root, then looks up the
 * title and both current-state views. The root is stored both as `rootView` and as
 * `acGroupMicSkinRoot`. The first missing child stops binding with a `NullPointerException` naming
 * it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityGroupMicSkinItemBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ImageView acGroupMicSkinItemIv;

  /**
   * The same object as `rootView`, obtained by casting rather than searching, because
   * `findChildViewById` does not match the root itself.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 acGroupMicSkinRoot;

  @NonNull
  public final AppCompatTextView acGroupMicSkinTitle;

  /**
   * The theme-named current icon and text are required children of this skin item. Binding fails
   * if either id is missing.
   */
  @NonNull
  public final ImageView acGroupThemeItemCurrentIv;

  @NonNull
  public final AppCompatTextView acGroupThemeItemCurrentTv;

  private ActivityGroupMicSkinItemBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ImageView acGroupMicSkinItemIv,
      @NonNull QMUIWindowInsetLayout2 acGroupMicSkinRoot,
      @NonNull AppCompatTextView acGroupMicSkinTitle,
      @NonNull ImageView acGroupThemeItemCurrentIv,
      @NonNull AppCompatTextView acGroupThemeItemCurrentTv) {
    this.rootView = rootView;
    this.acGroupMicSkinItemIv = acGroupMicSkinItemIv;
    this.acGroupMicSkinRoot = acGroupMicSkinRoot;
    this.acGroupMicSkinTitle = acGroupMicSkinTitle;
    this.acGroupThemeItemCurrentIv = acGroupThemeItemCurrentIv;
    this.acGroupThemeItemCurrentTv = acGroupThemeItemCurrentTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMicSkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMicSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying `parent` lets the inflater derive layout params without adding the view; `addView`
    // below does that only on request.
    View root = inflater.inflate(LayoutIds.activity_group_mic_skin_item, parent, false);
    // If `attachToParent` is true, `parent` must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMicSkinItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      // These ids are camelCase, unlike the snake_case ids in the sibling bindings. The
      // `GroupViewIds` field names must match the layout's ids exactly.
      id = GroupViewIds.acGroupMicSkinItemIv;
      ImageView acGroupMicSkinItemIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicSkinItemIv == null) {
        break missingId;
      }

      // Cast right after the first lookup. A root of another type throws `ClassCastException`
      // before the title and current-state views are checked.
      QMUIWindowInsetLayout2 acGroupMicSkinRoot = (QMUIWindowInsetLayout2) rootView;

      id = GroupViewIds.acGroupMicSkinTitle;
      AppCompatTextView acGroupMicSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicSkinTitle == null) {
        break missingId;
      }

      id = GroupViewIds.acGroupThemeItemCurrentIv;
      ImageView acGroupThemeItemCurrentIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupThemeItemCurrentIv == null) {
        break missingId;
      }

      id = GroupViewIds.acGroupThemeItemCurrentTv;
      AppCompatTextView acGroupThemeItemCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupThemeItemCurrentTv == null) {
        break missingId;
      }

      // `rootView` is cast again here; it is the same object assigned to `acGroupMicSkinRoot`
      // above.
      return new ActivityGroupMicSkinItemBinding((QMUIWindowInsetLayout2) rootView,
          acGroupMicSkinItemIv, acGroupMicSkinRoot, acGroupMicSkinTitle, acGroupThemeItemCurrentIv,
          acGroupThemeItemCurrentTv);
    }
    // If only `acGroupThemeItemCurrentTv` is missing, `id` still holds its value, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
