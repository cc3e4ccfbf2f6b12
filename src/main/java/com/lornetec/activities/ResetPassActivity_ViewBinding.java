/*
 * Wires three views of a ResetPassActivity so that clicks on them call the activity's
 * setClickListeners with the clicked view, and unwires them on unbind. The constructor looks up
 * each required view under a root view, keeps it in a field and attaches a debouncing listener.
 * unbind removes those listeners and nulls the fields, and it throws if called after the bindings
 * are cleared.
 */
package com.lornetec.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class ResetPassActivity_ViewBinding implements Unbinder {
  private ResetPassActivity target;

  private View view2131362092;

  private View view2131362093;

  private View changePassView;

  public ResetPassActivity_ViewBinding(ResetPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
    this.target = target;

    View view;
    changePassView = Utils.findRequiredView(source, R.id.changePass, "method 'setClickListeners'");
    // Every listener calls the same activity method, so the view passed along is the only thing
    // that tells the three views apart.
    changePassView.setOnClickListener(new DebouncingOnClickListener() {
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
