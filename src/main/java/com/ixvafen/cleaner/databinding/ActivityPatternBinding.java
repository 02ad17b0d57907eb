/*
 * Holds typed references to the activity_pattern layout's title, its hint text and a
 * PatternLockView. Static bind attaches to an existing tree, and the inflate overloads create one
 * from the layout. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * hand off to deprecated overloads. Those overloads call ViewDataBinding with
 * R.layout.activity_pattern and cast the result.
 */
package com.ixvafen.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.R;
import com.andrognito.patternlockview.PatternLockView;

/**
 * Binding for the pattern screen: title, hint text and the pattern view.
 */
public abstract class ActivityPatternBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical order (content, patternLockView, title), while the layout
   * puts the title first.
   */
  public ActivityPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, PatternLockView patternLockView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.patternLockView = patternLockView;
    this.title = title;
  }

  /**
   * Wraps an existing activity_pattern tree without inflating again.
   */
  public static ActivityPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatternBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is narrowed by the cast.
    return (ActivityPatternBinding)bind(component, view, R.layout.activity_pattern);
  }

  @Deprecated
  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return (ActivityPatternBinding)inflateInternal(inflater, R.layout.activity_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree starts detached.
    return (ActivityPatternBinding)inflateInternal(inflater, R.layout.activity_pattern, null, false, component);
  }
}
