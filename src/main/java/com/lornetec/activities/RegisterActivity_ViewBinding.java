/*
 * Hooks five views of a RegisterActivity, such as the login, register and terms-and-conditions
 * views, to the activity's setClickListeners, passing along the clicked view. The constructor
 * resolves each required view from a root view, keeps a field for it and attaches a debouncing
 * listener. unbind undoes all of this, and only once. The layout must hold every one of these
 * views when the binding is created.
 */
package com.lornetec.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131362092;

  private View view2131362093;

  private View loginView;

  private View registerView;

  private View termConditionsView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, which holds the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    loginView = Utils.findRequiredView(source, R.id.login, "method 'setClickListeners'");
    loginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    registerView = Utils.findRequiredView(source, R.id.register, "method 'setClickListeners'");
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    // Two views are found by literal ids. If either is absent, findRequiredView throws and the
    // binding is never completed.
    view = Utils.findRequiredView(source, 2131362092, "method 'setClickListeners'");
    view2131362092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362093, "method 'setClickListeners'");
    view2131362093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    termConditionsView = Utils.findRequiredView(source, R.id.termConditions, "method 'setClickListeners'");
    termConditionsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind reaches this check with target already null and throws. Without the check,
    // it would call setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    view2131362092.setOnClickListener(null);
    view2131362092 = null;
    view2131362093.setOnClickListener(null);
    view2131362093 = null;
    termConditionsView.setOnClickListener(null);
    termConditionsView = null;
  }
}
