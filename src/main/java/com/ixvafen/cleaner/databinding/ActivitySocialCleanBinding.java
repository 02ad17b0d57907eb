/*
 * Declares the typed view handles and the single bindable variable of activity_social_clean. The
 * four size TextViews are set once in the constructor. mListener is stored here but written only
 * through the abstract setListener, which the subclass implements so that a new listener also
 * marks the binding dirty and notifies observers. The static factories all reach the library's
 * bind or inflateInternal with R.layout.activity_social_clean, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;
import com.ixvafen.cleaner.ui.activity.SocialCleanActivity;

/**
 * Binding for one social app's media categories: four rows with their size texts, and the
 * listener the rows call.
 */
public abstract class ActivitySocialCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView photoSize;

  @NonNull
  public final TextView videoSize;

  /**
   * The subclass reads this field on every row click, so a listener set at any time takes effect
   * on the next click. While it is null, clicks do nothing.
   */
  @Bindable
  public SocialCleanActivity.CategoryClickHandler mListener;

  /**
   * Parameters come in alphabetical order of field name, and the subclass passes slots 8, 7, 6 and
   * 5 to match.
   */
  public ActivitySocialCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileSize, TextView musicSize, TextView photoSize, TextView videoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileSize = fileSize;
    this.musicSize = musicSize;
    this.photoSize = photoSize;
    this.videoSize = videoSize;
  }

  /**
   * Implementations must store the listener in mListener, because getListener and the click path
   * both read that field.
   */
  public abstract void setListener(@Nullable SocialCleanActivity.CategoryClickHandler listener);

  @Nullable
  public SocialCleanActivity.CategoryClickHandler getListener() {
    return mListener;
  }

  public static ActivitySocialCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialCleanBinding)bind(component, view, R.layout.activity_social_clean);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialCleanBinding)inflateInternal(inflater, R.layout.activity_social_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySocialCleanBinding)inflateInternal(inflater, R.layout.activity_social_clean, null, false, component);
  }
}
