/*
 * Gives callers typed handles on the two id-marked views of activity_photo: the banner frame and
 * the list. Every bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.activity_photo. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The subclass finds the
 * views and hands them to the constructor, the only place the final fields are set.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.cleaner.R;

/**
 * Binding for the photo folder list and its banner.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeNative;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views they found. The fields are final, so each refers to the same view
   * for the binding's whole life.
   */
  public ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeNative, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNative = homeNative;
    this.recyclerView = recyclerView;
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when the view's layout is activity_photo, which is the layout id
    // passed along here.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPhotoBinding)inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached anywhere
    // and the caller must add it.
    return (ActivityPhotoBinding)inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }
}
