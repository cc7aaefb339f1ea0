/*
 * View binding for the emoji bottom sheet. inflate builds the tree from bottom_sheet_emoji and
 * passes it to bind. bind looks up the indicator, pager and emoji container by id and wraps them
 * together with the root. The root is stored twice, as layout and as emojiRoot, and getRoot
 * returns it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupResources;
import com.pelbemex.module.group.GroupViewIds;

import me.relex.circleindicator.CircleIndicator3;

public final class BottomSheetEmojiBinding implements ViewBinding {

  public final LinearLayout layout;

  public final CircleIndicator3 indicator;

  public final LinearLayout emojiRoot;

  public final ViewPager2 pager;

  public final LinearLayout emojiContainer;

  private BottomSheetEmojiBinding(
      LinearLayout layout,
      CircleIndicator3 indicator,
      LinearLayout emojiRoot,
      ViewPager2 pager,
      LinearLayout emojiContainer
  ) {
    this.layout = layout;
    this.indicator = indicator;
    this.emojiRoot = emojiRoot;
    this.pager = pager;
    this.emojiContainer = emojiContainer;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return layout;
  }

  @NonNull
  public static BottomSheetEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmojiBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(GroupResources.bottom_sheet_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // that is missing. For example, if the indicator is found but the pager is absent, id holds
    // bs_emoji_vp2 when control reaches the throw.
    missingId: {
      id = GroupViewIds.bs_emoji_indicator_c3;
      CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = GroupViewIds.bs_emoji_vp2;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = GroupViewIds.emoji_LL;
      LinearLayout emojiContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException. The same
      // object fills both the layout slot and the emojiRoot slot.
      return new BottomSheetEmojiBinding((LinearLayout) rootView, indicator, (LinearLayout) rootView, pager,
          emojiContainer);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
