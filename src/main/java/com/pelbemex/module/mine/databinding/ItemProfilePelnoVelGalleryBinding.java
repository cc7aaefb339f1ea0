/*
 * Abstract data-binding class for the item_profile_blind_box_gallery layout, exposing a background
 * image, an overlay view and a name text. Its two variables are a UserPelnoVelCollection and a
 * ProfileCenterNewViewModel. The static bind and inflate methods go through ViewDataBinding with
 * the default DataBindingComponent, and the library chooses the concrete subclass that implements
 * the setters.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.pelbemex.service.entity.app.UserPelnoVelCollection;

public abstract class ItemProfilePelnoVelGalleryBinding extends ViewDataBinding {
  /**
   * Set this through setCollection; assigning the field directly triggers no rebind.
   */
  public UserPelnoVelCollection mCollection;

  /**
   * Read by the implementation for size scaling and the current-user check, and it handles clicks
   * on the item.
   */
  public ProfileCenterNewViewModel mViewModel;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The subclass passes the three views from its mapBindings array, at slots 1, 3 and 5.
   */
  public ItemProfilePelnoVelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, View overlay, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.overlay = overlay;
    this.nameText = nameText;
  }

  public static ItemProfilePelnoVelGalleryBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_profile_blind_box_gallery.
    return (ItemProfilePelnoVelGalleryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.item_profile_blind_box_gallery);
  }

  @NonNull
  public static ItemProfilePelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is handed to the library, which attaches the view itself when it is true.
    return ViewDataBinding.<ItemProfilePelnoVelGalleryBinding>inflateInternal(inflater, LayoutIds.item_profile_blind_box_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePelnoVelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Same as the three-argument overload with no parent and no attachment.
    return ViewDataBinding.<ItemProfilePelnoVelGalleryBinding>inflateInternal(inflater, LayoutIds.item_profile_blind_box_gallery, null, false, component);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCollection(@Nullable UserPelnoVelCollection collection);

  public abstract void setViewModel(@Nullable ProfileCenterNewViewModel viewModel);
}
