/*
 * Exposes the nine views of activity_profile as typed final fields, and provides static factories
 * that inflate that layout or attach to a view already inflated from it. Overloads lacking a
 * component take DataBindingUtil's default component and delegate to the component-taking
 * versions. Those versions give R.layout.activity_profile to ViewDataBinding.inflateInternal or
 * bind. ActivityProfileBindingImpl fills the fields through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_profile. Each field is set once in the constructor.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * toolbar and updateProfile are plain Views, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View updateProfile;

  @NonNull
  public final TextView userAvtar;

  @NonNull
  public final ImageView userImage;

  /**
   * Nine view arguments in alphabetical field order; the subclass maps its slot array onto this
   * order.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etDob, EditText etEmail, TextView etGender, EditText etMobile, EditText etName,
      View toolbar, View updateProfile, TextView userAvtar, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etMobile = etMobile;
    this.etName = etName;
    this.toolbar = toolbar;
    this.updateProfile = updateProfile;
    this.userAvtar = userAvtar;
    this.userImage = userImage;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_profile inflation for the cast to hold.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
