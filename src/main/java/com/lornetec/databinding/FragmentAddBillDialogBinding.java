/*
 * Gives typed access to the five id'd views of the fragment_add_bill_dialog layout, and creates an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling that takes one. That sibling hands the layout id to ViewDataBinding, which builds the
 * concrete subclass and fills these final fields through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAddBillDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTask;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText lateFee;

  @NonNull
  public final EditText title;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount tells the base class
   * how many observable fields this binding watches, and the subclass passes 0.
   */
  protected FragmentAddBillDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, EditText amount, ImageView close, EditText lateFee, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.amount = amount;
    this.close = close;
    this.lateFee = lateFee;
    this.title = title;
  }

  @NonNull
  public static FragmentAddBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBillDialogBinding>inflateInternal(inflater, R.layout.fragment_add_bill_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so it comes back detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentAddBillDialogBinding>inflateInternal(inflater, R.layout.fragment_add_bill_dialog, null, false, component);
  }

  public static FragmentAddBillDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBillDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so it is narrowed here; this only fits a view
    // that is the root of fragment_add_bill_dialog.
    return (FragmentAddBillDialogBinding)bind(component, view, R.layout.fragment_add_bill_dialog);
  }
}
