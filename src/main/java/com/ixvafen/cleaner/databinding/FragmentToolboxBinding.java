package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.fragment.FragmentToolbox;

/**
 * Base binding for the toolbox layout: seventeen views by id and a click handler variable.
 */
public abstract class FragmentToolboxBinding extends ViewDataBinding
{
  @NonNull
  public final LinearLayout RecommendTool;
  @NonNull
  public final TextView altogether;
  @NonNull
  public final LinearLayout apkClean;
  @NonNull
  public final LinearLayout appManager;
  @NonNull
  public final TextView content;
  @NonNull
  public final LinearLayout coolDown;
  @NonNull
  public final LinearLayout fileClean;
  @NonNull
  public final FrameLayout mainBanner;
  @NonNull
  public final LinearLayout notification;
  @NonNull
  public final LinearLayout photoClean;
  @NonNull
  public final LinearLayout slimming;
  @NonNull
  public final LinearLayout social;
  /**
   * Seventeen views in all: ten LinearLayouts, five TextViews, one FrameLayout and this SeekBar.
   */
  @NonNull
  public final SeekBar spaceSeekBar;
  @NonNull
  public final TextView totalSize;
  @NonNull
  public final TextView used;
  @NonNull
  public final TextView usedSize;
  @NonNull
  public final LinearLayout videoClean;
  /**
   * Set through setListener and read by the concrete binding.
   */
  @Bindable
  public FragmentToolbox.ToolboxClickHandler mListener;
  
  /**
   * Arguments are assigned in field order. Swapping two of the same type still compiles but binds
   * the wrong view.
   */
  public FragmentToolboxBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout1, TextView paramTextView1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, TextView paramTextView2, LinearLayout paramLinearLayout4, LinearLayout paramLinearLayout5, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout6, LinearLayout paramLinearLayout7, LinearLayout paramLinearLayout8, LinearLayout paramLinearLayout9, SeekBar paramSeekBar, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, LinearLayout paramLinearLayout10)
  {
    super(paramObject, paramView, paramInt);
    this.RecommendTool = paramLinearLayout1;
    this.altogether = paramTextView1;
    this.apkClean = paramLinearLayout2;
    this.appManager = paramLinearLayout3;
    this.content = paramTextView2;
    this.coolDown = paramLinearLayout4;
    this.fileClean = paramLinearLayout5;
    this.mainBanner = paramFrameLayout;
    this.notification = paramLinearLayout6;
    this.photoClean = paramLinearLayout7;
    this.slimming = paramLinearLayout8;
    this.social = paramLinearLayout9;
    this.spaceSeekBar = paramSeekBar;
    this.totalSize = paramTextView3;
    this.used = paramTextView4;
    this.usedSize = paramTextView5;
    this.videoClean = paramLinearLayout10;
  }
  
  @Deprecated
  public static FragmentToolboxBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // The cast assumes the view was inflated from this layout id, the same one inflate uses.
    return (FragmentToolboxBinding)bind(paramObject, paramView, 2131492976);
  }
  
  public static FragmentToolboxBinding bind(@NonNull View paramView)
  {
    // The default component may be null.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject)
  {
    return (FragmentToolboxBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492976, paramViewGroup, paramBoolean, paramObject);
  }
  
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject)
  {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return (FragmentToolboxBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131492976, null, false, paramObject);
  }
  
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentToolbox.ToolboxClickHandler getListener()
  {
    return this.mListener;
  }
  
  /**
   * Abstract, so how the handler reaches the views is up to the concrete binding.
   */
  public abstract void setListener(@Nullable FragmentToolbox.ToolboxClickHandler paramToolboxClickHandler);
}
