/*
 * Connects three views of a ChangePassActivity to its setClickListeners method, passing along the
 * view that was clicked, and later detaches them. The constructor finds each required view under a
 * root view, keeps it in a field and attaches a debouncing listener to it. unbind removes every
 * listener and clears the fields. All three views must exist in the layout before construction,
 * and unbind may be called only once.
 */
package com.lornetec.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class ChangePassActivity_ViewBinding implements Unbinder {
  private ChangePassActivity target;

  private View view2131362092;

  private View view2131362093;

  private View changePassView;

  public ChangePassActivity_ViewBinding(ChangePassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePassActivity_ViewBinding(final ChangePassActivity target, View source) {
    this.target = target;

    View view;
    changePassView = Utils.findRequiredView(source, R.id.changePass, "method 'setClickListeners'");
    changePassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    // This view is found by a literal id rather than an R constant. As with the others, if the
    // view is absent, findRequiredView throws an exception whose message names setClickListeners.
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
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    changePassView.setOnClickListener(null);
    changePassView = null;
    view2131362092.setOnClickListener(null);
    view2131362092 = null;
    view2131362093.setOnClickListener(null);
    view2131362093 = null;
  }
}
