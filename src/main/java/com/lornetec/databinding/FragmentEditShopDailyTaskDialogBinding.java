/*
 * Exposes nine views of the fragment_edit_shop_daily_task_dialog layout as typed final fields: two
 * EditTexts, two ImageViews, two TextViews, a RadioButton, a RadioGroup and a plain View. Static
 * factories create the binding either by inflating R.layout.fragment_edit_shop_daily_task_dialog
 * or by binding an existing view. The component-free overloads supply DataBindingUtil's default
 * component and delegate. The concrete subclass resolves the views and passes them up through the
 * protected constructor, which assigns each field once.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_edit_shop_daily_task_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEditShopDailyTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItem;

  @NonNull
  public final TextView addTask;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final EditText etTaskDescription;

  @NonNull
  public final EditText etTaskList;

  @NonNull
  public final RadioButton rbTaskType;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View taskColor;

  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * The nine views come in alphabetical order of field name. Two parameters of the same type, such
   * as the two EditTexts, would still type-check if swapped, so a subclass must keep this order
   * exactly.
   */
  protected FragmentEditShopDailyTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItem, TextView addTask, ImageView close, TextView dateTime,
      EditText etTaskDescription, EditText etTaskList, RadioButton rbTaskType, View taskColor,
      RadioGroup taskTypeGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.addTask = addTask;
    this.close = close;
    this.dateTime = dateTime;
    this.etTaskDescription = etTaskDescription;
    this.etTaskList = etTaskList;
    this.rbTaskType = rbTaskType;
    this.taskColor = taskColor;
    this.taskTypeGrp = taskTypeGrp;
  }

  @NonNull
  public static FragmentEditShopDailyTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditShopDailyTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the null-parent one below pass the same layout id to inflateInternal,
    // and every inflate call ends in one of them.
    return ViewDataBinding.<FragmentEditShopDailyTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_shop_daily_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditShopDailyTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditShopDailyTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditShopDailyTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_shop_daily_task_dialog, null, false, component);
  }

  /**
   * Returns the binding for a view from this layout, using the default component.
   */
  public static FragmentEditShopDailyTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditShopDailyTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditShopDailyTaskDialogBinding)bind(component, view, R.layout.fragment_edit_shop_daily_task_dialog);
  }
}
