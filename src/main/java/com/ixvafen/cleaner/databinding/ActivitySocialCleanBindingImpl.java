/*
 * Connects the four category rows of activity_social_clean to a
 * SocialCleanActivity.CategoryClickHandler. The constructor maps nine slots, keeps the root and
 * the four rows, and creates one BindingClickListener per row with a source id from 1 to 4 and
 * this binding as the callback. executeBindings attaches those listeners to the rows on a full
 * rebind. A click arrives in _internalCallbackOnClick, which reads mListener at that moment and
 * dispatches by source id. So the handler can be swapped at any time without reattaching the rows.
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

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.ui.activity.SocialCleanActivity;

import callback.BindingClickListener;

/**
 * _internalCallbackOnClick is this class's ClickCallback method and switches on the source ids
 * given to the four BindingClickListeners.
 */
public class ActivitySocialCleanBindingImpl extends ActivitySocialCleanBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the category rows, found by tag. Their size texts take slots 5 to 8.
        sViewsWithIds.put(R.id.video_size, 5);
        sViewsWithIds.put(R.id.photo_size, 6);
        sViewsWithIds.put(R.id.music_size, 7);
        sViewsWithIds.put(R.id.file_size, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    /**
     * The field starts with every bit set, and invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySocialCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the rows at 1 to 4 and the size texts at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySocialCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The size texts are passed in the parent's field order (file, music, photo, video), which
        // is the slot order reversed: 8, 7, 6, 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags the root and rows were found by are cleared once their slots are read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener objects are made once and reused on every rebind. The ids given here are
        // the case values in _internalCallbackOnClick, so mCallback28 on the first row opens video
        // files.
        mCallback31 = new BindingClickListener(this, 4);
        mCallback30 = new BindingClickListener(this, 3);
        mCallback29 = new BindingClickListener(this, 2);
        mCallback28 = new BindingClickListener(this, 1);
        // This call comes last because it leads to executeBindings, which reads the callback
        // fields, and those must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 marks only a listener change.
                mDirtyFlags = 2L;
        }
        // The rebind is deferred rather than run at once. executeBindings then sees bit 0x2 and
        // attaches the row listeners.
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
        // 1 is the listener's variable id. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setListener((SocialCleanActivity.CategoryClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable SocialCleanActivity.CategoryClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not act on it. The new handler works
            // anyway because clicks read mListener directly, and notifyPropertyChanged(1) tells
            // observers of this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The rebind still runs executeBindings, which clears the flag and leaves the row
        // listeners as they were.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setListener or invalidateAll that
        // arrives during the view work then sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rows read mListener when clicked, so only a full rebind attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback30);
            this.mboundView4.setOnClickListener(mCallback31);
        }
    }

    // sourceId 1 to 4: video, image, audio and document rows
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reading the field once into a local gives one consistent handler for this click even if
        // setListener runs meanwhile. With no handler set, the click is ignored.
        SocialCleanActivity.CategoryClickHandler listener = mListener;
        if (listener == null) {
            return;
        }
        // Unknown ids fall through and do nothing. For example, a click on the third row passes 3
        // and calls openAudioFiles with that row's view.
        switch (sourceId) {
            case 1:
                listener.openVideoFiles(callbackArg_0);
                break;
            case 2:
                listener.openImageFiles(callbackArg_0);
                break;
            case 3:
                listener.openAudioFiles(callbackArg_0);
                break;
            case 4:
                listener.openDocumentFiles(callbackArg_0);
                break;
        }
    }
    /**
     * These fields are final, so each is assigned exactly once in the constructor, before
     * invalidateAll.
     */
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback28;
}
