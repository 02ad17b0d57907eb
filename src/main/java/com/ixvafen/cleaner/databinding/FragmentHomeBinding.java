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

/**
 * Base binding for the home fragment layout. Views with ids are final fields, and the click
 * handler is a variable set through setListener.
 */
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
   * Read when a click arrives, not at bind time. A later setListener therefore takes effect
   * without rewiring any view.
   */
  @Bindable
  public FragmentHome.HomeClickHandler mListener;
  
  /**
   * View arguments arrive by their slot in the bindings array, so their order must match the field
   * order below.
   */
  public FragmentHomeBinding(Object paramObject, View paramView, int paramInt, CircleProgress paramCircleProgress, FrameLayout paramFrameLayout, ImageView paramImageView1, ImageView paramImageView2, RelativeLayout paramRelativeLayout1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, RelativeLayout paramRelativeLayout2)
  {
    super(paramObject, paramView, paramInt);
    this.circleProgress = paramCircleProgress;
    this.homeNative = paramFrameLayout;
    this.honeGuide = paramImageView1;
    this.imageCircle = paramImageView2;
    this.oneCleanView = paramRelativeLayout1;
    this.size = paramTextView1;
    this.successView = paramTextView2;
    this.unit = paramTextView3;
    this.usedView = paramRelativeLayout2;
  }
  
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The cast assumes the view was inflated from this same layout id, which is also the one
    // inflate uses.
    return (FragmentHomeBinding)bind(paramObject, paramView, 2131492974);
  }
  
  public static FragmentHomeBinding bind(@NonNull View paramView)
  {
    // Uses the process-wide default component, which may be null.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492974, paramViewGroup, paramBoolean, paramObject);
  }
  
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492974, null, false, paramObject);
  }
  
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentHome.HomeClickHandler getListener()
  {
    return this.mListener;
  }
  
  /**
   * A null handler is allowed; the click callbacks then do nothing.
   */
  public abstract void setListener(@Nullable FragmentHome.HomeClickHandler paramHomeClickHandler);
}
