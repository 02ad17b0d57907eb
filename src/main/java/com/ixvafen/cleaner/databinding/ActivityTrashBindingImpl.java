/*
 * Binds the activity_trash layout by collecting fourteen views into a bindings array and passing
 * thirteen of them to the base constructor, while the root LinearLayout stays private. Twelve
 * views are located through the id table. The root and successView come from slots 0 and 1 and
 * have their tags cleared. The layout declares no variables, so the dirty flag only records
 * whether the first pass has run.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityTrashBindingImpl extends ActivityTrashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 2 to 13. Slots 0 (root) and 1 (successView) have no entry in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.animView, 3);
        sViewsWithIds.put(R.id.used_view, 4);
        sViewsWithIds.put(R.id.percent_view, 5);
        sViewsWithIds.put(R.id.size, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.success_header_view, 8);
        sViewsWithIds.put(R.id.boost_success_iv, 9);
        sViewsWithIds.put(R.id.release_tv, 10);
        sViewsWithIds.put(R.id.native_banner, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.clean, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // animView comes from slot 3 and clean from slot 13.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[2]
            , (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // successView has no entry in the id table, so, like the root, its tag is cleared after it
        // is captured.
        this.successView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observed field exists here.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
