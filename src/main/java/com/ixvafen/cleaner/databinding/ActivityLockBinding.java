/*
 * Holds typed references to the four views of the activity_lock layout and offers static entry
 * points that either attach to an existing view or inflate a new tree. Each entry point without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and passes it to a deprecated
 * overload. That overload calls the ViewDataBinding helper with R.layout.activity_lock and casts
 * the result back to this type. The view fields are set once by the constructor and never
 * reassigned.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;

/**
 * Binding for the app lock screen: bar buttons, lock count and app list.
 */
public abstract class ActivityLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView menu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order, so a
   * subclass must pass each view in its matching position.
   */
  public ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView count, TextView menu, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.count = count;
    this.menu = menu;
    this.recyclerView = recyclerView;
  }

  /**
   * Attaches to a tree already inflated from activity_lock instead of inflating a new one.
   */
  public static ActivityLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
  }

  @Deprecated
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules hold: with attachToRoot true the new tree is added to root,
    // and with false root only supplies layout parameters.
    return (ActivityLockBinding)inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that have no parent view and no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built detached, and its root layout attributes have
    // no parent to resolve against.
    return (ActivityLockBinding)inflateInternal(inflater, R.layout.activity_lock, null, false, component);
  }
}
