/*
 * Holds typed references to the views of the activity_budget_list layout: an included view, a
 * LinearLayout and a RecyclerView. The inflate overloads create the layout, and the bind overloads
 * wrap an existing view. Overloads without a component fill in DataBindingUtil's default
 * component, and all of them resolve through ViewDataBinding with R.layout.activity_budget_list.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

public abstract class ActivityBudgetListBinding extends ViewDataBinding {
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout noTasks;

  @NonNull
  public final RecyclerView rvTaskList;

  /**
   * Fields are final and set once here. _localFieldCount counts the observed fields, which is 0
   * for this layout's subclass.
   */
  protected ActivityBudgetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, LinearLayout noTasks, RecyclerView rvTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.noTasks = noTasks;
    this.rvTaskList = rvTaskList;
  }

  @NonNull
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetListBinding>inflateInternal(inflater, R.layout.activity_budget_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters are taken from a container.
    return ViewDataBinding.<ActivityBudgetListBinding>inflateInternal(inflater, R.layout.activity_budget_list, null, false, component);
  }

  public static ActivityBudgetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_budget_list.
    return (ActivityBudgetListBinding)bind(component, view, R.layout.activity_budget_list);
  }
}
