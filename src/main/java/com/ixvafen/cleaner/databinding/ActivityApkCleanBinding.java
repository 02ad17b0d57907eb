/*
 * Abstract binding for activity_apk_clean. It exposes five views as public final fields: the clean
 * text, two RecyclerViews and a header for each. The concrete subclass finds these views by id and
 * hands them to the constructor. The bind and inflate overloads delegate to ViewDataBinding with
 * R.layout.activity_apk_clean and, unless given one, the default component.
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
 * Binding for the APK clean screen: two lists, their headers and the clean button.
 */
public abstract class ActivityApkCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Parameter order is clean, recyclerView, recyclerView2, title, title2, and the concrete
   * subclass must pass its array slots in this same order; reordering one side silently swaps
   * views of the same type.
   */
  public ActivityApkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, RecyclerView recyclerView, RecyclerView recyclerView2, TextView title,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.title = title;
    this.title2 = title2;
  }

  public static ActivityApkCleanBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null unless the
    // app installs one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApkCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_apk_clean.
    return (ActivityApkCleanBinding)bind(component, view, R.layout.activity_apk_clean);
  }

  @Deprecated
  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding in one step; the new view is added to
    // root only when attachToRoot is true.
    return (ActivityApkCleanBinding)inflateInternal(inflater, R.layout.activity_apk_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against a parent.
    return (ActivityApkCleanBinding)inflateInternal(inflater, R.layout.activity_apk_clean, null, false, component);
  }
}
