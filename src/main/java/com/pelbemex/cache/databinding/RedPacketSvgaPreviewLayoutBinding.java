/*
 * View binding for the red packet SVGA preview layout, offering only bind and no inflate. bind
 * checks five children in order: identification_icon, preview_svga, tv_coin, tv_desc and tv_name.
 * It throws a NullPointerException naming the first one missing. The root is kept as a plain View
 * with no cast, so any root type is accepted.
 */
package com.pelbemex.cache.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.IdentificationLayout;
import com.pelbemex.base.widget.SimpleMarqueeView;
import com.pelbemex.cache.ViewIds;
import com.opensource.svgaplayer.SVGAImageView;

public final class RedPacketSvgaPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The five children are required to exist but are not stored; only rootView stays on the
   * binding.
   */
  private RedPacketSvgaPreviewLayoutBinding(@NonNull View rootView,
      @NonNull IdentificationLayout identificationIcon, @NonNull SVGAImageView previewSvga,
      @NonNull TextView tvCoin, @NonNull SimpleMarqueeView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketSvgaPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.identification_icon;
      IdentificationLayout identificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (identificationIcon == null) {
        break missingId;
      }

      id = ViewIds.preview_svga;
      // Typed as SVGAImageView, so a view with this id is assigned without a cast check here;
      // ViewBindings.findChildViewById performs an unchecked generic cast.
      SVGAImageView previewSvga = ViewBindings.findChildViewById(rootView, id);
      if (previewSvga == null) {
        break missingId;
      }

      id = ViewIds.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      SimpleMarqueeView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed uncast, unlike the other bindings, which cast it to ConstraintLayout.
      return new RedPacketSvgaPreviewLayoutBinding(rootView, identificationIcon, previewSvga,
          tvCoin, tvDesc, tvName);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
