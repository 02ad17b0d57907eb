/*
 * Binds the file screen by mapping its tree into five slots: the root LinearLayout at 0, three
 * RelativeLayout rows at 1 to 3 and the banner frame at 4. Each row gets a BindingClickListener
 * built with this binding and a source id, and _internalCallbackOnClick turns that id into a call
 * on the current handler. Dirty bit 0x1 records a new handler and bit 0x2 asks for the three click
 * listeners to be attached. Because the handler is read at click time, replacing it needs no
 * reattachment.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.cleaner.R;

import callback.BindingClickListener;

/**
 * The three rows (sources 1 to 3) call onMusicClick, onOrderClick and onVideoClick.
 */
public class ActivityFileBindingImpl extends ActivityFileBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the banner is found by id, at slot 4. Slots 1 to 3 hold the three rows.
        sViewsWithIds.put(R.id.native_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Overwrites the -1 set above with 0x2, so the first pass attaches the click listeners
        // even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 attaches the click listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 1, the same id announced in notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing.
        if (1 == variableId) {
            setListener((com.ixvafen.cleaner.ui.activity.file.FileActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvafen.cleaner.ui.activity.file.FileActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from construction survives: after construction and
            // setListener, the flags are 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setListener that runs during the view
            // updates re-marks the binding instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: flags of 0x3 after the first setListener pass this test and set all three
        // listeners. A later setListener leaves only 0x1, so the test fails and the listeners
        // already set stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once, so the null check and the call see the same object.
        com.ixvafen.cleaner.ui.activity.file.FileActivity.ClickHandler listener = mListener;
        // A click that arrives before setListener, or after the handler is set to null, is
        // ignored.
        if (listener == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                listener.onMusicClick(callbackArg_0);
                break;
            }
            case 2: {
                listener.onOrderClick(callbackArg_0);
                break;
            }
            case 3: {
                listener.onVideoClick(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
