/*
 * Binds the file screen's layout. It exposes the banner frame as a final field and keeps the click
 * handler as a bindable variable that subclasses set through setListener. Static factories inflate
 * activity_file or wrap an inflated view, passing DataBindingUtil's default component when none is
 * given.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.ui.activity.file.FileActivity;

/**
 * Binding for the file screen. It exposes the banner frame and holds the click handler of the
 * three rows.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeView;

  /**
   * Written by the subclass's setListener and read at click time, so it may be null until set.
   */
  @Bindable
  public FileActivity.ClickHandler mListener;

  public ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeView = nativeView;
  }

  /**
   * An implementation stores the handler, marks itself dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable FileActivity.ClickHandler listener);

  @Nullable
  public FileActivity.ClickHandler getListener() {
    // Returns null until setListener has been called.
    return mListener;
  }

  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }

  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileBinding)inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_file with no parent and without attaching it.
    return (ActivityFileBinding)inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }
}
