/*
 * Binds a content layout whose only required child is a ViewPager2. There is no inflate method, so
 * callers must already hold the root view and pass it to bind. bind accepts any View type as the
 * root and throws a NullPointerException naming the pager's ID when the pager is absent.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;

public final class GroupContentLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The pager is checked in bind and passed in here, but getRoot is the only view this binding
   * returns.
   */
  private GroupContentLayoutBinding(@NonNull View rootView, @NonNull ViewPager2 groupContentVp2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = GroupViewIds.groupContentVp2;
      ViewPager2 groupContentVp2 = ViewBindings.findChildViewById(rootView, id);
      if (groupContentVp2 == null) {
        break missingId;
      }

      return new GroupContentLayoutBinding(rootView, groupContentVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
