/*
 * Holds typed references to three views of the fragment_gender_dialog layout, a RadioGroup and two
 * views typed only as View. It also supplies static factories to inflate the layout or bind an
 * existing view. Component-free overloads use DataBindingUtil's default component and forward to
 * the overloads that take one, which pass R.layout.fragment_gender_dialog to the base class. The
 * protected constructor sets each final field once from what the subclass passes.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_gender_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGenderDialogBinding extends ViewDataBinding {
  /**
   * addTask and close are plain View fields, so click listeners can be set directly, but widget
   * methods need a cast.
   */
  @NonNull
  public final View addTask;

  @NonNull
  public final View close;

  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * Views arrive as addTask, close, taskTypeGrp; since the first two share a type, a subclass that
   * swapped them would still type-check and bind the wrong views.
   */
  protected FragmentGenderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addTask, View close, RadioGroup taskTypeGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.close = close;
    this.taskTypeGrp = taskTypeGrp;
  }

  @NonNull
  public static FragmentGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderDialogBinding>inflateInternal(inflater, R.layout.fragment_gender_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderDialogBinding>inflateInternal(inflater, R.layout.fragment_gender_dialog, null, false, component);
  }

  public static FragmentGenderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenderDialogBinding)bind(component, view, R.layout.fragment_gender_dialog);
  }
}
