/*
 * Holds typed references to the battery layout's named views and offers static ways to get an
 * instance, either by inflating the layout or by wrapping an already inflated view. Every factory
 * ends in the superclass's bind or inflateInternal with R.layout.activity_battery, so the concrete
 * subclass and its view mapping come from the data binding library. The overloads without a
 * component pass DataBindingUtil's default one. The view fields are final and assigned once in the
 * constructor, which a subclass calls after mapping the tree.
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
 * Binding for the battery screen: scan view, animation, app grid and success view.
 */
public abstract class ActivityBatteryBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView closeCount;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout nativeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final RelativeLayout userView;

  /**
   * Takes the views in field order, not layout order. The subclass casts each view from its slot
   * in the mapped array before calling this, so a swapped pair of same-typed views would compile
   * and bind the wrong fields.
   */
  public ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animView, TextView close, TextView closeCount, TextView count,
      FrameLayout nativeBanner, RecyclerView recyclerView, LinearLayout successView,
      RelativeLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.close = close;
    this.closeCount = closeCount;
    this.count = count;
    this.nativeBanner = nativeBanner;
    this.recyclerView = recyclerView;
    this.successView = successView;
    this.userView = userView;
  }

  /**
   * Wraps a view already inflated from activity_battery, using the default binding component.
   */
  public static ActivityBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatteryBinding)bind(component, view, R.layout.activity_battery);
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBatteryBinding)inflateInternal(inflater, R.layout.activity_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached. The caller adds getRoot() itself.
    return (ActivityBatteryBinding)inflateInternal(inflater, R.layout.activity_battery, null, false, component);
  }
}
