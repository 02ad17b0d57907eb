/*
 * Gives typed access to a list-row layout with a check box and a drawee image view, and supplies
 * static factories to inflate it or wrap an existing row view. All inflate paths go through
 * ViewDataBinding.inflateInternal and all bind paths through ViewDataBinding.bind with the same
 * layout id, so any change to that id must be made in every overload. The subclass constructor
 * supplies the two views.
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

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityPhotoCleanItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Takes the check box and image view already located in the row; _localFieldCount counts
   * observed fields, passed as zero by the subclass here.
   */
  public ActivityPhotoCleanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.image = image;
  }

  @NonNull
  public static ActivityPhotoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so adapter code needs only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A row in a recycler view is normally inflated with its parent and attachToRoot false so the
    // list can attach it later.
    return ViewDataBinding.<ActivityPhotoCleanItemBinding>inflateInternal(inflater, 2131492922, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCleanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCleanItemBinding>inflateInternal(inflater, 2131492922, null, false, component);
  }

  public static ActivityPhotoCleanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCleanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding registered for this layout id and casts it, so the view must have been
    // inflated from this layout.
    return (ActivityPhotoCleanItemBinding)bind(component, view, 2131492922);
  }
}
