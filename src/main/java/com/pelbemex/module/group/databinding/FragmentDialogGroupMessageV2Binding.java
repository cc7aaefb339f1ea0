/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and exposes that root through
 * getRoot. Both inflate overloads end in bind, so every creation path checks that four child views
 * exist. A layout lacking any of them fails at once with an exception naming the first missing id,
 * not later when the view is used.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDialogGroupMessageV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  private FragmentDialogGroupMessageV2Binding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton fdMessageCloseIb, @NonNull LinearLayout fdMessageContainer,
      @NonNull ViewPager2 fdMessageGroupVp2, @NonNull MagicIndicator fdMessageIndicator) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentDialogGroupMessageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGroupMessageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // still using parent to build layout params; attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.fragment_dialog_group_message_v2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGroupMessageV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after an early break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = GroupViewIds.fd_message_close_ib;
      AppCompatImageButton fdMessageCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (fdMessageCloseIb == null) {
        break missingId;
      }

      id = GroupViewIds.fd_message_container;
      LinearLayout fdMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdMessageContainer == null) {
        break missingId;
      }

      id = GroupViewIds.fd_message_group_vp2;
      ViewPager2 fdMessageGroupVp2 = ViewBindings.findChildViewById(rootView, id);
      if (fdMessageGroupVp2 == null) {
        break missingId;
      }

      id = GroupViewIds.fd_message_indicator;
      MagicIndicator fdMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fdMessageIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentDialogGroupMessageV2Binding((ConstraintLayout) rootView, fdMessageCloseIb,
          fdMessageContainer, fdMessageGroupVp2, fdMessageIndicator);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
