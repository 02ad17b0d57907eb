/*
 * Concrete home binding that turns clicks on five views into calls on the current
 * FragmentHome.HomeClickHandler. The constructor fills a 14-slot array through mapBindings, passes
 * nine views to the base class, creates one BindingClickListener per clickable view with source
 * ids 1 to 5, and schedules a full bind. executeBindings attaches those listeners only when the
 * full-invalidate bit is set. Each click comes back through _internalCallbackOnClick, which reads
 * mListener at click time, so replacing the handler needs no reattachment. Dirty bit 0x1 marks a
 * handler change and 0x2 marks a full invalidate; all flag access is synchronized on the instance.
 */
package com.ixvafen.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.fragment.FragmentHome;
import com.ixvafen.cleaner.ui.view.CircleProgress;

import callback.BindingClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final LinearLayout mboundView5;
  
  static
  {
    // Slots 6 to 13 come from view ids; slots 0 to 5 are views that mapBindings finds by their
    // binding tags.
    sViewsWithIds.put(2131296528, 6);
    sViewsWithIds.put(2131296544, 7);
    sViewsWithIds.put(2131296411, 8);
    sViewsWithIds.put(2131296892, 9);
    sViewsWithIds.put(2131296784, 10);
    sViewsWithIds.put(2131296885, 11);
    sViewsWithIds.put(2131296824, 12);
    sViewsWithIds.put(2131296527, 13);
  }
  
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The array indices must match the base constructor's argument order; for example, bindings[8]
    // becomes circleProgress and bindings[1] becomes oneCleanView.
    super(bindingComponent, root, 0, (CircleProgress)bindings[8], (FrameLayout)bindings[13], (ImageView)bindings[6], (ImageView)bindings[7], (RelativeLayout)bindings[1], (TextView)bindings[10], (TextView)bindings[12], (TextView)bindings[11], (RelativeLayout)bindings[9]);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    // Clears the binding tag that mapBindings used to place this view in the array.
    this.mboundView0.setTag(null);
    this.mboundView2 = ((LinearLayout)bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((LinearLayout)bindings[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((LinearLayout)bindings[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((LinearLayout)bindings[5]);
    this.mboundView5.setTag(null);
    this.oneCleanView.setTag(null);
    setRootTag(root);
    // The second argument is the source id that _internalCallbackOnClick switches on, so ids 1 to
    // 5 must keep matching its cases.
    this.mCallback7 = new BindingClickListener(this, 4);
    this.mCallback8 = new BindingClickListener(this, 5);
    this.mCallback5 = new BindingClickListener(this, 2);
    this.mCallback6 = new BindingClickListener(this, 3);
    this.mCallback4 = new BindingClickListener(this, 1);
    invalidateAll();
  }
  
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0)
  {
    FragmentHome.HomeClickHandler listener;
    // The views map to source ids as follows: oneCleanView 1, mboundView2 2, mboundView3 3,
    // mboundView4 4 and mboundView5 5. Ids 1 and 2 both reach onAccelerationClick. An unknown id
    // or a null handler does nothing.
    switch (sourceId)
    {
    case 1: 
      listener = this.mListener;
      if (listener != null) {
        listener.onAccelerationClick(callbackArg_0);
      }
      return;
    case 2: 
      listener = this.mListener;
      if (listener != null) {
        listener.onAccelerationClick(callbackArg_0);
      }
      return;
    case 3: 
      listener = this.mListener;
      if (listener != null) {
        listener.onTrashClick(callbackArg_0);
      }
      return;
    case 4: 
      listener = this.mListener;
      if (listener != null) {
        listener.onCpuClick(callbackArg_0);
      }
      return;
    case 5: 
      listener = this.mListener;
      if (listener != null) {
        listener.onBatteryClick(callbackArg_0);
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
      // For example, after the constructor the flags are 2, and 2 & 2 passes, so the listeners are
      // attached. After setListener alone they are 1, and 1 & 2 is 0, so the method returns with
      // the flags already cleared.
      if ((dirtyFlags & 0x2) == 0L) {
        return;
      }
    }
    this.mboundView2.setOnClickListener(this.mCallback5);
    this.mboundView3.setOnClickListener(this.mCallback6);
    this.mboundView4.setOnClickListener(this.mCallback7);
    this.mboundView5.setOnClickListener(this.mCallback8);
    this.oneCleanView.setOnClickListener(this.mCallback4);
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
      // Assigns rather than ORs, which drops a pending handler bit; executeBindings would skip
      // that bit anyway.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  public void setListener(@Nullable FragmentHome.HomeClickHandler Listener)
  {
    this.mListener = Listener;
    synchronized (this)
    {
      // Only bit 0x1 is set, so the next executeBindings does not reattach listeners; the
      // callbacks pick up the new handler when a click arrives.
      this.mDirtyFlags |= 1L;
    }
    // Uses id 1, the same variable id that setVariable routes here.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // An object of another type passed with id 1 fails the cast with ClassCastException; any other
    // id is rejected with false.
    if (1 == variableId)
    {
      setListener((FragmentHome.HomeClickHandler)variable);
      return true;
    }
    return false;
  }
}
