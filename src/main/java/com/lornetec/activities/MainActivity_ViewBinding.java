/*
 * Binds six views of a MainActivity, among them the add-new-task, home and tasks views, so that a
 * click on any of them calls the activity's setClickListeners with that view. Construction finds
 * each required view under a root view, stores it and installs a debouncing listener. unbind
 * reverses this by removing the listeners and clearing the fields, and it refuses to run a second
 * time.
 */
package com.lornetec.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131362244;

  private View view2131362243;

  private View view2131362081;

  private View tasksView;

  private View homeView;

  private View addNewTaskView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    addNewTaskView = Utils.findRequiredView(source, R.id.addNewTask, "method 'setClickListeners'");
    addNewTaskView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    // The home view's id is taken from the com.facebook R class, not the app's own R class, so the
    // layout must contain a view with that id.
    homeView = Utils.findRequiredView(source, com.facebook.R.id.home, "method 'setClickListeners'");
    homeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    tasksView = Utils.findRequiredView(source, R.id.tasks, "method 'setClickListeners'");
    tasksView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    // Three views here are located by literal ids and held in fields named after those ids. If any
    // of them is missing, findRequiredView throws, naming setClickListeners in its message.
    view = Utils.findRequiredView(source, 2131362244, "method 'setClickListeners'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362243, "method 'setClickListeners'");
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, 2131362081, "method 'setClickListeners'");
    view2131362081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The anonymous listeners capture the constructor's target parameter, so clearing the field
    // alone would not release the activity. For that reason, the listeners on all six views are
    // removed below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addNewTaskView.setOnClickListener(null);
    addNewTaskView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    tasksView.setOnClickListener(null);
    tasksView = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362081.setOnClickListener(null);
    view2131362081 = null;
  }
}
