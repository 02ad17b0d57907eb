/*
 * Abstract binding for a toolbox layout that exposes seventeen views as public final fields and
 * holds a bindable FragmentToolbox.ToolboxClickHandler. The static bind and inflate factories all
 * pass the same numeric id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass builds the instance by passing resolved views
 * to the constructor and must implement setListener to carry a new handler to the views.
 */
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
   * Holds the current handler, written by the subclass's setListener and read by getListener; it
   * may be null.
   */
  @Bindable
  public FragmentToolbox.ToolboxClickHandler mListener;
  
  /**
   * The views are stored exactly in parameter order. Ten of them are LinearLayouts and five are
   * TextViews, so a subclass that swaps two arguments of the same type still compiles but binds
   * the wrong view.
   */
  public FragmentToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout RecommendTool, TextView altogether, LinearLayout apkClean, LinearLayout appManager, TextView content, LinearLayout coolDown, LinearLayout fileClean, FrameLayout mainBanner, LinearLayout notification, LinearLayout photoClean, LinearLayout slimming, LinearLayout social, SeekBar spaceSeekBar, TextView totalSize, TextView used, TextView usedSize, LinearLayout videoClean)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecommendTool = RecommendTool;
    this.altogether = altogether;
    this.apkClean = apkClean;
    this.appManager = appManager;
    this.content = content;
    this.coolDown = coolDown;
    this.fileClean = fileClean;
    this.mainBanner = mainBanner;
    this.notification = notification;
    this.photoClean = photoClean;
    this.slimming = slimming;
    this.social = social;
    this.spaceSeekBar = spaceSeekBar;
    this.totalSize = totalSize;
    this.used = used;
    this.usedSize = usedSize;
    this.videoClean = videoClean;
  }
  
  @Deprecated
  public static FragmentToolboxBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts the binding that ViewDataBinding.bind returns for this view and the shared id.
    return (FragmentToolboxBinding)bind(component, view, 2131492976);
  }
  
  public static FragmentToolboxBinding bind(@NonNull View view)
  {
    // This is the non-deprecated bind entry point, and it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Uses the same id as bind; when attachToRoot is true, the inflated layout is added to root.
    return (FragmentToolboxBinding)ViewDataBinding.inflateInternal(inflater, 2131492976, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // The caller must add the returned root view to a parent itself, because attach is false and
    // root is null.
    return (FragmentToolboxBinding)ViewDataBinding.inflateInternal(inflater, 2131492976, null, false, component);
  }
  
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // This is the non-deprecated route for inflating into a parent, and it uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public FragmentToolbox.ToolboxClickHandler getListener()
  {
    // Returns the stored handler as is, including null when none has been set.
    return this.mListener;
  }
  
  /**
   * Implementations must assign mListener and request a rebind, so that views wired to the handler
   * see the new value.
   */
  public abstract void setListener(@Nullable FragmentToolbox.ToolboxClickHandler listener);
}
