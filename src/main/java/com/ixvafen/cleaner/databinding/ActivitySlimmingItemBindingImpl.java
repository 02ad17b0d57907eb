/*
 * Builds the row binding by locating six views in an inflated row and passing them to the parent
 * in field order. The root LinearLayout is itself the content view, so no separate root field is
 * kept. With no variables or expressions, rebinding only clears a dirty flag that invalidateAll
 * sets.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class ActivitySlimmingItemBindingImpl extends ActivitySlimmingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot keys mix R.id values from the com.facebook package with numeric ids; the
        // constructor relies on slot 1 being the icon, 2 the name, 3 the time, 4 the size and 5
        // the clean text.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(2131296657, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(2131296784, 4);
        sViewsWithIds.put(2131296413, 5);
    }

    /**
     * Starts at -1 so the row counts as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySlimmingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySlimmingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slots to match the parent's parameters: clean comes from
        // slot 5, content from 0, icon from 1, name from 2, size from 4 and time from 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The content view is the root from slot 0, so its tag is cleared here before setRootTag
        // records this binding on it.
        this.content.setTag(null);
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
        // No variables are declared, so nothing is stored for any id.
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
            // Only resets the flag; the row's icon and texts are filled by other code, not by
            // bindings.
            mDirtyFlags = 0;
        }
    }
}
