/*
 * Holds typed references to six views of the expense_details_view layout, five TextViews and one
 * plain View, and provides static factories to create or attach the binding. Each inflate overload
 * without a component reads DataBindingUtil's default component and passes it on. The
 * component-taking overloads call inflateInternal with R.layout.expense_details_view. The bind
 * pair goes through the base class's bind with the same layout id and casts the result. The
 * concrete subclass fills all six fields through the constructor.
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
 * Typed handles to the views of expense_details_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ExpenseDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView billType;

  /**
   * Typed only as View, so callers must cast it themselves to reach any subclass behaviour.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView lateFee;

  /**
   * Parameters follow the field names alphabetically, and a subclass must pass each view in
   * exactly this order, since two swapped TextViews would still type-check and bind the wrong
   * views.
   */
  protected ExpenseDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billAmount, TextView billTitle, TextView billType, View delete, TextView dueDate,
      TextView lateFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAmount = billAmount;
    this.billTitle = billTitle;
    this.billType = billType;
    this.delete = delete;
    this.dueDate = dueDate;
    this.lateFee = lateFee;
  }

  @NonNull
  public static ExpenseDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpenseDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpenseDetailsViewBinding>inflateInternal(inflater, R.layout.expense_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpenseDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpenseDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpenseDetailsViewBinding>inflateInternal(inflater, R.layout.expense_details_view, null, false, component);
  }

  public static ExpenseDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpenseDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpenseDetailsViewBinding)bind(component, view, R.layout.expense_details_view);
  }
}
