/*
 * Gives typed handles on the row layout activity_social_item: its root LinearLayout, the icon and
 * the name text. All static bind and inflate overloads route to the library's bind or
 * inflateInternal with R.layout.activity_social_item. When no component is given, they default it
 * to DataBindingUtil.getDefaultComponent(). The fields are final and set only by the constructor
 * that the subclass calls.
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

import com.ixvafen.cleaner.R;

/**
 * Binding for one social app row. SocialAdapter inflates this layout and finds the views by id.
 */
public abstract class ActivitySocialItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * content is the layout root itself, not a child view, so holding it means holding the whole
   * row.
   */
  public ActivitySocialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.name = name;
  }

  public static ActivitySocialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false. The root then gets the parent's
    // layout params without being added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_social_item, the layout id passed
    // along.
    return (ActivitySocialItemBinding)bind(component, view, R.layout.activity_social_item);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialItemBinding)inflateInternal(inflater, R.layout.activity_social_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout width and height attributes are not turned into layout
    // params, so rows inflated this way may size differently in a list.
    return (ActivitySocialItemBinding)inflateInternal(inflater, R.layout.activity_social_item, null, false, component);
  }
}
