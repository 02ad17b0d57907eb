/*
 * Holds typed references to eleven named views of the CPU layout and offers static ways to obtain
 * an instance. The views include the temperature, unit and status texts, the list and the success
 * view. Inflating goes through inflateInternal and wrapping an existing view goes through bind,
 * both keyed by R.layout.activity_cpu, so the library picks the concrete subclass. Overloads
 * without a component fall back to DataBindingUtil's default one. Fields are final and set once by
 * the constructor.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for the CPU cooler screen: scan view, animation, app list and success view.
 */
public abstract class ActivityCpuBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animView;

  @NonNull
  public final TextView coolDown;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout nativeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RelativeLayout userView;

  /**
   * Parameters are in field order, and a subclass must pass each view in that order. The six
   * TextView parameters share a type, so a mix-up would land views in the wrong fields without any
   * error.
   */
  public ActivityCpuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animView, TextView coolDown, TextView count, FrameLayout nativeBanner,
      RecyclerView recyclerView, TextView status, LinearLayout successView, TextView temperature,
      TextView title, TextView unit, RelativeLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.coolDown = coolDown;
    this.count = count;
    this.nativeBanner = nativeBanner;
    this.recyclerView = recyclerView;
    this.status = status;
    this.successView = successView;
    this.temperature = temperature;
    this.title = title;
    this.unit = unit;
    this.userView = userView;
  }

  /**
   * Wraps a view already inflated from activity_cpu with the default component.
   */
  public static ActivityCpuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCpuBinding)bind(component, view, R.layout.activity_cpu);
  }

  @Deprecated
  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCpuBinding)inflateInternal(inflater, R.layout.activity_cpu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds getRoot() where needed.
    return (ActivityCpuBinding)inflateInternal(inflater, R.layout.activity_cpu, null, false, component);
  }
}
