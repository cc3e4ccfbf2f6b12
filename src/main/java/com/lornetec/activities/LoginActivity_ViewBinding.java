/*
 * Routes clicks on six views of a LoginActivity, including the forgot password, login and sign up
 * views, to the activity's single setClickListeners method. The constructor looks up each view
 * under a root view, keeps it in a field and gives it a debouncing listener that forwards the
 * clicked view. unbind removes those listeners and drops the references. Every view is required,
 * so the layout must already be inflated when the binding is built.
 */
package com.lornetec.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131362092;

  private View faceBookView;

  private View googleView;

  private View loginView;

  private View signUpView;

  private View forgotPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so this form works only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    forgotPasswordView = Utils.findRequiredView(source, R.id.forgotPassword, "method 'setClickListeners'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches the activity only once.
    forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362092, "method 'setClickListeners'");
    view2131362092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    faceBookView = Utils.findRequiredView(source, R.id.faceBook, "method 'setClickListeners'");
    faceBookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    googleView = Utils.findRequiredView(source, R.id.google, "method 'setClickListeners'");
    googleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    loginView = Utils.findRequiredView(source, R.id.login, "method 'setClickListeners'");
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    signUpView = Utils.findRequiredView(source, R.id.signUp, "method 'setClickListeners'");
    signUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a repeated call fail at the check above.
    // Removing each listener is what releases the activity, because the anonymous listeners hold
    // the constructor's target parameter rather than this field.
    target = null;

    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    view2131362092.setOnClickListener(null);
    view2131362092 = null;
    faceBookView.setOnClickListener(null);
    faceBookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
