/*
 * Exposes the views of activity_password_details as typed final fields, and gives static factories
 * that inflate that layout or wrap a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the matching
 * component-taking overload. That overload passes R.layout.activity_password_details to
 * ViewDataBinding. The six view references arrive through the protected constructor from
 * ActivityPasswordDetailsBindingImpl.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_password_details. Each field is set once in the constructor.
 */
public abstract class ActivityPasswordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordType;

  /**
   * Typed as the AppCompat Toolbar, so the layout's toolbar must be that class or the subclass's
   * cast throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and the subclass reorders its slot array to match.
   */
  protected ActivityPasswordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView delete, TextView edit, TextView password,
      TextView passwordType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.delete = delete;
    this.edit = edit;
    this.password = password;
    this.passwordType = passwordType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordDetailsBinding>inflateInternal(inflater, R.layout.activity_password_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordDetailsBinding>inflateInternal(inflater, R.layout.activity_password_details, null, false, component);
  }

  public static ActivityPasswordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_password_details inflation, since the layout id
    // selects the binding class.
    return (ActivityPasswordDetailsBinding)bind(component, view, R.layout.activity_password_details);
  }
}
