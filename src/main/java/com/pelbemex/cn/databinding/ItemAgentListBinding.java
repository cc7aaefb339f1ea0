/*
 * Binds item_agent_list for one row. It inflates the layout or takes an inflated root, finds ten
 * required children (texts, images, a horizontal scroll view and a tag LinearLayout), and holds
 * them with the ConstraintLayout root in final fields. Every inflate ends in bind, which either
 * fills all fields or throws, naming the first id in its lookup order that was not found.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.app.R;

/**
 * Binding for item_agent_list, one agent row. copyImage is the child view whose clicks the adapter
 * registers.
 */
public final class ItemAgentListBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the ConstraintLayout it was cast to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView itemAgentAvatarIv;

  @NonNull
  public final ImageView itemAgentSexIv;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView photoImage;

  /**
   * scrollView and tagLayout are found by separate lookups; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Private; only bind builds instances, after every lookup has returned non-null.
   */
  private ItemAgentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull ImageView badgeImage, @NonNull ImageView copyImage,
      @NonNull ImageView itemAgentAvatarIv, @NonNull ImageView itemAgentSexIv,
      @NonNull TextView levelText, @NonNull TextView nameText, @NonNull ImageView photoImage,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.badgeImage = badgeImage;
    this.copyImage = copyImage;
    this.itemAgentAvatarIv = itemAgentAvatarIv;
    this.itemAgentSexIv = itemAgentSexIv;
    this.levelText = levelText;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding it to parent is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_agent_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument overload always passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw. Because id is reassigned before each
    // search, it names exactly the lookup that failed.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // copyImage, item_agent_avatar_iv and item_agent_sex_iv are all required. A row layout
      // missing any of them fails here at bind time, not later when the views are used.
      id = R.id.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.item_agent_avatar_iv;
      ImageView itemAgentAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_agent_sex_iv;
      ImageView itemAgentSexIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentSexIv == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      // The found view is cast to HorizontalScrollView on assignment, so a view of another class
      // with this id throws ClassCastException here.
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view.
      return new ItemAgentListBinding((ConstraintLayout) rootView, amountText, badgeImage,
          copyImage, itemAgentAvatarIv, itemAgentSexIv, levelText, nameText, photoImage, scrollView,
          tagLayout);
    }
    // Example: if every id up to photo_image is found but scroll_view is not, id is
    // R.id.scroll_view and the exception names it, even when tag_layout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
