/*
 * Gives typed access to the three views of activity_task_list and offers several ways to obtain a
 * binding for it. The inflate overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * inflateInternal with R.layout.activity_task_list. The bind methods follow the same pattern for a
 * view tree that already exists. The constructor only stores the views that a subclass passes in,
 * so every field is fixed once a binding is built.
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

/**
 * Typed handles to the views of activity_task_list. Each field is set once in the constructor.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so this binding holds the view itself but no typed handles to anything
   * inside it.
   */
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayout noTasks;

  @NonNull
  public final RecyclerView rvTaskList;

  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include, LinearLayout noTasks, RecyclerView rvTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.noTasks = noTasks;
    this.rvTaskList = rvTaskList;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With attachToRoot true, the
    // inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root therefore has no parent
    // layout parameters, and the caller must attach it.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_task_list.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
