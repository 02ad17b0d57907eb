/*
 * Holds typed references to the activity_phone_acceleration layout's views. These are a user view
 * with a count, a success view with a release label and a list, an acceleration button, a
 * SimpleDraweeView for the animation and a FrameLayout that hosts a banner. Static bind wraps an
 * inflated tree, and the inflate overloads build one from the layout. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * overloads do the ViewDataBinding call with R.layout.activity_phone_acceleration and cast the
 * result.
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
 * Binding for the phone boost screen: the scan view, the success view with its shortcut items, the
 * animation and the banner.
 */
public abstract class ActivityPhoneAccelerationBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceleration;

  @NonNull
  public final SimpleDraweeView animView;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout nativeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final RelativeLayout userView;

  /**
   * The eight view parameters are in alphabetical order of field name, not in layout order. This
   * matters because several share a type: count and releaseTv are both TextViews, so swapping them
   * would still compile.
   */
  public ActivityPhoneAccelerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceleration, SimpleDraweeView animView, TextView count, FrameLayout nativeBanner, RecyclerView recyclerView, TextView releaseTv, LinearLayout successView, RelativeLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceleration = acceleration;
    this.animView = animView;
    this.count = count;
    this.nativeBanner = nativeBanner;
    this.recyclerView = recyclerView;
    this.releaseTv = releaseTv;
    this.successView = successView;
    this.userView = userView;
  }

  /**
   * Attaches to a tree already inflated from activity_phone_acceleration.
   */
  public static ActivityPhoneAccelerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAccelerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the helper returns for this layout id.
    return (ActivityPhoneAccelerationBinding)bind(component, view, R.layout.activity_phone_acceleration);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityPhoneAccelerationBinding)inflateInternal(inflater, R.layout.activity_phone_acceleration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is created detached.
    return (ActivityPhoneAccelerationBinding)inflateInternal(inflater, R.layout.activity_phone_acceleration, null, false, component);
  }
}
