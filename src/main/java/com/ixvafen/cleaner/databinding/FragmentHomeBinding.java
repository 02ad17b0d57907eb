/*
 * Abstract binding for the home fragment layout. It exposes nine views as public final fields, set
 * once by the constructor, and holds the bindable click handler. Every static bind and inflate
 * factory funnels into ViewDataBinding.bind or inflateInternal with the same numeric id, so they
 * must stay in step. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). setListener is left to the subclass, which decides how a
 * new handler reaches the views.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.fragment.FragmentHome;
import com.ixvafen.cleaner.ui.view.CircleProgress;

public abstract class FragmentHomeBinding extends ViewDataBinding
{
  @NonNull
  public final CircleProgress circleProgress;
  @NonNull
  public final FrameLayout homeNative;
  @NonNull
  public final ImageView honeGuide;
  @NonNull
  public final ImageView imageCircle;
  @NonNull
  public final RelativeLayout oneCleanView;
  @NonNull
  public final TextView size;
  @NonNull
  public final TextView successView;
  @NonNull
  public final TextView unit;
  @NonNull
  public final RelativeLayout usedView;
  /**
   * Written only through the subclass's setListener and read back by getListener and by the
   * implementation's click dispatch; null is allowed.
   */
  @Bindable
  public FragmentHome.HomeClickHandler mListener;
  
  /**
   * _localFieldCount is the number of observed fields the base class tracks; the views arrive
   * already resolved from the subclass's slot array and are stored in parameter order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgress circleProgress, FrameLayout homeNative, ImageView honeGuide, ImageView imageCircle, RelativeLayout oneCleanView, TextView size, TextView successView, TextView unit, RelativeLayout usedView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.homeNative = homeNative;
    this.honeGuide = honeGuide;
    this.imageCircle = imageCircle;
    this.oneCleanView = oneCleanView;
    this.size = size;
    this.successView = successView;
    this.unit = unit;
    this.usedView = usedView;
  }
  
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts whatever ViewDataBinding.bind returns for this view and id; the component may be null.
    return (FragmentHomeBinding)bind(component, view, 2131492974);
  }
  
  public static FragmentHomeBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Uses the same id as bind; when attachToRoot is true, the inflated layout is added to root.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, 2131492974, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, 2131492974, null, false, component);
  }
  
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // This is the non-deprecated route for inflating into a parent, and it delegates with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentHome.HomeClickHandler getListener()
  {
    return this.mListener;
  }
  
  /**
   * Implementations must store the handler in mListener and request a rebind.
   */
  public abstract void setListener(@Nullable FragmentHome.HomeClickHandler listener);
}
