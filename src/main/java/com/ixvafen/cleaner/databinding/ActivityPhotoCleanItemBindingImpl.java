/*
 * Builds the row binding by finding the image and check box in an inflated row and handing them to
 * the parent class. No variables or expressions exist, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears. The constructor order is mapBindings, the parent
 * constructor with typed views, root tag reset, setRootTag, then invalidateAll.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityPhotoCleanItemBindingImpl extends ActivityPhotoCleanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is keyed by the image id from the com.facebook.R class and slot 2 by a numeric
        // id; the slot numbers matter because the constructor casts slot 1 to SimpleDraweeView and
        // slot 2 to CheckBox.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131296402, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll narrows
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoCleanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoCleanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so no value is kept for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since the row's image and check state are set by other code
            // rather than by bindings.
            mDirtyFlags = 0;
        }
    }
}
