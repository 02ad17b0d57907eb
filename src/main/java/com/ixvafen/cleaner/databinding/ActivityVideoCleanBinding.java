/*
 * Declares the binding type for the activity_video_clean layout with three views: the clean
 * TextView, the homeNative FrameLayout and the RecyclerView. The static bind and inflate overloads
 * pass R.layout.activity_video_clean to the ViewDataBinding helpers and cast the result to this
 * type. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;

public abstract class ActivityVideoCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final FrameLayout homeNative;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass must pass the views in this order: clean, homeNative, recyclerView. Each field is
   * set exactly once here.
   */
  public ActivityVideoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, FrameLayout homeNative, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.homeNative = homeNative;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds a view that was already inflated from activity_video_clean, using the default component.
   */
  public static ActivityVideoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag through unchanged, together with the default component.
   */
  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCleanBinding)bind(component, view, R.layout.activity_video_clean);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoCleanBinding)inflateInternal(inflater, R.layout.activity_video_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoCleanBinding)inflateInternal(inflater, R.layout.activity_video_clean, null, false, component);
  }
}
