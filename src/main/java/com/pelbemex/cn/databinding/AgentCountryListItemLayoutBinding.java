/*
 * Binds the agent_country_list_item_layout, whose root is a ConstraintLayout, and keeps only that
 * root as a field. Both inflate overloads end in bind. bind checks in order for a left image, a
 * right image and a centre text. It throws a NullPointerException naming the first missing one,
 * and otherwise returns the binding.
 */
package com.pelbemex.cn.databinding;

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

import com.pelbemex.app.R;

public final class AgentCountryListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private AgentCountryListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvCenter) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentCountryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is fixed to false; attaching happens
    // through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.agent_country_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentCountryListItemLayoutBinding bind(@NonNull View rootView) {
    // missing identifiers
    int missingId;
    // Each ID is stored before it is looked up, so a break out of this labeled block reports the
    // first absent view. If both images are found but the centre text is missing, its ID is the
    // one named in the exception.
    missingId: {
      missingId = 2131365196;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, missingId);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = 2131365197;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, missingId);
      if (ivRight == null) {
        break missingId;
      }

      missingId = 2131367148;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, missingId);
      if (tvCenter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AgentCountryListItemLayoutBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvCenter);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
