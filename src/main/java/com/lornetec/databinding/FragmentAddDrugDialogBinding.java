/*
 * Gives typed access to the nine id'd views of fragment_add_drug_dialog: five EditTexts, a Spinner
 * and three TextViews. Instances come from the static inflate and bind factories. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated forms that
 * take one. Those forms pass the layout id to ViewDataBinding, which constructs the concrete
 * subclass and fills the fields through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAddDrugDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAfterNoonTime;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etEveningTime;

  @NonNull
  public final EditText etMorning;

  /**
   * The only non-text input among the fields; its adapter is not set by this binding.
   */
  @NonNull
  public final Spinner spnDrugType;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtcancel;

  /**
   * Parameters are in alphabetical field order, which the subclass must follow when it casts its
   * slot array; two EditTexts in swapped positions would compile and run but point each field at
   * the wrong view.
   */
  protected FragmentAddDrugDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAfterNoonTime, EditText etAmount, EditText etDrugName, EditText etEveningTime,
      EditText etMorning, Spinner spnDrugType, TextView txtDescription, TextView txtOk,
      TextView txtcancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAfterNoonTime = etAfterNoonTime;
    this.etAmount = etAmount;
    this.etDrugName = etDrugName;
    this.etEveningTime = etEveningTime;
    this.etMorning = etMorning;
    this.spnDrugType = spnDrugType;
    this.txtDescription = txtDescription;
    this.txtOk = txtOk;
    this.txtcancel = txtcancel;
  }

  @NonNull
  public static FragmentAddDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tying the call to R.layout.fragment_add_drug_dialog is what makes the result this binding
    // type.
    return ViewDataBinding.<FragmentAddDrugDialogBinding>inflateInternal(inflater, R.layout.fragment_add_drug_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDrugDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDrugDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root on its own, not yet placed
    // in any hierarchy.
    return ViewDataBinding.<FragmentAddDrugDialogBinding>inflateInternal(inflater, R.layout.fragment_add_drug_dialog, null, false, component);
  }

  public static FragmentAddDrugDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDrugDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast depends on view being the root of fragment_add_drug_dialog, because the
    // returned binding is chosen by that layout id.
    return (FragmentAddDrugDialogBinding)bind(component, view, R.layout.fragment_add_drug_dialog);
  }
}
