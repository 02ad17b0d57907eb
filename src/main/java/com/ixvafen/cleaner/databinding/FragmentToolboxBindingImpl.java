/*
 * Binds the toolbox screen's nine tappable rows to a click handler. The constructor pulls the
 * inflated views into an 18-slot array and gives each row its own BindingClickListener with an id
 * from 1 to 9. executeBindings attaches those listeners once, and every tap comes back through
 * _internalCallbackOnClick, which maps the id to one handler method. The handler arrives later
 * through setListener or setVariable and is read at tap time, so replacing it needs no rebinding.
 * mDirtyFlags, guarded by synchronizing on this, records what still has to be applied.
 */
package com.ixvafen.cleaner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.R;

import callback.BindingClickListener;

public class FragmentToolboxBindingImpl extends FragmentToolboxBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression, mapped to their slots 10 to 17. Slot 0 is
        // the root and slots 1 to 9 are the bound rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.heliu_bn, 11);
        sViewsWithIds.put(R.id.ll_silder, 12);
        sViewsWithIds.put(R.id.tv_szm, 13);
        sViewsWithIds.put(R.id.titles, 14);
        sViewsWithIds.put(R.id.tvRemaining, 15);
        sViewsWithIds.put(R.id.rlRocket, 16);
        sViewsWithIds.put(R.id.ad_container1, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback18;
    // runtime flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentToolboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots, which must cover the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentToolboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each slot must
        // match the index mapBindings assigned. The 0 means no observable fields are tracked,
        // which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[16], (TextView) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (FrameLayout) bindings[17], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (SeekBar) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[15], (LinearLayout) bindings[2]);
        // Clears the tags mapBindings used to locate these views, and setRootTag then links the
        // root to this binding.
        this.apkClean.setTag(null);
        this.appManager.setTag(null);
        this.coolDown.setTag(null);
        this.fileClean.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notification.setTag(null);
        this.photoClean.setTag(null);
        this.slimming.setTag(null);
        this.social.setTag(null);
        this.videoClean.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new BindingClickListener(this, 7);
        mCallback15 = new BindingClickListener(this, 5);
        mCallback13 = new BindingClickListener(this, 3);
        mCallback11 = new BindingClickListener(this, 1);
        mCallback19 = new BindingClickListener(this, 9);
        mCallback16 = new BindingClickListener(this, 6);
        mCallback14 = new BindingClickListener(this, 4);
        mCallback12 = new BindingClickListener(this, 2);
        mCallback18 = new BindingClickListener(this, 8);
        // Marks everything dirty so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including when only the listener bit 0x1 is pending.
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
        // Variable id 1 is the click handler. Any other id returns false to tell the caller the
        // variable is unknown here.
        if (1 == variableId) {
            setListener((com.ixvafen.cleaner.ui.fragment.FragmentToolbox.ToolboxClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvafen.cleaner.ui.fragment.FragmentToolbox.ToolboxClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit, notifies observers of property 1 and schedules a rebind. The
            // rebind changes no view, because the callbacks read mListener when a tap happens.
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll. The id-to-view wiring is 1 social, 2 videoClean,
        // 3 photoClean, 4 fileClean, 5 appManager, 6 apkClean, 7 coolDown, 8 notification and 9
        // slimming.
        if ((dirtyFlags & 0x2L) != 0) {
            this.apkClean.setOnClickListener(mCallback16);
            this.appManager.setOnClickListener(mCallback15);
            this.coolDown.setOnClickListener(mCallback17);
            this.fileClean.setOnClickListener(mCallback14);
            this.notification.setOnClickListener(mCallback18);
            this.photoClean.setOnClickListener(mCallback13);
            this.slimming.setOnClickListener(mCallback19);
            this.social.setOnClickListener(mCallback11);
            this.videoClean.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvafen.cleaner.ui.fragment.FragmentToolbox.ToolboxClickHandler listener = mListener;

        boolean listenerJavaLangObjectNull = false;
        // The listener is read once into a local, so taps that happen before setListener, or after
        // it is set to null, do nothing.
        listenerJavaLangObjectNull = (listener) != (null);


        // Each case calls the handler method for the tapped row; for example, id 7 from coolDown
        // calls onCpuClick. An id outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 7: {
                if (listenerJavaLangObjectNull) {


                    listener.onCpuClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {


                    listener.onAppManagerClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {


                    listener.onPhotoClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (listenerJavaLangObjectNull) {


                    listener.onSlimmingClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (listenerJavaLangObjectNull) {


                    listener.onApkCleanClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {


                    listener.onFileClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {


                    listener.onVideoCleanClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (listenerJavaLangObjectNull) {


                    listener.onNotificationClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (listenerJavaLangObjectNull) {


                    listener.onSocialClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
