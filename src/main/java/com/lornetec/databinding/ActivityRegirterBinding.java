/*
 * Exposes the twelve views of activity_regirter as typed final fields, and offers static factories
 * that inflate the layout or wrap an existing inflation of it. The component-free overloads obtain
 * DataBindingUtil's default component and pass it on to the component-taking overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.activity_regirter.
 * ActivityRegirterBindingImpl delivers the view references through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_regirter. Each field is set once in the constructor.
 */
public abstract class ActivityRegirterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText fullName;

  /**
   * login, register and termConditions are plain Views, so widget-specific calls on them need a
   * cast.
   */
  @NonNull
  public final View login;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ImageView passHideShow;

  @NonNull
  public final ImageView passHideShowConf;

  @NonNull
  public final EditText password;

  @NonNull
  public final View register;

  @NonNull
  public final View termConditions;

  /**
   * Must be the AppCompat Toolbar in the layout, or the subclass's cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Twelve view arguments in alphabetical field order; the subclass reorders its slot array to
   * fit.
   */
  protected ActivityRegirterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkTerms, EditText confirmPassword, EditText emailId, EditText fullName, View login,
      EditText mobileNumber, ImageView passHideShow, ImageView passHideShowConf, EditText password,
      View register, View termConditions, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkTerms = chkTerms;
    this.confirmPassword = confirmPassword;
    this.emailId = emailId;
    this.fullName = fullName;
    this.login = login;
    this.mobileNumber = mobileNumber;
    this.passHideShow = passHideShow;
    this.passHideShowConf = passHideShowConf;
    this.password = password;
    this.register = register;
    this.termConditions = termConditions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRegirterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component before delegating, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegirterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegirterBinding>inflateInternal(inflater, R.layout.activity_regirter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegirterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegirterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityRegirterBinding>inflateInternal(inflater, R.layout.activity_regirter, null, false, component);
  }

  public static ActivityRegirterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegirterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so view must be an activity_regirter root for the
    // cast to succeed.
    return (ActivityRegirterBinding)bind(component, view, R.layout.activity_regirter);
  }
}
