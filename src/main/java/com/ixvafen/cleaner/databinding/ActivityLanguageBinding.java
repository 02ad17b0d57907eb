/*
 * Exposes the two check-mark ImageViews of activity_language and a bindable click handler whose
 * setter is left to the subclass. The handler lives in mListener and is read back by getListener,
 * while the subclass writes it, marks it dirty and notifies property id 1. The static bind and
 * inflate entry points all end in ViewDataBinding.bind or inflateInternal with the language layout
 * id.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.ui.activity.LanguageActivity;

/**
 * Binding for the language screen. It exposes the two check marks and holds the row click handler.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  /**
   * Null until setListener runs; while it is null, the subclass ignores every row click.
   */
  @Bindable
  public LanguageActivity.LanguageClickHandler mListener;

  /**
   * Stores the image views in the order given: img0 first, then img1.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img0, ImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img0 = img0;
    this.img1 = img1;
  }

  /**
   * The implementation assigns mListener and then notifies property 1. Writing the field directly
   * skips that notification.
   */
  public abstract void setListener(@Nullable LanguageActivity.LanguageClickHandler listener);

  @Nullable
  public LanguageActivity.LanguageClickHandler getListener() {
    return mListener;
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLanguageBinding)inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return (ActivityLanguageBinding)inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }
}
