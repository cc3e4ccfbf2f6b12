/*
 * Declares the abstract typed view holder for the fragment_home layout and the static methods that
 * create it. The inflate overloads build a new view tree from R.layout.fragment_home with a
 * LayoutInflater. The bind overloads wrap a view tree that already exists. Both routes end in
 * ViewDataBinding, which returns a concrete subclass such as FragmentHomeBindingImpl with the
 * views already passed in. The fourteen public fields are final and set once in the constructor,
 * so a binding keeps the same view references for its whole life.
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
 * Typed handles to the views of fragment_home. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The seven count fields are typed TextView, so callers can set text on them directly. The seven
   * cv fields are only View, so callers must cast them before using anything beyond View methods.
   * The subclass constructor casts each slot to these same types.
   */
  @NonNull
  public final TextView billTaskCount;

  @NonNull
  public final TextView birthDayTaskCount;

  @NonNull
  public final View cvBill;

  @NonNull
  public final View cvBirthDay;

  @NonNull
  public final View cvDailyProg;

  @NonNull
  public final View cvMedicine;

  @NonNull
  public final View cvMeeting;

  @NonNull
  public final View cvPassword;

  @NonNull
  public final View cvShopping;

  @NonNull
  public final TextView dailyTaskCount;

  @NonNull
  public final TextView medicineTaskCount;

  @NonNull
  public final TextView meetingTaskCount;

  @NonNull
  public final TextView passwordTaskCount;

  @NonNull
  public final TextView shoppingTaskCount;

  /**
   * Takes the views in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence, because swapping two arguments of the same type still compiles but
   * binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billTaskCount, TextView birthDayTaskCount, View cvBill, View cvBirthDay,
      View cvDailyProg, View cvMedicine, View cvMeeting, View cvPassword, View cvShopping,
      TextView dailyTaskCount, TextView medicineTaskCount, TextView meetingTaskCount,
      TextView passwordTaskCount, TextView shoppingTaskCount) {
    // The base class gets the component, the root and the count of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billTaskCount = billTaskCount;
    this.birthDayTaskCount = birthDayTaskCount;
    this.cvBill = cvBill;
    this.cvBirthDay = cvBirthDay;
    this.cvDailyProg = cvDailyProg;
    this.cvMedicine = cvMedicine;
    this.cvMeeting = cvMeeting;
    this.cvPassword = cvPassword;
    this.cvShopping = cvShopping;
    this.dailyTaskCount = dailyTaskCount;
    this.medicineTaskCount = medicineTaskCount;
    this.meetingTaskCount = meetingTaskCount;
    this.passwordTaskCount = passwordTaskCount;
    this.shoppingTaskCount = shoppingTaskCount;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. Per
   * LayoutInflater, root supplies layout parameters for the new root and becomes its parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_home and maps its views in one call through inflateInternal, using
   * the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Use this when no parent is known. The new root gets no parent layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_home instead of creating new ones, using the
   * default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
