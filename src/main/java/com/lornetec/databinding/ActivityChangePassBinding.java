/*
 * Holds typed references to the views of the activity_change_pass layout: two password EditTexts
 * with their show or hide icons, a submit container, a TextView and an included view. The inflate
 * overloads create the layout, and the bind overloads wrap an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component on, and all of them resolve through
 * ViewDataBinding with R.layout.activity_change_pass.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

public abstract class ActivityChangePassBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePass;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final View include;

  @NonNull
  public final ImageView passHideShow;

  @NonNull
  public final ImageView passHideShowConf;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout submit;

  /**
   * Each field is final and set once here from views found by the subclass. _localFieldCount is
   * the number of observed fields.
   */
  protected ActivityChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePass, EditText confirmPassword, View include, ImageView passHideShow,
      ImageView passHideShowConf, EditText password, RelativeLayout submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePass = changePass;
    this.confirmPassword = confirmPassword;
    this.include = include;
    this.passHideShow = passHideShow;
    this.passHideShowConf = passHideShowConf;
    this.password = password;
    this.submit = submit;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityChangePassBinding>inflateInternal(inflater, R.layout.activity_change_pass, null, false, component);
  }

  public static ActivityChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_change_pass.
    return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
  }
}
