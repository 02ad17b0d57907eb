/*
 * Gives callers fixed, typed handles on the views of activity_social, so they need no lookups by
 * id. Every static factory funnels into the library's bind or inflateInternal with
 * R.layout.activity_social. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the final fields are
 * set, and the subclass supplies the views in the order of its parameters.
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
 * Binding for the social cleaner: cache size, app list, clean button, success view, animation and
 * banner.
 */
public abstract class ActivitySocialBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView animView;

  @NonNull
  public final TextView clean;

  @NonNull
  public final FrameLayout homeNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final TextView unit;

  @NonNull
  public final RelativeLayout usedView;

  /**
   * Parameter order is alphabetical by field name and must match the order in which the subclass
   * passes its slots. Swapping two TextViews such as size and unit would still compile but show
   * text in the wrong place.
   */
  public ActivitySocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView animView, TextView clean, FrameLayout homeNative, RecyclerView recyclerView, TextView releaseTv, TextView size, LinearLayout successView, TextView unit, RelativeLayout usedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.clean = clean;
    this.homeNative = homeNative;
    this.recyclerView = recyclerView;
    this.releaseTv = releaseTv;
    this.size = size;
    this.successView = successView;
    this.unit = unit;
    this.usedView = usedView;
  }

  /**
   * Use this for a view already inflated from activity_social. The overload below looks up the
   * binding by that layout id.
   */
  public static ActivitySocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_social, the layout id passed along.
    return (ActivitySocialBinding)bind(component, view, R.layout.activity_social);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. With attachToRoot false, the root only supplies
    // layout params and the view is not added to it.
    return (ActivitySocialBinding)inflateInternal(inflater, R.layout.activity_social, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and the caller must add it itself.
    return (ActivitySocialBinding)inflateInternal(inflater, R.layout.activity_social, null, false, component);
  }
}
