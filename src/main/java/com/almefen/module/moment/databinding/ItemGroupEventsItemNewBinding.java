/*
 * Binds the group events item layout. inflate builds the tree from the layout resource, and bind
 * looks up the SVGA image and its container by ID, throwing with the name of the first one absent.
 * The root must be a ShadowLayout, and the binding exposes it together with the image.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.MomentLayoutResources;

public final class ItemGroupEventsItemNewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootLayout;

  @NonNull
  public final SVGAImageView eventsImage;

  private ItemGroupEventsItemNewBinding(@NonNull ShadowLayout rootView,
      @NonNull SVGAImageView eventsImage, @NonNull ConstraintLayout eventsContainer) {
    this.rootLayout = rootView;
    this.eventsImage = eventsImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the ShadowLayout root is what reaches bind; attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(MomentLayoutResources.item_group_events_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupEventsItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MomentResourceIds.itemGroupEventsIV;
      SVGAImageView eventsImage = ViewBindings.findChildViewById(rootView, id);
      if (eventsImage == null) {
        break missingId;
      }

      // This lookup still decides whether bind succeeds: a layout without the container throws
      // here even if the image was found.
      id = MomentResourceIds.itemGroupEventsLL;
      ConstraintLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      // The root is cast in the constructor call, so a root other than ShadowLayout throws
      // ClassCastException only after both lookups pass.
      return new ItemGroupEventsItemNewBinding((ShadowLayout) rootView, eventsImage,
          eventsContainer);
    }
    // id holds the last lookup ID assigned. For example, it holds itemGroupEventsLL when only the
    // container is missing, and getResourceName turns that into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
