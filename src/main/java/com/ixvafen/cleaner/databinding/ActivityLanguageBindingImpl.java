/*
 * Wires the two row layouts of the language screen to a LanguageClickHandler through
 * BindingClickListener objects, each carrying a source number. The constructor maps five views,
 * creates both callbacks and sets dirty bit 0x2, so the next executeBindings attaches them as
 * click listeners. setVariable and setListener store the handler and set bit 0x1, but no binding
 * step acts on that bit, because each click reads mListener at the moment it happens. A tap then
 * reaches _internalCallbackOnClick, where its source number picks the handler method.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.cleaner.R;

import callback.BindingClickListener;

/**
 * Row 1 (source 1) calls selectChinese, row 2 (source 2) calls selectEnglish.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are filled by id lookup; the two rows occupy slots 1 and 2, and slot 0 is
        // the root.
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
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two rows, then img0 and img1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new BindingClickListener(this, 2);
        mCallback26 = new BindingClickListener(this, 1);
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
        // Id 1 is the only variable. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setListener((com.ixvafen.cleaner.ui.activity.LanguageActivity.LanguageClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvafen.cleaner.ui.activity.LanguageActivity.LanguageClickHandler Listener) {
        // The field is written before the flag is set and the notification is sent, so callbacks
        // for property 1 already see the new handler through getListener.
        this.mListener = Listener;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so listeners are attached on the first pass and again
        // after each full invalidation. A setListener call alone sets only 0x1 and skips this
        // block, which is harmless because the callbacks stay the same objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once, so the null check and the call see the same object.
        com.ixvafen.cleaner.ui.activity.LanguageActivity.LanguageClickHandler listener = mListener;
        if (listener == null) {
            return;
        }
        // A source number other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                listener.selectChinese(callbackArg_0);
                break;
            }
            case 2: {
                listener.selectEnglish(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
