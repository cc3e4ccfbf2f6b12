/*
 * Gives typed access to the seven id'd views of fragment_edit_birthday_task_dialog, one of which
 * is a custom AdvanceTextView. It offers the same static factories as the other dialog bindings.
 * Calls without a component supply DataBindingUtil's default component, and the component-taking
 * versions pass this layout's id to ViewDataBinding, which creates the concrete subclass and
 * assigns the fields through the protected constructor.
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

import com.farhan.widgets.AdvanceTextView;
import com.lornetec.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEditBirthdayTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTask;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final EditText etTaskDescription;

  /**
   * A single radio option; taskTypeGrp is its group.
   */
  @NonNull
  public final RadioButton rbTaskType;

  /**
   * Declared as AdvanceTextView rather than TextView, so the layout must use that class for this
   * id or the subclass cast fails when the binding is built.
   */
  @NonNull
  public final AdvanceTextView taskColor;

  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * View parameters are in alphabetical field order, and the subclass's slot casts must keep to
   * it.
   */
  protected FragmentEditBirthdayTaskDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTask, ImageView close, TextView dateTime,
      EditText etTaskDescription, RadioButton rbTaskType, AdvanceTextView taskColor,
      RadioGroup taskTypeGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.close = close;
    this.dateTime = dateTime;
    this.etTaskDescription = etTaskDescription;
    this.rbTaskType = rbTaskType;
    this.taskColor = taskColor;
    this.taskTypeGrp = taskTypeGrp;
  }

  @NonNull
  public static FragmentEditBirthdayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBirthdayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that is built and returned.
    return ViewDataBinding.<FragmentEditBirthdayTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_birthday_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBirthdayTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBirthdayTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root.
    return ViewDataBinding.<FragmentEditBirthdayTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_edit_birthday_task_dialog, null, false, component);
  }

  public static FragmentEditBirthdayTaskDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBirthdayTaskDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The narrowing cast assumes view is the root of fragment_edit_birthday_task_dialog.
    return (FragmentEditBirthdayTaskDialogBinding)bind(component, view, R.layout.fragment_edit_birthday_task_dialog);
  }
}
