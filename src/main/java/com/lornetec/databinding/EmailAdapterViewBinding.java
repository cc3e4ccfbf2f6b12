/*
 * Exposes the one TextView of the email_adapter_view layout as a typed field, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Overloads
 * without a component look up DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads pass R.layout.email_adapter_view to the base class. The concrete
 * subclass resolves the view and hands it to the constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of email_adapter_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class EmailAdapterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailId;

  protected EmailAdapterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
  }

  @NonNull
  public static EmailAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailAdapterViewBinding>inflateInternal(inflater, R.layout.email_adapter_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmailAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching gives a detached root that gets no layout params from
    // any parent.
    return ViewDataBinding.<EmailAdapterViewBinding>inflateInternal(inflater, R.layout.email_adapter_view, null, false, component);
  }

  public static EmailAdapterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailAdapterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailAdapterViewBinding)bind(component, view, R.layout.email_adapter_view);
  }
}
