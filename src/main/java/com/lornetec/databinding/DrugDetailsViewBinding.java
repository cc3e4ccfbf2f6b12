/*
 * Gives typed access to the five labels of drug_details_view: name, type and three time-of-day
 * labels. The inflate overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the component-taking overloads. Those call inflateInternal with
 * R.layout.drug_details_view. The bind methods wrap a view tree that already exists. The
 * constructor stores each label once in a final field.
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
 * Typed handles to the views of drug_details_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class DrugDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterNoonTime;

  @NonNull
  public final TextView drugName;

  @NonNull
  public final TextView drugType;

  @NonNull
  public final TextView eveningTime;

  @NonNull
  public final TextView morningTime;

  /**
   * Parameters run alphabetically by field name: afterNoonTime, drugName, drugType, eveningTime,
   * morningTime. A subclass must pass the views in exactly this order.
   */
  protected DrugDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterNoonTime, TextView drugName, TextView drugType, TextView eveningTime,
      TextView morningTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterNoonTime = afterNoonTime;
    this.drugName = drugName;
    this.drugType = drugType;
    this.eveningTime = eveningTime;
    this.morningTime = morningTime;
  }

  @NonNull
  public static DrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With attachToRoot true, the
    // layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrugDetailsViewBinding>inflateInternal(inflater, R.layout.drug_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static DrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<DrugDetailsViewBinding>inflateInternal(inflater, R.layout.drug_details_view, null, false, component);
  }

  public static DrugDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from drug_details_view.
    return (DrugDetailsViewBinding)bind(component, view, R.layout.drug_details_view);
  }
}
