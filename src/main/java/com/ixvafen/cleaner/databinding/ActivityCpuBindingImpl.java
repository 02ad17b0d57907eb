/*
 * Builds the CPU binding by having mapBindings walk the inflated tree once into a twelve-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 11 are the views named in sViewsWithIds.
 * The constructor casts each slot to its view type and passes the views in the parent's field
 * order. With no variables or observed fields, a rebind does nothing but clear the dirty flag.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The layout has no variables or expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityCpuBindingImpl extends ActivityCpuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view will occupy. The numbers run from 1 to 11 and the
        // constructor reads the same numbers, so the two lists and the array size 12 must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_view, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.animView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.cool_down, 6);
        sViewsWithIds.put(R.id.success_view, 7);
        sViewsWithIds.put(R.id.temperature, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.native_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCpuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCpuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order, not slot order: for example, coolDown comes from slot 6,
        // nativeBanner from 11 and userView from 1.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[11]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first executeBindings runs once
        // and hasPendingBindings then reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the flag. The views keep whatever the activity sets on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
