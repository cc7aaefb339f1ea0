/*
 * Concrete data binding for the gift chat item layout. It maps seven views by id into slots 1 to
 * 7, with slot 0 as the root, and passes them to the base constructor. It accepts one variable, id
 * 4, which it only casts. executeBindings writes nothing to any view, so each pass just clears the
 * dirty flags.
 */
package com.pelbemex.module.group.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout;
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse;

public class GroupChatItemPelnoVelGiftBindingImpl extends GroupChatItemPelnoVelGiftBinding  {

    /**
     * The numbers here are the array indexes mapBindings fills, and the base constructor reads
     * these indexes. Changing one without the matching cast in the constructor hands the wrong
     * view to a parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GroupViewIds.avatar, 1);
        sViewsWithIds.put(GroupViewIds.identifier, 2);
        sViewsWithIds.put(GroupViewIds.nickname, 3);
        sViewsWithIds.put(GroupViewIds.content, 4);
        sViewsWithIds.put(GroupViewIds.blind_box_icon, 5);
        sViewsWithIds.put(GroupViewIds.count, 6);
        sViewsWithIds.put(GroupViewIds.detail, 7);
    }

    public GroupChatItemPelnoVelGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private GroupChatItemPelnoVelGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: pelnoVelIcon comes from slot 5 and identifier
        // from slot 2, so the constructor's parameter order must be kept in step with the slots.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (IdentifierLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. After construction mDirtyFlags is 2, so hasPendingBindings
                // returns true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id returns false. A value of the wrong type for id 4
        // throws ClassCastException at the cast, and null passes.
        if (4 == variableId) {
            // The item is not bound to any view; only its type is checked.
            PelnoVelComboOverResponse item = (PelnoVelComboOverResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits, including 0x2 from invalidateAll, are cleared under the lock without any
            // view being updated.
            mDirtyFlags = 0;
        }
    }
    // Set bits mark bindings that still have to be executed.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
