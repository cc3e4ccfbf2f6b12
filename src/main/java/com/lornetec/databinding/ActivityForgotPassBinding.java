/*
 * Declares typed fields for the three views of activity_forgot_pass, with submit held as a plain
 * View, and the factories that create or look up a binding for that layout. The inflate and bind
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * the deprecated ones. Those call into ViewDataBinding with R.layout.activity_forgot_pass.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_forgot_pass. Each field is set once in the constructor.
 */
public abstract class ActivityForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailId;

  @NonNull
  public final View submit;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailId, View submit, Toolbar toolbar) {
    // _localFieldCount goes to the superclass unchanged; ActivityForgotPassBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, component);
  }

  public static ActivityForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_forgot_pass tree, matching the layout id
    // handed to the lookup.
    return (ActivityForgotPassBinding)bind(component, view, R.layout.activity_forgot_pass);
  }
}
