/*
 * Gives typed access to the amount input, description label and two action labels of
 * add_new_budget_dialog_view. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those call
 * inflateInternal with R.layout.add_new_budget_dialog_view. The bind methods wrap a view tree that
 * already exists. The constructor stores each view once in a final field.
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
 * Typed handles to the views of add_new_budget_dialog_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class AddNewBudgetDialogViewBinding extends ViewDataBinding {
  /**
   * An EditText, so the amount is read from this field as text. Any conversion to a number is left
   * to the caller.
   */
  @NonNull
  public final EditText budgetAmount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtcancel;

  /**
   * The view parameters run budgetAmount, txtDescription, txtOk, txtcancel, and a subclass must
   * pass them in this order.
   */
  protected AddNewBudgetDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText budgetAmount, TextView txtDescription, TextView txtOk, TextView txtcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetAmount = budgetAmount;
    this.txtDescription = txtDescription;
    this.txtOk = txtOk;
    this.txtcancel = txtcancel;
  }

  @NonNull
  public static AddNewBudgetDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With attachToRoot true, the
    // inflated layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewBudgetDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNewBudgetDialogViewBinding>inflateInternal(inflater, R.layout.add_new_budget_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewBudgetDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewBudgetDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<AddNewBudgetDialogViewBinding>inflateInternal(inflater, R.layout.add_new_budget_dialog_view, null, false, component);
  }

  public static AddNewBudgetDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewBudgetDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from add_new_budget_dialog_view.
    return (AddNewBudgetDialogViewBinding)bind(component, view, R.layout.add_new_budget_dialog_view);
  }
}
