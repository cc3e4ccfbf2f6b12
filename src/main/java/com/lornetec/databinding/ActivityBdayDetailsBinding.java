/*
 * Holds typed references to the views of the activity_bday_details layout and offers static ways
 * to get one. The inflate overloads create the layout, and the bind overloads wrap a view that was
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and all of them end in ViewDataBinding with
 * R.layout.activity_bday_details.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Every view field is final and assigned once by the constructor from the view lookup done in the
 * subclass.
 */
public abstract class ActivityBdayDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * Typed as plain View, so callers must cast or look inside it to reach its children.
   */
  @NonNull
  public final View include;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskNote;

  @NonNull
  public final TextView tvRemainDays;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0.
   */
  protected ActivityBdayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, TextView delete, TextView edit, View include, TextView taskDate,
      ImageView taskImage, TextView taskNote, TextView tvRemainDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.delete = delete;
    this.edit = edit;
    this.include = include;
    this.taskDate = taskDate;
    this.taskImage = taskImage;
    this.taskNote = taskNote;
    this.tvRemainDays = tvRemainDays;
  }

  @NonNull
  public static ActivityBdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBdayDetailsBinding>inflateInternal(inflater, R.layout.activity_bday_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBdayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBdayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBdayDetailsBinding>inflateInternal(inflater, R.layout.activity_bday_details, null, false, component);
  }

  public static ActivityBdayDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBdayDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_bday_details.
    return (ActivityBdayDetailsBinding)bind(component, view, R.layout.activity_bday_details);
  }
}
