/*
 * Exposes the clean TextView and the RecyclerView of activity_file_order as final fields, and
 * offers bind and inflate entry points that end in ViewDataBinding.bind or inflateInternal with
 * that layout id. The subclass fills both fields once from its mapped view array, so callers can
 * read them as soon as inflate returns.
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
 * Binding for the order file list: the list and the clean button.
 */
public abstract class ActivityFileOrderBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped at slot 2, and never reassigned.
   */
  @NonNull
  public final TextView clean;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view arguments are stored as given, so the caller must pass clean first and recyclerView
   * second.
   */
  public ActivityFileOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.recyclerView = recyclerView;
  }

  public static ActivityFileOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileOrderBinding)bind(component, view, R.layout.activity_file_order);
  }

  @Deprecated
  @NonNull
  public static ActivityFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFileOrderBinding)inflateInternal(inflater, R.layout.activity_file_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout params.
    return (ActivityFileOrderBinding)inflateInternal(inflater, R.layout.activity_file_order, null, false, component);
  }
}
