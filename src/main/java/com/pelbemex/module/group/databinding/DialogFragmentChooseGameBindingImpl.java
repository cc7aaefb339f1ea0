/*
 * Binds a game-picker dialog layout to a GameViewModel. The model's scale sizes the tab indicator
 * and the close button. Its title StateFlow supplies the close button's drawable, and its games
 * StateFlow feeds ChooseGameDialogFragment.initGameTabList together with the view pager. Each
 * change sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * the bits and reruns only the sections whose masks match. Bits 0x1 and 0x2 come from the two
 * observed flows, 0x4 from setViewModel, and 0x8 only from invalidateAll, which the constructor
 * calls so the first pass runs every section.
 */
package com.pelbemex.module.group.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelbemex.module.group.GroupDimens;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.dialog.game.ChooseGameDialogFragment;
import com.pelbemex.module.group.viewmodels.GameViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import app.adapters.ViewUtilsKt;

public class DialogFragmentChooseGameBindingImpl extends DialogFragmentChooseGameBinding  {

    /**
     * Maps views that have IDs but no binding expressions to their slots in the bindings array
     * that mapBindings fills; slots 0 to 2 hold the root, the indicator and the close button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.bg, 3);
        sViewsWithIds.put(GroupViewIds.vp, 4);
        sViewsWithIds.put(GroupViewIds.fg, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogFragmentChooseGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover the root, the two bound views and the three entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFragmentChooseGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two StateFlows that executeBindings registers as
        // fields 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.magicIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in still forces a full pass, because each
                // section mask (0xc, 0xd, 0xe, 0x8) contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this binding accepts, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is left unset and reported with false.
        if (18 == variableId) {
            setViewModel((com.pelbemex.module.group.viewmodels.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.pelbemex.module.group.viewmodels.GameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model re-reads the scale, both
            // flows and the tab list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots in executeBindings: 0 is the title flow and
        // 1 is the games flow. Returning true makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZero(fieldId);
            case 1 :
                // Only fieldId 0, a change of the whole flow value, sets the games bit; other ids
                // are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeFieldZero(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float variablePadding = 0f;
        float viewModelScaleHeight = 0f;
        float viewModelScaleX = 0f;
        StateFlow viewModelGamesFlow = null;
        StateFlow viewModelTitleFlow = null;
        GameViewModel viewModel = mViewModel;
        float viewModelScale = 0f;
        float viewModelScalePadding = 0f;
        List viewModelGames = null;
        Drawable viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With no view model the scale stays 0f, so all four sizes below become zero.
                if (viewModel != null) {
                    viewModelScale = viewModel.getScale();
                }

                // all sizes are scaled by viewModel.scale
                viewModelScalePadding = closeButton.getResources().getDimension(GroupDimens.dp73) * viewModelScale;
                // For example, if dp55 resolves to 110 px and the scale is 0.5, the indicator
                // height becomes 55 px.
                viewModelScaleHeight = magicIndicator.getResources().getDimension(GroupDimens.dp55) * viewModelScale;
                variablePadding = magicIndicator.getResources().getDimension(GroupDimens.dp36) * viewModelScale;
                viewModelScaleX = viewModelScale * closeButton.getResources().getDimension(GroupDimens.dp303);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitleFlow = viewModel.getTitleFlow();
                }
                // Re-registering on each pass moves the slot 0 listener to the current model's
                // flow; passing null when there is no model drops the old registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitleFlow);
                if (viewModelTitleFlow != null) {
                    viewModelTitle = (Drawable) viewModelTitleFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelGamesFlow = viewModel.getGamesFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelGamesFlow);
                if (viewModelGamesFlow != null) {
                    viewModelGames = (List) viewModelGamesFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingStart(this.magicIndicator, variablePadding);
            ViewBindingAdapter.setPaddingEnd(this.magicIndicator, variablePadding);
            // For the indicator only the height is passed, and for the close button only the
            // width; the other size argument is null.
            ViewUtilsKt.setSizeFloat(this.magicIndicator, null, viewModelScaleHeight);
            ViewBindingAdapter.setPaddingTop(this.closeButton, viewModelScalePadding);
            ViewUtilsKt.setSizeFloat(this.closeButton, viewModelScaleX, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a games change, on a new model or on a full invalidation, and receives a
            // null list when the model or its flow is absent.
            ChooseGameDialogFragment.initGameTabList(this.magicIndicator, viewModel, viewModelGames, this.viewPager);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so insets are consumed on the first pass and
            // after any later full invalidation, but not on model or flow changes.
            ViewUtilsKt.consumeWindowInsets(this.rootLayout);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The close button's drawable follows the title flow and is null when there is no
            // model.
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleFlow
        flag 1 (0x2L): viewModel.gamesFlow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
