/*
 * Declares typed fields for the nine views of activity_login, including EditTexts for emailId and
 * password, an ImageView passHideShow and the Facebook SDK LoginButton, and the factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding with R.layout.activity_login.
 * The overloads without a component parameter supply DataBindingUtil's default component and
 * forward.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.lornetec.R;

/**
 * Typed handles to the views of activity_login. Each field is set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailId;

  /**
   * Held as a plain View, like forgotPassword, google, login and signUp; only fbLoginButton
   * carries the LoginButton type.
   */
  @NonNull
  public final View faceBook;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final View forgotPassword;

  @NonNull
  public final View google;

  @NonNull
  public final View login;

  @NonNull
  public final ImageView passHideShow;

  @NonNull
  public final EditText password;

  @NonNull
  public final View signUp;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailId, View faceBook, LoginButton fbLoginButton, View forgotPassword, View google,
      View login, ImageView passHideShow, EditText password, View signUp) {
    // Fields are assigned after the superclass constructor returns, so they are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
    this.faceBook = faceBook;
    this.fbLoginButton = fbLoginButton;
    this.forgotPassword = forgotPassword;
    this.google = google;
    this.login = login;
    this.passHideShow = passHideShow;
    this.password = password;
    this.signUp = signUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller gets a detached root view that must be attached
    // elsewhere to be shown.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_login and the cast assumes the view is that
    // layout's root.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
