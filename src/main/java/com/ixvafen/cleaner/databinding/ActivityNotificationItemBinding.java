/*
 * Holds typed references to the icon, name and checkbox of the activity_notification_item row
 * layout. Static bind wraps a row view that is already inflated, and the inflate overloads create
 * a new row from the layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads make
 * the ViewDataBinding call with R.layout.activity_notification_item and cast the result to this
 * type.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;

/**
 * Binding for one notification row. NotificationAdapter inflates this layout and finds the views by id.
 */
public abstract class ActivityNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The view parameters are in alphabetical order (checkbox, icon, name), while the layout order
   * is icon, name, checkbox.
   */
  public ActivityNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Wraps a row that is already inflated instead of building a new one.
   */
  public static ActivityNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general binding for this layout id, and the cast narrows it.
    return (ActivityNotificationItemBinding)bind(component, view, R.layout.activity_notification_item);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, passing the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it; true would also add it, as LayoutInflater defines.
    return (ActivityNotificationItemBinding)inflateInternal(inflater, R.layout.activity_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached from any container.
    return (ActivityNotificationItemBinding)inflateInternal(inflater, R.layout.activity_notification_item, null, false, component);
  }
}
