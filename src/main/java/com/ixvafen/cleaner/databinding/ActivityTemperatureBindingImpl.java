/*
 * Connects the temperature layout's two row containers to the UnitSelector listener. The
 * constructor captures five views, clears their tags, creates two click callbacks numbered 1 and
 * 2, and marks everything dirty. The first executeBindings then attaches those callbacks to the
 * two RelativeLayouts. A click arrives in _internalCallbackOnClick with its number and goes to
 * selectCelsius or selectFahrenheit on whichever listener is current at that moment. Dirty state
 * lives in mDirtyFlags, which is read and written while synchronized on the binding.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.cleaner.R;

import callback.BindingClickListener;

public class ActivityTemperatureBindingImpl extends ActivityTemperatureBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the five-entry bindings array hold the views found by id. Slots 0 to 2
        // hold the root and the two containers, which have no entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img0, 3);
        sViewsWithIds.put(R.id.img1, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is one more than the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two slots passed here are 3 and 4, matching img0 and img1 in the id table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each captured view once it has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new BindingClickListener(this, 2);
        mCallback20 = new BindingClickListener(this, 1);
        // Sets bit 0x2, so the first binding pass attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Bit 0x1 is the listener-changed bit that
                // setListener sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, after setListener the flags are 0x1
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener variable, the same id passed to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout does not declare it.
        if (1 == variableId) {
            setListener((com.ixvafen.cleaner.ui.activity.TemperatureActivity.UnitSelector) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvafen.cleaner.ui.activity.TemperatureActivity.UnitSelector Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so no view is touched.
            // The click callbacks read mListener at click time and use the new value anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change made while binding runs
            // sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, flags of 0x1 from
        // setListener alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixvafen.cleaner.ui.activity.TemperatureActivity.UnitSelector listener = mListener;
                // Listener != null
                boolean listenerJavaLangObjectNull = false;
                // Listener != null
                listenerJavaLangObjectNull = (listener != null);
                // With no listener set, a click on the first container does nothing rather than
                // throwing.
                if (listenerJavaLangObjectNull) {


                    listener.selectCelsius(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvafen.cleaner.ui.activity.TemperatureActivity.UnitSelector listener = mListener;
                // Listener != null
                boolean listenerJavaLangObjectNull = false;
                // Listener != null
                listenerJavaLangObjectNull = (listener != null);
                // Same guard as case 1, but calls selectFahrenheit for the second row.
                if (listenerJavaLangObjectNull) {


                    listener.selectFahrenheit(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
