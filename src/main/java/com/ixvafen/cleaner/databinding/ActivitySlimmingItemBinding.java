/*
 * Gives typed access to a list-row layout with a clean text view, a content container, an icon and
 * text views for name, size and time, plus static factories to inflate the row or wrap an existing
 * one. Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind with one shared layout id, so changing that id means changing all six
 * overloads. The subclass supplies all six views in the constructor.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySlimmingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow field order, not slot order; the subclass maps each one from its own slot,
   * so a new view means a new parameter here and a new cast there.
   */
  public ActivitySlimmingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, LinearLayout content, ImageView icon, TextView name, TextView size,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.content = content;
    this.icon = icon;
    this.name = name;
    this.size = size;
    this.time = time;
  }

  @NonNull
  public static ActivitySlimmingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so adapter code passes only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For recycler rows this is normally called with the list as root and attachToRoot false.
    return ViewDataBinding.<ActivitySlimmingItemBinding>inflateInternal(inflater, 2131492926, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlimmingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlimmingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlimmingItemBinding>inflateInternal(inflater, 2131492926, null, false, component);
  }

  public static ActivitySlimmingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlimmingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout id, cast to this type, so the view must have
    // been inflated from this row layout.
    return (ActivitySlimmingItemBinding)bind(component, view, 2131492926);
  }
}
