/*
 * Abstract binding type for R.layout.activity_about; callers get an instance from bind or inflate.
 * Every overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and the
 * non-deprecated ones pass DataBindingUtil.getDefaultComponent() as the component. The concrete
 * subclass does the view lookups.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;

/**
 * Binding for the activity_about layout. It has no fields and no variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding listens to; the concrete
   * subclass passes 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app installs one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_about, so the data-binding
    // mapper builds this class for it.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding in one step; with
    // attachToRoot true, the new view is added to root.
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so XML layout params on the root are not resolved against a parent and
    // the view is not attached anywhere.
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
