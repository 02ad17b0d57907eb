/*
 * Gives typed access to a layout whose only named view is a recycler view, and provides static
 * factories to inflate the layout or wrap an existing view from it. All inflate overloads pass
 * through ViewDataBinding.inflateInternal and all bind overloads through ViewDataBinding.bind with
 * the same layout id, so that id has to change everywhere at once.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySlimmingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the recycler view found by the subclass; _localFieldCount counts observed fields, zero
   * here.
   */
  public ActivitySlimmingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySlimmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingBinding>inflateInternal(inflater, 2131492925, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySlimmingBinding>inflateInternal(inflater, 2131492925, null, false, component);
  }

  public static ActivitySlimmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view must come from this
    // layout.
    return (ActivitySlimmingBinding)bind(component, view, 2131492925);
  }
}
