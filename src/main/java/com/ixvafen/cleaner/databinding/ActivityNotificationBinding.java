/*
 * Holds typed references to the activity_notification layout's list, its clean button and the
 * button shown when notification access is missing. Static bind attaches to an already inflated
 * view, and the inflate overloads build a new tree from the layout. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those
 * overloads call the ViewDataBinding helpers with R.layout.activity_notification and cast the
 * result.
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
 * Binding for the notification cleaner: the list, the clean button and the button that asks for
 * notification access.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final TextView noPermission;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameters are in alphabetical order of field name (clean, noPermission,
   * recyclerView), not in layout order.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, TextView noPermission, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.noPermission = noPermission;
    this.recyclerView = recyclerView;
  }

  /**
   * Wraps an existing activity_notification tree instead of inflating a new one.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters; with true, the new tree is
    // also added to it.
    return (ActivityNotificationBinding)inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached.
    return (ActivityNotificationBinding)inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }
}
