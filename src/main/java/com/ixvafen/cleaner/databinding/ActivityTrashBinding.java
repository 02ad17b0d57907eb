/*
 * Declares the binding type for the activity_trash layout. It exposes thirteen views as public
 * final fields, typed as SimpleDraweeView, ImageView, TextView, FrameLayout, RelativeLayout,
 * LinearLayout, RecyclerView and plain View. Each field is assigned once in the constructor, in
 * parameter order. The static bind and inflate overloads hand R.layout.activity_trash to the
 * ViewDataBinding helpers and cast the result to this type. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivityTrashBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animView;

  @NonNull
  public final ImageView boostSuccessIv;

  @NonNull
  public final TextView clean;

  /**
   * Typed as plain View, so callers must cast it themselves to use anything beyond the View API.
   */
  @NonNull
  public final View item;

  @NonNull
  public final FrameLayout nativeBanner;

  @NonNull
  public final RelativeLayout percentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView size;

  @NonNull
  public final RelativeLayout successHeaderView;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RelativeLayout usedView;

  /**
   * Parameter order, not layout order, decides which field gets which view. A subclass that swaps
   * two arguments of the same type, such as size and unit, still compiles but puts the wrong view
   * in each field.
   */
  public ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animView, ImageView boostSuccessIv, TextView clean, View item,
      FrameLayout nativeBanner, RelativeLayout percentView, RecyclerView recyclerView,
      TextView releaseTv, TextView size, RelativeLayout successHeaderView,
      LinearLayout successView, TextView unit, RelativeLayout usedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.boostSuccessIv = boostSuccessIv;
    this.clean = clean;
    this.item = item;
    this.nativeBanner = nativeBanner;
    this.percentView = percentView;
    this.recyclerView = recyclerView;
    this.releaseTv = releaseTv;
    this.size = size;
    this.successHeaderView = successHeaderView;
    this.successView = successView;
    this.unit = unit;
    this.usedView = usedView;
  }

  /**
   * Binds a view that was already inflated from activity_trash, using the default component.
   */
  public static ActivityTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component and the trash layout id to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityTrashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrashBinding)bind(component, view, R.layout.activity_trash);
  }

  @Deprecated
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrashBinding)inflateInternal(inflater, R.layout.activity_trash, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component and no parent.
   */
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view unattached.
    return (ActivityTrashBinding)inflateInternal(inflater, R.layout.activity_trash, null, false, component);
  }
}
