package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.fragment.FragmentMine;

/**
 * Base binding for the mine fragment layout: three views by id plus a click handler variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout about;
  @NonNull
  public final FrameLayout mainBanner;
  @NonNull
  public final RelativeLayout site;
  /**
   * Read when a click arrives, not when bindings execute.
   */
  @Bindable
  public FragmentMine.MineClickHandler mListener;
  
  /**
   * View arguments arrive by bindings slot, and their order must match the fields.
   */
  public FragmentMineBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout1, FrameLayout paramFrameLayout, RelativeLayout paramRelativeLayout2)
  {
    super(paramObject, paramView, paramInt);
    this.about = paramRelativeLayout1;
    this.mainBanner = paramFrameLayout;
    this.site = paramRelativeLayout2;
  }
  
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The cast assumes the view was inflated from this layout id, the same one inflate uses.
    return (FragmentMineBinding)bind(paramObject, paramView, 2131492975);
  }
  
  public static FragmentMineBinding bind(@NonNull View paramView)
  {
    // The default component may be null.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492975, paramViewGroup, paramBoolean, paramObject);
  }
  
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // No parent and no attach, so the caller adds the root view.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492975, null, false, paramObject);
  }
  
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentMine.MineClickHandler getListener()
  {
    return this.mListener;
  }
  
  /**
   * A null handler is allowed; clicks then do nothing.
   */
  public abstract void setListener(@Nullable FragmentMine.MineClickHandler paramMineClickHandler);
}
