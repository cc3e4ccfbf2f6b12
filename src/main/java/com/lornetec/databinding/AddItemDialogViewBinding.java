/*
 * Gives typed access to the name field and the two action labels of add_item_dialog_view. The
 * inflate overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the overloads taking one, which call inflateInternal with R.layout.add_item_dialog_view. The
 * bind methods wrap a view tree that already exists. The constructor stores the three views once,
 * and the fields are final.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of add_item_dialog_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class AddItemDialogViewBinding extends ViewDataBinding {
  /**
   * An EditText, so text typed into the dialog is read from this field.
   */
  @NonNull
  public final EditText itemName;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtcancel;

  /**
   * Parameter order is itemName, txtOk, txtcancel, and a subclass must pass the views in exactly
   * this order.
   */
  protected AddItemDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText itemName, TextView txtOk, TextView txtcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.txtOk = txtOk;
    this.txtcancel = txtcancel;
  }

  @NonNull
  public static AddItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. attachToRoot false only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddItemDialogViewBinding>inflateInternal(inflater, R.layout.add_item_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddItemDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back unattached and without
    // parent layout parameters.
    return ViewDataBinding.<AddItemDialogViewBinding>inflateInternal(inflater, R.layout.add_item_dialog_view, null, false, component);
  }

  public static AddItemDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddItemDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from add_item_dialog_view.
    return (AddItemDialogViewBinding)bind(component, view, R.layout.add_item_dialog_view);
  }
}
