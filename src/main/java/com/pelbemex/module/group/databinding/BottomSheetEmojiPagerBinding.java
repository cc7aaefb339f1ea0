/*
 * View binding for a layout whose root is itself a RecyclerView. bind only casts the given view
 * and stores it in both fields, and it looks up no child views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.GroupResources;

public final class BottomSheetEmojiPagerBinding implements ViewBinding {

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  private BottomSheetEmojiPagerBinding(
      RecyclerView recyclerView,
      RecyclerView recyclerView2
  ) {
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return recyclerView;
  }

  @NonNull
  public static BottomSheetEmojiPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmojiPagerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflates detached and then adds the view by hand, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(GroupResources.bottom_sheet_emoji_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmojiPagerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the parameter name as the message, because the @NonNull
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // recyclerView and recyclerView2 refer to the same object. A root that is not a RecyclerView
    // fails with ClassCastException at the cast above.
    return new BottomSheetEmojiPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
