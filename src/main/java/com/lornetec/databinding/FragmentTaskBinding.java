/*
 * Inflates the fragment_task layout, or binds a view that already holds it, and exposes its
 * taskList RecyclerView and noTasks view as final fields. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_task to ViewDataBinding. The fields are filled only through the constructor,
 * by a subclass that has located the views in the inflated tree.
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
 * Typed handles to the views of fragment_task. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTaskBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View members such as setVisibility are usable without a cast.
   */
  @NonNull
  public final View noTasks;

  @NonNull
  public final RecyclerView taskList;

  /**
   * Views arrive in the order noTasks, taskList; a subclass must pass them in that order.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noTasks, RecyclerView taskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTasks = noTasks;
    this.taskList = taskList;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the returned binding's root view is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
