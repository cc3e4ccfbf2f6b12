/*
 * Gives typed access to seven views of the fragment_edit_password_task_dialog layout: two
 * EditTexts, two TextViews, an ImageView, a Spinner and a RadioGroup. Static inflate and bind
 * factories produce an instance. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the component-taking ones, which pass
 * R.layout.fragment_edit_password_task_dialog to the base class. Fields are final and set only in
 * the constructor, so a binding keeps referring to the views it was built with.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_edit_password_task_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEditPasswordTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTask;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView spnError;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the seven views arrive in alphabetical
   * order of field name, and a subclass must match that order.
   */
  protected FragmentEditPasswordTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, ImageView close, EditText etAccountName, EditText etPassword,
      TextView spnError, Spinner spnType, RadioGroup taskTypeGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.close = close;
    this.etAccountName = etAccountName;
    this.etPassword = etPassword;
    this.spnError = spnError;
    this.spnType = spnType;
    this.taskTypeGrp = taskTypeGrp;
  }

  @NonNull
  public static FragmentEditPasswordTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the tree take layout params from that root
    // without being added to it.
    return ViewDataBinding.<FragmentEditPasswordTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_password_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPasswordTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPasswordTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPasswordTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_password_task_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_edit_password_task_dialog; the cast in the two-argument
   * overload ties the result to this type.
   */
  public static FragmentEditPasswordTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPasswordTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPasswordTaskDialogBinding)bind(component, view, R.layout.fragment_edit_password_task_dialog);
  }
}
