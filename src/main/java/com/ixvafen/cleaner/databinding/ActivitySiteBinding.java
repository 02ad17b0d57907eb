/*
 * Gives typed access to a layout with two text views, language and temperature, and holds a
 * bindable listener that the subclass routes clicks to. The inflate and bind factories all resolve
 * through ViewDataBinding with one shared layout id. setListener is abstract so the subclass can
 * store the listener, mark it dirty and notify observers in one step.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.ui.activity.SiteActivity;

public abstract class ActivitySiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView language;

  @NonNull
  public final TextView temperature;

  /**
   * Read by the subclass at click time, so it may be null or swapped at any moment; a click while
   * it is null does nothing.
   */
  @Bindable
  public SiteActivity.SiteOptionListener mListener;

  /**
   * Only the two text views are passed up; the clickable containers stay private to the subclass.
   */
  public ActivitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView language, TextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.language = language;
    this.temperature = temperature;
  }

  /**
   * Implementations store the listener and schedule a rebind; assigning mListener directly would
   * skip the change notification.
   */
  public abstract void setListener(@Nullable SiteActivity.SiteOptionListener listener);

  @Nullable
  public SiteActivity.SiteOptionListener getListener() {
    // Returns whatever was last set, or null before any setListener call.
    return mListener;
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, 2131492924, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root, for example by passing it to
    // setContentView.
    return ViewDataBinding.<ActivitySiteBinding>inflateInternal(inflater, 2131492924, null, false, component);
  }

  public static ActivitySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout id, cast to this type, so the view must come
    // from this layout.
    return (ActivitySiteBinding)bind(component, view, 2131492924);
  }
}
