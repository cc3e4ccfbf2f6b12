/*
 * Declares typed fields for the five views of activity_medicine_details, among them the
 * dosageDetails RecyclerView, and the factories that inflate or bind that layout. The
 * component-taking overloads do the work through ViewDataBinding with
 * R.layout.activity_medicine_details. The others add DataBindingUtil's default component and
 * forward to them. The protected constructor receives views already found in the tree, as
 * ActivityMedicineDetailsBindingImpl supplies them.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_medicine_details. Each field is set once in the constructor.
 */
public abstract class ActivityMedicineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView dosageDetails;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView taskNote;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMedicineDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, RecyclerView dosageDetails, TextView taskDate, TextView taskNote,
      Toolbar toolbar) {
    // _localFieldCount is handed to ViewDataBinding untouched; the subclass passes 0 because it
    // watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.dosageDetails = dosageDetails;
    this.taskDate = taskDate;
    this.taskNote = taskNote;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the new tree and, when attachToRoot is true, also receives
    // it as a child.
    return ViewDataBinding.<ActivityMedicineDetailsBinding>inflateInternal(inflater, R.layout.activity_medicine_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params written on the layout's root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ActivityMedicineDetailsBinding>inflateInternal(inflater, R.layout.activity_medicine_details, null, false, component);
  }

  public static ActivityMedicineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.activity_medicine_details; the cast assumes view is that
    // layout's root.
    return (ActivityMedicineDetailsBinding)bind(component, view, R.layout.activity_medicine_details);
  }
}
