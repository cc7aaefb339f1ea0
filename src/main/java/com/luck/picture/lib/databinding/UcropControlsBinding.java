/*
 * Binds the ucrop_controls layout: inflate creates the view tree and passes its root to bind,
 * which looks up each required child by id in a fixed order and fails on the first one that is
 * absent. Two of those children are layouts in their own right, and their children are checked by
 * handing them to the rotate wheel and scale wheel bindings. A miss deep inside either wheel
 * therefore surfaces from that nested bind call. The finished object exposes the RelativeLayout
 * root through getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.IdResources;
import com.luck.picture.lib.LayoutResources;

public final class UcropControlsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * keeps the root view.
   */
  private UcropControlsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView controlsShadow,
      @NonNull ImageView imageViewStateAspectRatio, @NonNull ImageView imageViewStateRotate,
      @NonNull ImageView imageViewStateScale, @NonNull LinearLayout layoutAspectRatio,
      @NonNull UcropLayoutRotateWheelBinding layoutRotateWheel,
      @NonNull UcropLayoutScaleWheelBinding layoutScaleWheel,
      @NonNull LinearLayout stateAspectRatio, @NonNull LinearLayout stateRotate,
      @NonNull LinearLayout stateScale, @NonNull TextView textViewCrop,
      @NonNull TextView textViewRotate, @NonNull TextView textViewScale,
      @NonNull FrameLayout wrapperControls, @NonNull LinearLayout wrapperStates) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view; attaching is done below by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResources.ucrop_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropControlsBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, while
    // success returns from inside the block, so the code after the block runs only on a miss.
    missingId: {
      id = IdResources.controls_shadow;
      ImageView controlsShadow = ViewBindings.findChildViewById(rootView, id);
      if (controlsShadow == null) {
        break missingId;
      }

      id = IdResources.image_view_state_aspect_ratio;
      ImageView imageViewStateAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateAspectRatio == null) {
        break missingId;
      }

      id = IdResources.image_view_state_rotate;
      ImageView imageViewStateRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateRotate == null) {
        break missingId;
      }

      id = IdResources.image_view_state_scale;
      ImageView imageViewStateScale = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStateScale == null) {
        break missingId;
      }

      id = IdResources.layout_aspect_ratio;
      LinearLayout layoutAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAspectRatio == null) {
        break missingId;
      }

      id = IdResources.layout_rotate_wheel;
      // The wheel is fetched as a plain View and then bound by its own binding, which checks the
      // wheel's children and throws its own missing-id error before this bind goes on.
      View layoutRotateWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotateWheel == null) {
        break missingId;
      }
      UcropLayoutRotateWheelBinding binding_layoutRotateWheel = UcropLayoutRotateWheelBinding.bind(layoutRotateWheel);

      id = IdResources.layout_scale_wheel;
      View layoutScaleWheel = ViewBindings.findChildViewById(rootView, id);
      if (layoutScaleWheel == null) {
        break missingId;
      }
      UcropLayoutScaleWheelBinding binding_layoutScaleWheel = UcropLayoutScaleWheelBinding.bind(layoutScaleWheel);

      id = IdResources.state_aspect_ratio;
      LinearLayout stateAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (stateAspectRatio == null) {
        break missingId;
      }

      id = IdResources.state_rotate;
      LinearLayout stateRotate = ViewBindings.findChildViewById(rootView, id);
      if (stateRotate == null) {
        break missingId;
      }

      id = IdResources.state_scale;
      LinearLayout stateScale = ViewBindings.findChildViewById(rootView, id);
      if (stateScale == null) {
        break missingId;
      }

      id = IdResources.text_view_crop;
      TextView textViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (textViewCrop == null) {
        break missingId;
      }

      id = IdResources.text_view_rotate;
      TextView textViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRotate == null) {
        break missingId;
      }

      id = IdResources.text_view_scale;
      TextView textViewScale = ViewBindings.findChildViewById(rootView, id);
      if (textViewScale == null) {
        break missingId;
      }

      id = IdResources.wrapper_controls;
      FrameLayout wrapperControls = ViewBindings.findChildViewById(rootView, id);
      if (wrapperControls == null) {
        break missingId;
      }

      id = IdResources.wrapper_states;
      LinearLayout wrapperStates = ViewBindings.findChildViewById(rootView, id);
      if (wrapperStates == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the inflated root to be
      // a RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-id
      // error.
      return new UcropControlsBinding((RelativeLayout) rootView, controlsShadow,
          imageViewStateAspectRatio, imageViewStateRotate, imageViewStateScale, layoutAspectRatio,
          binding_layoutRotateWheel, binding_layoutScaleWheel, stateAspectRatio, stateRotate,
          stateScale, textViewCrop, textViewRotate, textViewScale, wrapperControls, wrapperStates);
    }
    // id still holds the failed lookup because it is set just before each one. For example, if the
    // shadow and aspect-ratio icons are found but image_view_state_rotate is not, the message
    // names that id, and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
