/*
 * Wires seven card views to one click handler on the fragment, and unbind removes those listeners
 * again. The constructor looks up each card in the source view. A missing id makes
 * Utils.findRequiredView throw, so a layout that drops a card fails at bind time instead of on a
 * click. Each card's view is kept in its own field so that unbind can detach its listener later.
 */
package com.lornetec.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

/**
 * Binds the seven category cards of HomeFragment to its setClickListeners method, as its @OnClick
 * lists them. unbind() reverses this, and it may run only once.
 */
public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This field only marks whether the bindings are live. The click listeners capture the
   * constructor's target parameter, not this field, so nulling it alone would not stop clicks from
   * reaching the fragment.
   */
  private HomeFragment target;

  private View cvBirthDayView;

  private View cvMedicineView;

  private View cvMeetingView;

  private View cvShoppingView;

  private View cvDailyProgView;

  private View cvBillView;

  private View cvPasswordView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cvBirthDay, "method 'setClickListeners'");
    cvBirthDayView = view;
    // The clicked view is passed through so that one fragment method serves all seven cards.
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, and this applies across all of its listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMedicine, "method 'setClickListeners'");
    cvMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvMeeting, "method 'setClickListeners'");
    cvMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvShopping, "method 'setClickListeners'");
    cvShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvDailyProg, "method 'setClickListeners'");
    cvDailyProgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvBill, "method 'setClickListeners'");
    cvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPassword, "method 'setClickListeners'");
    cvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking first means a second call throws here, instead of failing on the view fields that
    // are set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener is what actually cuts the views off from the fragment. Dropping the
    // view reference afterwards lets the view be collected.
    cvBirthDayView.setOnClickListener(null);
    cvBirthDayView = null;
    cvMedicineView.setOnClickListener(null);
    cvMedicineView = null;
    cvMeetingView.setOnClickListener(null);
    cvMeetingView = null;
    cvShoppingView.setOnClickListener(null);
    cvShoppingView = null;
    cvDailyProgView.setOnClickListener(null);
    cvDailyProgView = null;
    cvBillView.setOnClickListener(null);
    cvBillView = null;
    cvPasswordView.setOnClickListener(null);
    cvPasswordView = null;
  }
}
