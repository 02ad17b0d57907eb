/*
 * Concrete binding that routes clicks on four views to the current FragmentMine.MineClickHandler.
 * mapBindings fills six slots, and the constructor wraps each clickable view's source id, 1 to 4,
 * in a BindingClickListener and schedules a full bind. executeBindings attaches the listeners once
 * the full-invalidate bit 0x2 is set. Clicks return through _internalCallbackOnClick, which reads
 * mListener when the click happens, so a later setListener, which sets bit 0x1, takes effect
 * without reattaching anything.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.fragment.FragmentMine;

import callback.BindingClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements BindingClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @Nullable
  private final View.OnClickListener mCallback22;
  @Nullable
  private final View.OnClickListener mCallback23;
  @Nullable
  private final View.OnClickListener mCallback24;
  @Nullable
  private final View.OnClickListener mCallback25;
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView2;
  @NonNull
  private final RelativeLayout mboundView3;
  
  static
  {
    // Only the banner frame comes from a view id, at slot 5; slots 0 to 4 are found by binding
    // tags.
    sViewsWithIds.put(2131296587, 5);
  }
  
  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // bindings[4] becomes about, bindings[5] becomes mainBanner and bindings[1] becomes site; the
    // order must follow the base constructor's parameters.
    super(bindingComponent, root, 0, (RelativeLayout)bindings[4], (FrameLayout)bindings[5], (RelativeLayout)bindings[1]);
    this.about.setTag(null);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView2 = ((RelativeLayout)bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((RelativeLayout)bindings[3]);
    this.mboundView3.setTag(null);
    this.site.setTag(null);
    setRootTag(root);
    // The source ids are site 1, mboundView2 2, mboundView3 3 and about 4, matching the cases in
    // _internalCallbackOnClick.
    this.mCallback25 = new BindingClickListener(this, 4);
    this.mCallback23 = new BindingClickListener(this, 2);
    this.mCallback24 = new BindingClickListener(this, 3);
    this.mCallback22 = new BindingClickListener(this, 1);
    invalidateAll();
  }
  
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
    FragmentMine.MineClickHandler listener;
    // site calls onSiteClick, mboundView2 calls onRateClick, mboundView3 calls onFeedbackClick and
    // about calls onAboutClick. A null handler or any other id does nothing.
    switch (sourceId)
    {
    case 1: 
      listener = this.mListener;
      if (listener != null) {
        listener.onSiteClick(callbackArg_0);
      }
      return;
    case 2: 
      listener = this.mListener;
      if (listener != null) {
        listener.onRateClick(callbackArg_0);
      }
      return;
    case 3: 
      listener = this.mListener;
      if (listener != null) {
        listener.onFeedbackClick(callbackArg_0);
      }
      return;
    case 4: 
      listener = this.mListener;
      if (listener != null) {
        listener.onAboutClick(callbackArg_0);
      }
      return;
    default: 
      return;
    }
  }
  
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      // The flags are cleared before this check, so a handler-only change (flags 1, and 1 & 2 = 0)
      // ends here and leaves nothing pending.
      if ((dirtyFlags & 0x2) == 0L) {
        return;
      }
    }
    this.about.setOnClickListener(this.mCallback25);
    this.mboundView2.setOnClickListener(this.mCallback23);
    this.mboundView3.setOnClickListener(this.mCallback24);
    this.site.setOnClickListener(this.mCallback22);
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets exactly bit 0x2, the only bit that makes executeBindings attach the listeners.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public void setListener(@Nullable FragmentMine.MineClickHandler Listener)
  {
    this.mListener = Listener;
    synchronized (this)
    {
      // Marks only the handler bit, which does not cause the listeners to be reattached.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Only id 1 is accepted; a value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId)
    {
      setListener((FragmentMine.MineClickHandler)variable);
      return true;
    }
    return false;
  }
}
