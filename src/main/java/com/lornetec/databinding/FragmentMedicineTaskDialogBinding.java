/*
 * Declares the abstract typed view holder for fragment_medicine_task_dialog and its static factory
 * methods. The inflate overloads create the view tree from R.layout.fragment_medicine_task_dialog,
 * while the bind overloads wrap a tree that already exists. Both go through ViewDataBinding, which
 * returns the concrete subclass with the views filled in. The four final fields are set once in
 * the constructor and never change afterward.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_medicine_task_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMedicineTaskDialogBinding extends ViewDataBinding {
  /**
   * addMore is typed only as View, while close is an ImageView and drugDetailsRecycler a
   * RecyclerView. Callers get each type without casting, and the subclass casts its slots to
   * match.
   */
  @NonNull
  public final View addMore;

  @NonNull
  public final TextView addTask;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView drugDetailsRecycler;

  /**
   * Views arrive in alphabetical field order, which a subclass must follow exactly when passing
   * its mapped slots.
   */
  protected FragmentMedicineTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addMore, TextView addTask, ImageView close, RecyclerView drugDetailsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMore = addMore;
    this.addTask = addTask;
    this.close = close;
    this.drugDetailsRecycler = drugDetailsRecycler;
  }

  /**
   * Uses DataBindingUtil's default component. root gives layout parameters and becomes the parent
   * only if attachToRoot is true.
   */
  @NonNull
  public static FragmentMedicineTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and maps its views in one step through inflateInternal, using the
    // supplied component, which may be null.
    return ViewDataBinding.<FragmentMedicineTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_medicine_task_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicineTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the new root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMedicineTaskDialogBinding>inflateInternal(inflater, R.layout.fragment_medicine_task_dialog, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than inflating, using the default component.
   */
  public static FragmentMedicineTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicineTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the returned binding.
    return (FragmentMedicineTaskDialogBinding)bind(component, view, R.layout.fragment_medicine_task_dialog);
  }
}
