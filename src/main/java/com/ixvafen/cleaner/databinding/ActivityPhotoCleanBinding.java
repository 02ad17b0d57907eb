/*
 * Gives typed access to a layout that holds a text view called clean and a recycler view, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, all with one shared layout id, so that id must be changed in every place
 * together. The concrete views come from the subclass constructor.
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

public abstract class ActivityPhotoCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is how many
   * observable fields the subclass watches, which the subclass here passes as zero.
   */
  public ActivityPhotoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCleanBinding>inflateInternal(inflater, 2131492921, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPhotoCleanBinding>inflateInternal(inflater, 2131492921, null, false, component);
  }

  public static ActivityPhotoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it, so the view must come from
    // this same layout.
    return (ActivityPhotoCleanBinding)bind(component, view, 2131492921);
  }
}
