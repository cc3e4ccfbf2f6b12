/*
 * Declares typed fields for the five views of activity_expense_details and the static factories
 * that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, either directly or after adding the default
 * DataBindingComponent, and bind ends in ViewDataBinding.bind with the same id. A subclass such as
 * ActivityExpenseDetailsBindingImpl picks the views out of the tree and passes them to the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_expense_details. Each field is set once in the constructor.
 */
public abstract class ActivityExpenseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView budget;

  @NonNull
  public final RecyclerView rvExpense;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalExpense;

  protected ActivityExpenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView budget, RecyclerView rvExpense, TextView taskDate, Toolbar toolbar,
      TextView totalExpense) {
    // The local field count sizes the superclass's table of observed fields;
    // ActivityExpenseDetailsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.budget = budget;
    this.rvExpense = rvExpense;
    this.taskDate = taskDate;
    this.toolbar = toolbar;
    this.totalExpense = totalExpense;
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseDetailsBinding>inflateInternal(inflater, R.layout.activity_expense_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<ActivityExpenseDetailsBinding>inflateInternal(inflater, R.layout.activity_expense_details, null, false, component);
  }

  public static ActivityExpenseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_expense_details layout; the
    // lookup inside bind is keyed by that layout id.
    return (ActivityExpenseDetailsBinding)bind(component, view, R.layout.activity_expense_details);
  }
}
