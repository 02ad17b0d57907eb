/*
 * Holds typed references to the main screen's page view and its home, toolbox and mine tab items,
 * each made of an image and a name. Static bind and inflate methods take the activity_main layout
 * either from an existing view or from a LayoutInflater. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads do the actual ViewDataBinding call and cast the result to this type. All seven fields
 * are final and are filled only by the constructor.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvafen.cleaner.R;

/**
 * Binding for the main screen: the page view and the three tab icons and names.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHomeImg;

  @NonNull
  public final TextView itemHomeName;

  @NonNull
  public final ImageView itemMineImg;

  @NonNull
  public final TextView itemMineName;

  @NonNull
  public final ImageView itemToolboxImg;

  @NonNull
  public final TextView itemToolboxName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are in alphabetical order of field name, so the mine pair comes before the
   * toolbox pair even though the layout lists toolbox first. Callers must follow this order, not
   * the layout order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeImg, TextView itemHomeName, ImageView itemMineImg, TextView itemMineName,
      ImageView itemToolboxImg, TextView itemToolboxName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeImg = itemHomeImg;
    this.itemHomeName = itemHomeName;
    this.itemMineImg = itemMineImg;
    this.itemMineName = itemMineName;
    this.itemToolboxImg = itemToolboxImg;
    this.itemToolboxName = itemToolboxName;
    this.viewPager = viewPager;
  }

  /**
   * Use this when the activity_main tree is already inflated and only the binding is needed.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper returns a general ViewDataBinding for the layout id, and the cast narrows
    // it to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // parameters, as LayoutInflater defines.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent view, such as an activity setting its content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
