/*
 * Declares the binding type for the activity_temperature layout. It holds the two image views img0
 * and img1 and a bindable UnitSelector listener, and leaves setListener abstract so a subclass can
 * record the change and schedule a rebind. Callers get an instance through the static bind and
 * inflate overloads. Each of these passes R.layout.activity_temperature to ViewDataBinding's bind
 * or inflateInternal and casts the result to this type.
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
import com.ixvafen.cleaner.ui.activity.TemperatureActivity;

public abstract class ActivityTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  /**
   * Holds the last value given to setListener, which may be null. getListener returns it as is.
   */
  @Bindable
  public TemperatureActivity.UnitSelector mListener;

  public ActivityTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img0, ImageView img1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img0 = img0;
    this.img1 = img1;
  }

  public abstract void setListener(@Nullable TemperatureActivity.UnitSelector listener);

  @Nullable
  public TemperatureActivity.UnitSelector getListener() {
    return mListener;
  }

  /**
   * Binds a view that was already inflated from activity_temperature, using the default component
   * set on DataBindingUtil.
   */
  public static ActivityTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTemperatureBinding)bind(component, view, R.layout.activity_temperature);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTemperatureBinding)inflateInternal(inflater, R.layout.activity_temperature, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached to
    // any parent.
    return (ActivityTemperatureBinding)inflateInternal(inflater, R.layout.activity_temperature, null, false, component);
  }
}
