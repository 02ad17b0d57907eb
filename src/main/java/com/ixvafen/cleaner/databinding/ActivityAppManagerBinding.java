/*
 * Abstract binding for activity_app_manager. It exposes four views as public final fields: a
 * header, a count text, a RecyclerView and a FrameLayout named homeNative. The concrete subclass
 * finds these by id and passes them in. The bind and inflate overloads all delegate to
 * ViewDataBinding with R.layout.activity_app_manager, using the default component unless one is
 * given.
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

/**
 * Binding for the app manager screen: header, count, list and banner frame.
 */
public abstract class ActivityAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout homeNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in the order count, homeNative, recyclerView, title; the concrete subclass
   * must pass its slots in exactly this order, since the two TextViews could be swapped without a
   * cast failing.
   */
  public ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, FrameLayout homeNative, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.homeNative = homeNative;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public static ActivityAppManagerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_app_manager.
    return (ActivityAppManagerBinding)bind(component, view, R.layout.activity_app_manager);
  }

  @Deprecated
  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call; the view is attached to root only
    // when attachToRoot is true.
    return (ActivityAppManagerBinding)inflateInternal(inflater, R.layout.activity_app_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not resolved against a container.
    return (ActivityAppManagerBinding)inflateInternal(inflater, R.layout.activity_app_manager, null, false, component);
  }
}
