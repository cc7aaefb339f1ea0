/*
 * Binds fragment_sku_ruby_item. It inflates the cell layout or takes an inflated one, looks up its
 * four required children (divider, icon, name and price), and keeps them in final fields with the
 * ConstraintLayout root. bind throws on the first missing id, so a returned binding never holds a
 * null view.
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

/**
 * Binding for fragment_sku_ruby_item, one ruby SKU cell.
 */
public final class FragmentSkuRubyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Private; bind is its only caller and passes views it has already found.
   */
  private FragmentSkuRubyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuRubyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuRubyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to give the root fitting layout params. Attaching happens in the
    // next step and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sku_ruby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuRubyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failed id. divider is checked
    // first and price_text last; if both are missing, divider is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSkuRubyItemBinding((ConstraintLayout) rootView, divider, iconImage,
          nameText, priceText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
