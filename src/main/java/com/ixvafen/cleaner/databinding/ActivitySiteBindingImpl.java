/*
 * Turns taps on two containers in the layout into calls on the bound listener. The constructor
 * fills a five-slot view array, keeps the root and both containers, and builds two click callbacks
 * tagged with source ids 1 and 2. The first executeBindings after invalidateAll attaches them,
 * after which taps arrive in _internalCallbackOnClick, which reads mListener at that moment and
 * calls openTemperature or openLanguage. Dirty bit 0x1 records a listener change and bit 0x2 a
 * full invalidation; only 0x2 leads to any view work.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.activity.SiteActivity;

import callback.BindingClickListener;

public class ActivitySiteBindingImpl extends ActivitySiteBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 becomes the temperature text view and slot 4 the language text view; slots 1 and
        // 2 are the clickable containers and slot 0 the root.
        sViewsWithIds.put(2131296840, 3);
        sViewsWithIds.put(2131296574, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    private long mDirtyFlags = -1L;

    public ActivitySiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two clickable containers and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The numbers are the source ids passed back to _internalCallbackOnClick; both callbacks
        // are built before invalidateAll so they exist before any rebind attaches them.
        mCallback10 = new BindingClickListener(this, 2);
        mCallback9 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x2, the bit executeBindings tests, and drops any
                // pending 0x1.
                mDirtyFlags = 2L;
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
        // Id 1 is the listener, the same id sent to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not taken.
        if (1 == variableId) {
            setListener((SiteActivity.SiteOptionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SiteActivity.SiteOptionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit; since executeBindings ignores it, a new listener takes
            // effect on the next tap without re-attaching callbacks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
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
        // Copies and clears the flags under the lock so changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches handlers only after a full invalidation: flags 0x3 (invalidateAll then
        // setListener) pass this test, while 0x1 from a later setListener alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
        }
    }

    // sourceId 1 comes from mboundView1, sourceId 2 from mboundView2
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any source id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SiteActivity.SiteOptionListener listener = mListener;
                // A null listener leaves the tap unhandled rather than throwing.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.openLanguage(callbackArg_0);
                }
            }
        } else {
            SiteActivity.SiteOptionListener listener = mListener;
            boolean listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.openTemperature(callbackArg_0);
            }
        }
    }
    /**
     * Declared after the code that uses them but assigned in the constructor; each wraps this
     * binding with its own source id.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
}
