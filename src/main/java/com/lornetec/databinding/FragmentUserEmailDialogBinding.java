/*
 * Inflates the fragment_user_email_dialog layout, or binds a view that already holds it, and
 * exposes its one RecyclerView as emailListRecycler. Overloads that take no component look up
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_user_email_dialog to ViewDataBinding. The field is filled only through the
 * constructor, by a subclass that has located the view.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_user_email_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentUserEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emailListRecycler;

  /**
   * The RecyclerView comes from the subclass, which finds it by id in the inflated tree.
   */
  protected FragmentUserEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emailListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailListRecycler = emailListRecycler;
  }

  @NonNull
  public static FragmentUserEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_user_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserEmailDialogBinding>inflateInternal(inflater, R.layout.fragment_user_email_dialog, null, false, component);
  }

  public static FragmentUserEmailDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserEmailDialogBinding)bind(component, view, R.layout.fragment_user_email_dialog);
  }
}
