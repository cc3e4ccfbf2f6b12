/*
 * Exposes the views of activity_slider as typed final fields, and offers static factories that
 * inflate the layout or wrap a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the component-taking ones. Those pass
 * R.layout.activity_slider to ViewDataBinding. ActivitySliderBindingImpl fills the four fields
 * through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_slider. Each field is set once in the constructor.
 */
public abstract class ActivitySliderBinding extends ViewDataBinding {
  /**
   * getStarted, pageIndicatorView and skip are plain Views; only viewPager has a widget type.
   */
  @NonNull
  public final View getStarted;

  @NonNull
  public final View pageIndicatorView;

  @NonNull
  public final View skip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are passed in alphabetical order, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ActivitySliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View getStarted, View pageIndicatorView, View skip, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStarted = getStarted;
    this.pageIndicatorView = pageIndicatorView;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, null, false, component);
  }

  public static ActivitySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySliderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an activity_slider root, because bind chooses the binding by that layout id
    // before the cast.
    return (ActivitySliderBinding)bind(component, view, R.layout.activity_slider);
  }
}
