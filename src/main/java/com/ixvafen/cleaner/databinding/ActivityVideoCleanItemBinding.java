/*
 * Declares the binding type for the activity_video_clean_item layout and exposes a CheckBox and a
 * SimpleDraweeView image as public final fields. Instances come from the static bind and inflate
 * overloads. These pass R.layout.activity_video_clean_item to the ViewDataBinding helpers and cast
 * the result. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityVideoCleanItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Views are assigned once in parameter order, checkBox then image, so a subclass must pass them
   * in that order.
   */
  public ActivityVideoCleanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
  }

  /**
   * Binds a view that was already inflated from activity_video_clean_item, using the default
   * component.
   */
  public static ActivityVideoCleanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach flag through unchanged, together with the default component.
   */
  @NonNull
  public static ActivityVideoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCleanItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCleanItemBinding)bind(component, view, R.layout.activity_video_clean_item);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (ActivityVideoCleanItemBinding)inflateInternal(inflater, R.layout.activity_video_clean_item, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, so the returned root
   * view is not attached.
   */
  @NonNull
  public static ActivityVideoCleanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVideoCleanItemBinding)inflateInternal(inflater, R.layout.activity_video_clean_item, null, false, component);
  }
}
