/*
 * Declares the abstract typed view holder for fragment_meeting_details_dialog and its static
 * creation methods. Inflate builds the view tree from R.layout.fragment_meeting_details_dialog,
 * while bind wraps an existing one. Both routes end in ViewDataBinding, which returns the concrete
 * subclass with its views in place. The four final fields are assigned once in the constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_meeting_details_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMeetingDetailsDialogBinding extends ViewDataBinding {
  /**
   * addTask is a TextView and both note fields are EditText, but close is only a View, so callers
   * must cast it before using anything beyond View methods.
   */
  @NonNull
  public final TextView addTask;

  @NonNull
  public final View close;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etNote;

  /**
   * The parameters follow alphabetical field order. etLocation and etNote share a type, so passing
   * them swapped compiles and binds each to the other's field.
   */
  protected FragmentMeetingDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, View close, EditText etLocation, EditText etNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.close = close;
    this.etLocation = etLocation;
    this.etNote = etNote;
  }

  /**
   * Supplies DataBindingUtil's default component. root gives layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMeetingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps the dialog layout in one call through inflateInternal with the given,
    // possibly null, component.
    return ViewDataBinding.<FragmentMeetingDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentMeetingDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_meeting_details_dialog, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static FragmentMeetingDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base bind with this layout's id and casts the result.
    return (FragmentMeetingDetailsDialogBinding)bind(component, view, R.layout.fragment_meeting_details_dialog);
  }
}
