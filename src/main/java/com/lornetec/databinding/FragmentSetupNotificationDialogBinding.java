/*
 * Declares the abstract typed view holder for fragment_setup_notification_dialog and its static
 * factories. Inflate creates the view tree from R.layout.fragment_setup_notification_dialog, and
 * bind wraps a tree that already exists. Both pass through ViewDataBinding, which returns the
 * concrete subclass with its views supplied. Callers read the radio group and its three radio
 * buttons from the final fields, which are set once in the constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_setup_notification_dialog. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSetupNotificationDialogBinding extends ViewDataBinding {
  /**
   * addTask is a TextView and close an ImageView. The three before fields are RadioButton and
   * taskTypeGrp is a RadioGroup, so callers can query the checked state without casting.
   */
  @NonNull
  public final TextView addTask;

  @NonNull
  public final RadioButton before15Mint;

  @NonNull
  public final RadioButton before1Day;

  @NonNull
  public final RadioButton before1Hour;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioGroup taskTypeGrp;

  /**
   * Alphabetical order puts before1Day ahead of before1Hour. Both are RadioButton, so a subclass
   * that swaps them still compiles but reports the wrong choice.
   */
  protected FragmentSetupNotificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, RadioButton before15Mint, RadioButton before1Day, RadioButton before1Hour,
      ImageView close, RadioGroup taskTypeGrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.before15Mint = before15Mint;
    this.before1Day = before1Day;
    this.before1Hour = before1Hour;
    this.close = close;
    this.taskTypeGrp = taskTypeGrp;
  }

  /**
   * Uses DataBindingUtil's default component. root gives layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSetupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps the dialog layout in one step with the supplied, possibly null, component.
    return ViewDataBinding.<FragmentSetupNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_setup_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSetupNotificationDialogBinding>inflateInternal(inflater, R.layout.fragment_setup_notification_dialog, null, false, component);
  }

  /**
   * Binds views already inflated from this layout instead of creating them, using the default
   * component.
   */
  public static FragmentSetupNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupNotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the returned binding.
    return (FragmentSetupNotificationDialogBinding)bind(component, view, R.layout.fragment_setup_notification_dialog);
  }
}
