/*
 * Declares the abstract binding type for fragment_slider1 and its static creation methods. It
 * exposes no view fields: inflate builds the tree from R.layout.fragment_slider1 and returns the
 * concrete subclass through ViewDataBinding, while bind wraps an existing tree.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_slider1. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSlider1Binding extends ViewDataBinding {
  /**
   * Receives no views, only the component, root and observed-field count for the base class.
   */
  protected FragmentSlider1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. root gives layout parameters and becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps the layout in one step with the given, possibly null, component.
    return ViewDataBinding.<FragmentSlider1Binding>inflateInternal(inflater, R.layout.fragment_slider1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentSlider1Binding>inflateInternal(inflater, R.layout.fragment_slider1, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static FragmentSlider1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlider1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result.
    return (FragmentSlider1Binding)bind(component, view, R.layout.fragment_slider1);
  }
}
