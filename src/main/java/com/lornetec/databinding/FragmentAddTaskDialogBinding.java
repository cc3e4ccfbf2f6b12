/*
 * Gives typed access to the 23 id'd views of fragment_add_task_dialog: seven RadioButtons and
 * their RadioGroup, two Spinners with separate error TextViews, four container layouts, three
 * EditTexts, two ImageViews and three other TextViews. Callers create it through the static
 * factories. The inflate and bind overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. Those pass R.layout.fragment_add_task_dialog to
 * ViewDataBinding, which builds the concrete subclass and stores the views through the protected
 * constructor. The binding holds only references and sets no state on any of the views.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAddTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addItem;

  @NonNull
  public final TextView addTask;

  @NonNull
  public final RadioButton bill;

  /**
   * A RelativeLayout container, unlike the other three container fields, which are LinearLayouts;
   * its subclass cast must use that type.
   */
  @NonNull
  public final RelativeLayout billTypeView;

  @NonNull
  public final RadioButton birthday;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton dailyProg;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout dateTimeView;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etTaskDescription;

  @NonNull
  public final EditText etTaskList;

  @NonNull
  public final RadioButton medicine;

  @NonNull
  public final RadioButton meeting;

  @NonNull
  public final RadioButton password;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final RadioButton shopping;

  @NonNull
  public final Spinner spnBillType;

  /**
   * A TextView separate from spnType, so the error text is shown through this view rather than
   * through the Spinner.
   */
  @NonNull
  public final TextView spnError;

  /**
   * Plays the same role for spnBillType that spnError plays for spnType.
   */
  @NonNull
  public final TextView spnErrorBillType;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final LinearLayout taskItemView;

  /**
   * The group containing the seven radio option fields; each option is also exposed as its own
   * field.
   */
  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * The 23 view parameters are in alphabetical field order. The subclass's casts must line up with
   * it exactly, since several neighbouring parameters share a type: adding or reordering one
   * shifts every later argument.
   */
  protected FragmentAddTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addItem, TextView addTask, RadioButton bill, RelativeLayout billTypeView,
      RadioButton birthday, ImageView close, RadioButton dailyProg, TextView dateTime,
      LinearLayout dateTimeView, EditText etAccountName, EditText etTaskDescription,
      EditText etTaskList, RadioButton medicine, RadioButton meeting, RadioButton password,
      LinearLayout passwordView, RadioButton shopping, Spinner spnBillType, TextView spnError,
      TextView spnErrorBillType, Spinner spnType, LinearLayout taskItemView, RadioGroup taskTypeGrp) {
    // Lets the base class set up the root view and the observed-field count before the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.addTask = addTask;
    this.bill = bill;
    this.billTypeView = billTypeView;
    this.birthday = birthday;
    this.close = close;
    this.dailyProg = dailyProg;
    this.dateTime = dateTime;
    this.dateTimeView = dateTimeView;
    this.etAccountName = etAccountName;
    this.etTaskDescription = etTaskDescription;
    this.etTaskList = etTaskList;
    this.medicine = medicine;
    this.meeting = meeting;
    this.password = password;
    this.passwordView = passwordView;
    this.shopping = shopping;
    this.spnBillType = spnBillType;
    this.spnError = spnError;
    this.spnErrorBillType = spnErrorBillType;
    this.spnType = spnType;
    this.taskItemView = taskItemView;
    this.taskTypeGrp = taskTypeGrp;
  }

  @NonNull
  public static FragmentAddTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is built and returned, hence the
    // explicit type argument.
    return ViewDataBinding.<FragmentAddTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_add_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent yet.
    return ViewDataBinding.<FragmentAddTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_add_task_dialog, null, false, component);
  }

  public static FragmentAddTaskDialogBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowed from ViewDataBinding, so view must be the root of fragment_add_task_dialog for the
    // cast to hold.
    return (FragmentAddTaskDialogBinding)bind(component, view, R.layout.fragment_add_task_dialog);
  }
}
