/*
 * Gives typed access to the views of drug_add_view: name, type, three time labels and a delete
 * view. The inflate overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking overloads. Those call inflateInternal with
 * R.layout.drug_add_view. The bind methods wrap a view tree that already exists. The constructor
 * stores all six views once in final fields.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of drug_add_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class DrugAddViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterNoonTime;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugType;

  @NonNull
  public final TextView eveningTime;

  /**
   * Typed as a plain View, not a TextView, so only View methods such as click handling apply
   * without a cast.
   */
  @NonNull
  public final View itemDelete;

  @NonNull
  public final TextView morningTime;

  /**
   * Parameters run alphabetically by field name: afterNoonTime, drugName, drugType, eveningTime,
   * itemDelete, morningTime. A subclass must pass the views in this order.
   */
  protected DrugAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterNoonTime, TextView drugName, TextView drugType, TextView eveningTime,
      View itemDelete, TextView morningTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterNoonTime = afterNoonTime;
    this.drugName = drugName;
    this.drugType = drugType;
    this.eveningTime = eveningTime;
    this.itemDelete = itemDelete;
    this.morningTime = morningTime;
  }

  @NonNull
  public static DrugAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. attachToRoot false only takes layout
    // parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugAddViewBinding>inflateInternal(inflater, R.layout.drug_add_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the root and supply its
    // layout parameters.
    return ViewDataBinding.<DrugAddViewBinding>inflateInternal(inflater, R.layout.drug_add_view, null, false, component);
  }

  public static DrugAddViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugAddViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from drug_add_view.
    return (DrugAddViewBinding)bind(component, view, R.layout.drug_add_view);
  }
}
