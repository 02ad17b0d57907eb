/*
 * Gives typed access to the activity_file_order_item layout. All bind and inflate overloads end in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate, so both kinds of call build
 * the same binding.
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
 * Binding for the activity_file_order_item layout. No screen reads it, so it has no fields.
 */
public abstract class ActivityFileOrderItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the subclass uses 0 because nothing in the
   * layout is observed.
   */
  public ActivityFileOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityFileOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses LayoutInflater rules: root provides the layout params, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ActivityFileOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is of this type.
    return (ActivityFileOrderItemBinding)bind(component, view, R.layout.activity_file_order_item);
  }

  @Deprecated
  @NonNull
  public static ActivityFileOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileOrderItemBinding)inflateInternal(inflater, R.layout.activity_file_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params.
    return (ActivityFileOrderItemBinding)inflateInternal(inflater, R.layout.activity_file_order_item, null, false, component);
  }
}
