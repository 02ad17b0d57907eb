/*
 * Abstract binding for a layout with three public views (about, mainBanner and site) and a
 * bindable FragmentMine.MineClickHandler. Its static bind and inflate factories all use the same
 * numeric id, so they must change together. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setListener is left to the subclass, which links the
 * handler to the clickable views.
 */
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

public abstract class FragmentMineBinding extends ViewDataBinding
{
  @NonNull
  public final RelativeLayout about;
  @NonNull
  public final FrameLayout mainBanner;
  @NonNull
  public final RelativeLayout site;
  /**
   * Set by the subclass's setListener and read by getListener; it may be null, in which case the
   * implementation ignores clicks.
   */
  @Bindable
  public FragmentMine.MineClickHandler mListener;
  
  /**
   * Stores the three views in parameter order; a subclass must pass about, then mainBanner, then
   * site.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout about, FrameLayout mainBanner, RelativeLayout site)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.mainBanner = mainBanner;
    this.site = site;
  }
  
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts the binding that ViewDataBinding.bind returns for this view and id.
    return (FragmentMineBinding)bind(component, view, 2131492975);
  }
  
  public static FragmentMineBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, 2131492975, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, 2131492975, null, false, component);
  }
  
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentMine.MineClickHandler getListener()
  {
    return this.mListener;
  }
  
  /**
   * Implementations must store the handler and request a rebind.
   */
  public abstract void setListener(@Nullable FragmentMine.MineClickHandler listener);
}
