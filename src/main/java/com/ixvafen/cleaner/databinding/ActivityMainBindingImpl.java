/*
 * Concrete binding for activity_main. Its constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to fill an eight-entry array. It then hands the typed views to
 * the superclass constructor. A single dirty flag, read and written under a lock on the instance,
 * tracks pending work. invalidateAll sets the flag and requests a pass, and that pass clears it.
 * There are no variables, observables or included layouts, so the flag never depends on data.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvafen.cleaner.R;

/**
 * The layout has no variables or expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout order: the pager is 1, then the home, toolbox and mine
        // image and name pairs take 2 to 7. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.item_home_img, 2);
        sViewsWithIds.put(R.id.item_home_name, 3);
        sViewsWithIds.put(R.id.item_toolbox_img, 4);
        sViewsWithIds.put(R.id.item_toolbox_name, 5);
        sViewsWithIds.put(R.id.item_mine_img, 6);
        sViewsWithIds.put(R.id.item_mine_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here matches the superclass parameters, not the slots. For example,
        // itemMineImg takes slot 6 while itemToolboxImg takes slot 4, and the pager comes last
        // from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Reset only after mapBindings, which relies on view tags while it walks the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-bits value set just above with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the superclass decides when the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock keeps this write ordered with invalidateAll on other
            // threads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
