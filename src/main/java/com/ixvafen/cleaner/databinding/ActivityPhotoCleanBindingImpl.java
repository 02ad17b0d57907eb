/*
 * Builds the binding for the recycler-view-and-clean-button layout by locating its views in an
 * inflated hierarchy. The layout declares no variables or expressions, so rebinding only clears a
 * dirty flag. The constructor runs mapBindings to fill a view array, passes two entries to the
 * parent, keeps the root, records itself on the root, and then marks everything dirty through
 * invalidateAll.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityPhotoCleanBindingImpl extends ActivityPhotoCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by
        // the root, so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296729, 1);
        sViewsWithIds.put(2131296413, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * A nonzero value means a rebind is pending; it starts at -1 so every bit reads as dirty until
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhotoCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, one slot for the root plus the two mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the clean text view and slot 1 the recycler view, matching the ids placed
        // in the static block.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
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
        // The layout has no variables, so nothing is stored for any id.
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
            // Clears the flag only, because no view property depends on data; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
