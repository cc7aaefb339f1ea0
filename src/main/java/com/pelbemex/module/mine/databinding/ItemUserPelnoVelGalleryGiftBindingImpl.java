/*
 * Pushes a gallery gift's data into the item's views and sizes every view from a scale factor.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and re-runs only the blocks
 * tied to them: a gift change refreshes texts, images and visibility, a scale change resizes and
 * repads views, and a view model change redoes the pad-dependent horizontal paddings and the
 * number formatting. The invalidate bit set by the constructor falls inside every setter-driven
 * mask, so the first pass binds everything.
 */
package com.pelbemex.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapters.ImageExtensionsKt;
import app.adapters.ViewUtilsKt;

import com.pelbemex.base.exts.NumberFormatUtils;
import com.pelbemex.base.utils.GlmSize;
import com.pelbemex.module.mine.ColorRes2;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.StringRes2;
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.service.entity.app.UserPelnoVelGift;

public class ItemUserPelnoVelGalleryGiftBindingImpl extends ItemUserPelnoVelGalleryGiftBinding {
  /**
   * Root ConstraintLayout from slot 0 of the mapped views. Its width and height follow the scale
   * just like the children.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty bits: 0x1 viewModel, 0x2 gift, 0x4 scaleConfig, 0x8 invalidateAll
  public long mDirtyFlags = -1L;

  public ItemUserPelnoVelGalleryGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds the 11 mapped views of the layout, the root plus ten children, in one pass. The
    // private constructor then casts each slot to its field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
  }

  private ItemUserPelnoVelGalleryGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order; for example, slot 5 is the score text and slot 1 is the
    // check icon, so a change to the layout's view indexes must keep these casts in step. A local
    // field count of 0 means no observable values are watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    // Clears the tags on each mapped view once the views have been looked up.
    this.scoreText.setTag(null);
    this.checkIcon.setTag(null);
    this.lockIcon.setTag(null);
    this.statusText.setTag(null);
    this.cardTypeIcon.setTag(null);
    this.giftImage.setTag(null);
    this.nameText.setTag(null);
    this.goldText.setTag(null);
    this.badgeIcon.setTag(null);
    this.arrowIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the root view to this binding so a later lookup on the same view finds it.
    setRootTag(root);
    // Runs last, after every field is set, so the first pass sees all views and runs all blocks.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Overwrites rather than ORs, because bit 0x8 alone passes every setter-driven mask in
          // executeBindings, so other pending bits would add nothing.
          mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while a setter or invalidateAll has marked work that executeBindings has not yet
      // taken.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Sets a variable by id: 18 is the view model, 4 the gift and 7 the scale config. Any other id
    // is ignored and reported with false.
    boolean variableSet = true;
    if (18 == variableId) {
      setViewModel((com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel) variable);
    }
    else if (4 == variableId) {
      setGift((com.pelbemex.service.entity.app.UserPelnoVelGift) variable);
    }
    else if (7 == variableId) {
      setScaleConfig((com.pelbemex.base.utils.GlmSize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable UserPelnoVelGalleryViewModel ViewModel) {
    // The value is stored first and then marked dirty under the lock, so a pass that takes bit 0x1
    // reads this value. notifyPropertyChanged informs listeners on this binding, and requestRebind
    // schedules the pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void setGift(@Nullable UserPelnoVelGift Gift) {
    // Bit 0x2 drives texts, images, visibility and status colour. A null gift binds as zero
    // numbers and null strings.
    this.mGift = Gift;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setScaleConfig(@Nullable GlmSize ScaleConfig) {
    // Bit 0x4 resizes and repads the views.
    this.mScaleConfig = ScaleConfig;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind; only the
    // setters and invalidateAll do.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits in one locked step. A setter called during this pass sets fresh
    // bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Reads the fields into locals once so the whole pass works from one set of values.
    UserPelnoVelGalleryViewModel viewModel = mViewModel;
    UserPelnoVelGift gift = mGift;
    GlmSize scaleConfig = mScaleConfig;

    // unscaled horizontal paddings that depend on viewModel.isPad
    float scoreTextStartDimension = 0.0F;
    float scoreTextEndDimension = 0.0F;
    float badgeIconStartDimension = 0.0F;
    float badgeIconEndDimension = 0.0F;
    long padDirtyFlags;
    // Runs when the view model, scale or invalidate bit is set, since these paddings are
    // multiplied by the scale further down. A null view model counts as not pad.
    if ((dirtyFlags & 0xfL) != 0L && (padDirtyFlags = dirtyFlags & 0xdL) != 0L) {
      boolean viewModelIsPad;
      if (viewModel != null) {
        viewModelIsPad = viewModel.isPad();
      } else {
        viewModelIsPad = false;
      }
      if (padDirtyFlags != 0L) {
        dirtyFlags |= viewModelIsPad ? 43040L : 21520L;
      }
      // On pad, the score text gets start dp2 and end dp8; otherwise it gets start dp8 and end
      // dp2. The badge gets dp8 at the start on pad and at the end otherwise, with zero on the
      // other side.
      scoreTextStartDimension = scoreText.getResources().getDimension(viewModelIsPad ? DimenRes2.dp2 : DimenRes2.dp8);
      scoreTextEndDimension = scoreText.getResources().getDimension(viewModelIsPad ? DimenRes2.dp8 : DimenRes2.dp2);
      if (viewModelIsPad) {
        badgeIconStartDimension = badgeIcon.getResources().getDimension(DimenRes2.dp8);
      } else {
        badgeIconStartDimension = 0.0F;
      }
      if (viewModelIsPad) {
        badgeIconEndDimension = 0.0F;
      } else {
        badgeIconEndDimension = badgeIcon.getResources().getDimension(DimenRes2.dp8);
      }
    }

    boolean hasScore = false;
    int statusTextColor = 0;
    String giftImageUrl = null;
    String giftCardType = null;
    String giftName = null;
    boolean giftCollected = false;
    boolean giftShowCollection = false;
    String goldLabel = null;
    String scoreLabel = null;
    // Runs for view model, gift or invalidate. Numbers are formatted only when a view model
    // exists, and otherwise the gold text is null. A null gift counts as score 0 and gold 0.
    if ((dirtyFlags & 0xbL) != 0L) {
      long giftCollectionScore;
      long giftGold;
      if (gift != null) {
        giftCollectionScore = gift.getCollectionScore();
        giftGold = gift.getGold();
      } else {
        giftCollectionScore = 0L;
        giftGold = 0L;
      }
      String collectionScoreText;
      if (viewModel != null) {
        collectionScoreText = NumberFormatUtils.formatNumber(giftCollectionScore);
        goldLabel = NumberFormatUtils.formatNumber(giftGold);
      } else {
        collectionScoreText = null;
        goldLabel = null;
      }
      scoreLabel = "+" + collectionScoreText;
      long giftDirtyFlags = dirtyFlags & 0xaL;
      // The score text and badge show only when the gift bit is set and the score is above zero;
      // for example, a score of 0 or a null gift hides both.
      if (giftDirtyFlags != 0L && giftCollectionScore > 0L) {
        hasScore = true;
      } else {
        hasScore = false;
      }
      if (giftDirtyFlags != 0L) {
        // With a null gift these stay null or false, so images load with null, the name is null
        // and the status reads as not collected.
        if (gift != null) {
          giftImageUrl = gift.getImage();
          giftCardType = gift.getCardType();
          giftName = gift.getName();
          giftCollected = gift.isCollected();
          giftShowCollection = gift.showCollection();
        }
        if (giftDirtyFlags != 0L) {
          // Records the collected state in higher bits of the local flags. The not-collected value
          // 320 (0x140) carries bit 0x100, which further down turns on building the progress text.
          dirtyFlags |= giftCollected ? 640L : 320L;
        }
        // Collected gifts use the ColorRes2.c_FFD69500 colour; all others use plain white.
        statusTextColor = ViewDataBinding.getColorFromResource(statusText,
            giftCollected ? ColorRes2.c_FFD69500 : android.R.color.white);
      }
    }

    // sizes and paddings multiplied by scaleConfig.scale
    float scoreTextPaddingStart = 0.0F;
    float scoreTextPaddingEnd = 0.0F;
    float badgeIconPaddingStart = 0.0F;
    float badgeIconPaddingEnd = 0.0F;
    float badgeIconSize = 0.0F;
    float giftImageHeight = 0.0F;
    float statusTextPaddingBottom = 0.0F;
    float checkIconHeight = 0.0F;
    float lockIconPaddingBottom = 0.0F;
    float nameTextPaddingTop = 0.0F;
    float goldTextPaddingEnd = 0.0F;
    float giftImageWidth = 0.0F;
    float checkIconWidth = 0.0F;
    float rootWidth = 0.0F;
    float nameTextPaddingHorizontal = 0.0F;
    float nameTextPaddingBottom = 0.0F;
    float rootHeight = 0.0F;
    float giftImagePaddingTop = 0.0F;
    float badgeIconPaddingBottom = 0.0F;
    float arrowIconHeight = 0.0F;
    float scoreTextPaddingBottom = 0.0F;
    float arrowIconPaddingStart = 0.0F;
    float arrowIconWidth = 0.0F;
    float goldTextPaddingStart = 0.0F;
    float giftImagePaddingBottom = 0.0F;
    long scaleDirtyFlags = dirtyFlags & 0xdL;
    // Runs for view model, scale or invalidate. With no scale config the scale is 0, so every size
    // and padding below becomes 0.
    if (scaleDirtyFlags != 0L) {
      float scale;
      if (scaleConfig != null) {
        scale = scaleConfig.scale;
      } else {
        scale = 0.0F;
      }
      // Fixed sizes only need redoing on scale or invalidate, not on a view model change. Each
      // value is a pixel dimension times the scale; for example, a scale of 1.5 makes the root
      // 80dp × 1.5 = 120dp wide and 164dp × 1.5 = 246dp tall.
      if ((dirtyFlags & 0xcL) != 0L) {
        float badgeIconDp12 = badgeIcon.getResources().getDimension(DimenRes2.dp12);
        // The badge side is dp8 + dp12 = 20dp before scaling and serves as both width and height.
        badgeIconSize = (badgeIcon.getResources().getDimension(DimenRes2.dp8) + badgeIconDp12) * scale;
        giftImageHeight = giftImage.getResources().getDimension(DimenRes2.dp76) * scale;
        statusTextPaddingBottom = statusText.getResources().getDimension(DimenRes2.dp4) * scale;
        checkIconHeight = checkIcon.getResources().getDimension(DimenRes2.dp96) * scale;
        lockIconPaddingBottom = lockIcon.getResources().getDimension(DimenRes2.dp4) * scale;
        nameTextPaddingTop = nameText.getResources().getDimension(DimenRes2.dp8) * scale;
        goldTextPaddingEnd = goldText.getResources().getDimension(DimenRes2.dp8) * scale;
        giftImageWidth = giftImage.getResources().getDimension(DimenRes2.dp70) * scale;
        checkIconWidth = checkIcon.getResources().getDimension(DimenRes2.dp80) * scale;
        rootWidth = mboundView0.getResources().getDimension(DimenRes2.dp80) * scale;
        nameTextPaddingHorizontal = nameText.getResources().getDimension(DimenRes2.dp2) * scale;
        nameTextPaddingBottom = nameText.getResources().getDimension(DimenRes2.dp4) * scale;
        rootHeight = mboundView0.getResources().getDimension(DimenRes2.dp164) * scale;
        giftImagePaddingTop = giftImage.getResources().getDimension(DimenRes2.dp12) * scale;
        badgeIconPaddingBottom = badgeIcon.getResources().getDimension(DimenRes2.dp8) * scale;
        arrowIconHeight = arrowIcon.getResources().getDimension(DimenRes2.dp12) * scale;
        scoreTextPaddingBottom = scoreText.getResources().getDimension(DimenRes2.dp8) * scale;
        arrowIconPaddingStart = arrowIcon.getResources().getDimension(DimenRes2.dp8) * scale;
        float arrowIconDp12 = arrowIcon.getResources().getDimension(DimenRes2.dp12);
        // The arrow's width is 20dp scaled while its height is 12dp scaled.
        arrowIconWidth = (arrowIcon.getResources().getDimension(DimenRes2.dp8) + arrowIconDp12) * scale;
        goldTextPaddingStart = goldText.getResources().getDimension(DimenRes2.dp3) * scale;
        giftImagePaddingBottom = giftImage.getResources().getDimension(DimenRes2.dp6) * scale;
      }
      // These pad-dependent paddings are scaled outside the inner check because a view model
      // change alone must also refresh them.
      scoreTextPaddingStart = scoreTextStartDimension * scale;
      scoreTextPaddingEnd = scoreTextEndDimension * scale;
      badgeIconPaddingStart = badgeIconStartDimension * scale;
      badgeIconPaddingEnd = badgeIconEndDimension * scale;
    }

    // "collected/target" text, only needed while the gift is not collected
    String collectionProgress;
    // Bit 0x100 is set only for a gift that is not collected. For example, 3 collected of 10
    // target gives "3/10", and a null gift gives "0/0".
    if ((dirtyFlags & 0x100L) != 0L) {
      int giftTargetCollectionNum;
      int giftCollectionNum;
      if (gift != null) {
        giftTargetCollectionNum = gift.getTargetCollectionNum();
        giftCollectionNum = gift.getCollectionNum();
      } else {
        giftTargetCollectionNum = 0;
        giftCollectionNum = 0;
      }
      collectionProgress = giftCollectionNum + "/" + giftTargetCollectionNum;
    } else {
      collectionProgress = null;
    }
    long statusDirtyFlags = dirtyFlags & 0xaL;
    // A collected gift shows the collected string resource; otherwise the progress text is shown.
    // With the gift bit clear, the label is null and is not applied.
    String statusLabel = statusDirtyFlags != 0L
        ? giftCollected ? statusText.getResources().getString(StringRes2.str_app_collected) : collectionProgress
        : null;
    // Gift or invalidate only, since everything here depends on the gift. The lock icon, status
    // text and card type icon share the showCollection flag, while the score text and badge share
    // hasScore.
    if (statusDirtyFlags != 0L) {
      ViewUtilsKt.setVisible(scoreText, hasScore);
      ViewUtilsKt.setVisible(lockIcon, giftShowCollection);
      ViewUtilsKt.setVisible(statusText, giftShowCollection);
      TextViewBindingAdapter.setText(statusText, statusLabel);
      statusText.setTextColor(statusTextColor);
      ViewUtilsKt.setVisibleDelayed(statusText, giftCollected, 0.0F);
      ViewUtilsKt.setVisible(cardTypeIcon, giftShowCollection);
      ImageExtensionsKt.loadImage(cardTypeIcon, giftCardType, false);
      ImageExtensionsKt.loadImage(giftImage, giftImageUrl, false);
      TextViewBindingAdapter.setText(nameText, giftName);
      ViewUtilsKt.setVisible(badgeIcon, hasScore);
    }
    // Fixed setup applied only on a full invalidate: the selected state on the three text views
    // and an outline radius of 8 on the check icon.
    if ((dirtyFlags & 0x8L) != 0L) {
      ViewUtilsKt.setSelected(scoreText, true);
      ViewUtilsKt.setRoundedOutlineRadius(8, checkIcon);
      ViewUtilsKt.setSelected(nameText, true);
      ViewUtilsKt.setSelected(goldText, true);
    }
    // Uses the same mask as the scale block, so these four paddings follow both pad changes and
    // scale changes.
    if (scaleDirtyFlags != 0L) {
      ViewBindingAdapter.setPaddingStart(scoreText, scoreTextPaddingStart);
      ViewBindingAdapter.setPaddingEnd(scoreText, scoreTextPaddingEnd);
      ViewBindingAdapter.setPaddingStart(badgeIcon, badgeIconPaddingStart);
      ViewBindingAdapter.setPaddingEnd(badgeIcon, badgeIconPaddingEnd);
    }
    // Scale or invalidate only, matching the block that computed these values. On other passes the
    // views keep their last sizes.
    if ((dirtyFlags & 0xcL) != 0L) {
      ViewBindingAdapter.setPaddingBottom(scoreText, scoreTextPaddingBottom);
      ViewUtilsKt.setSizeFloat(checkIcon, checkIconWidth, checkIconHeight);
      ViewBindingAdapter.setPaddingBottom(lockIcon, lockIconPaddingBottom);
      ViewBindingAdapter.setPaddingBottom(statusText, statusTextPaddingBottom);
      ViewBindingAdapter.setPaddingTop(giftImage, giftImagePaddingTop);
      ViewBindingAdapter.setPaddingBottom(giftImage, giftImagePaddingBottom);
      ViewUtilsKt.setSizeFloat(giftImage, giftImageWidth, giftImageHeight);
      ViewBindingAdapter.setPaddingStart(nameText, nameTextPaddingHorizontal);
      ViewBindingAdapter.setPaddingTop(nameText, nameTextPaddingTop);
      ViewBindingAdapter.setPaddingEnd(nameText, nameTextPaddingHorizontal);
      ViewBindingAdapter.setPaddingBottom(nameText, nameTextPaddingBottom);
      ViewBindingAdapter.setPaddingStart(goldText, goldTextPaddingStart);
      ViewBindingAdapter.setPaddingEnd(goldText, goldTextPaddingEnd);
      ViewBindingAdapter.setPaddingBottom(badgeIcon, badgeIconPaddingBottom);
      ViewUtilsKt.setSizeFloat(badgeIcon, badgeIconSize, badgeIconSize);
      ViewBindingAdapter.setPaddingStart(arrowIcon, arrowIconPaddingStart);
      ViewUtilsKt.setSizeFloat(arrowIcon, arrowIconWidth, arrowIconHeight);
      // The root gets 80dp by 164dp, both scaled, as computed above.
      ViewUtilsKt.setSizeFloat(mboundView0, rootWidth, rootHeight);
    }
    // Score and gold text follow the view model as well as the gift, since formatting depends on a
    // view model being set.
    if ((dirtyFlags & 0xbL) != 0L) {
      TextViewBindingAdapter.setText(scoreText, scoreLabel);
      TextViewBindingAdapter.setText(goldText, goldLabel);
    }
  }
}
