/*
 * Wires seven card views in a fragment's layout so that a click on any of them is forwarded to the
 * fragment's setClickListeners method, and later detaches those listeners. The constructor looks
 * up each view by id in the source view, keeps a reference to it and installs a debouncing click
 * listener. unbind may then be called once, clearing the target and every listener and view
 * reference so the fragment and its views can be released.
 */
package com.lornetec.fragments.backup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetec.R;

public final class HomeFragmentBackup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value is how unbind tells a first call from a repeat.
   */
  private HomeFragmentBackup target;

  private View cvDailyProgView;

  private View cvMeetingView;

  private View cvShoppingView;

  private View cvMedicineView;

  private View cvBirthDayView;

  private View cvBillView;

  private View cvPasswordView;

  public HomeFragmentBackup_ViewBinding(final HomeFragmentBackup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the
    // binding target in that error message.
    view = Utils.findRequiredView(source, R.id.cvDailyProg, "method 'setClickListeners'");
    cvDailyProgView = view;
    // The debouncing listener suppresses clicks arriving in quick succession, so one tap produces
    // one setClickListeners call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every card shares this handler, so setClickListeners has to tell the cards apart by the
        // view it receives, for example by its id.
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
    view = Utils.findRequiredView(source, R.id.cvMedicine, "method 'setClickListeners'");
    cvMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickListeners(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvBirthDay, "method 'setClickListeners'");
    cvBirthDayView = view;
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
    // A repeat call fails loudly, because target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous listener's captured reference to the fragment;
    // nulling the field releases the view itself.
    cvDailyProgView.setOnClickListener(null);
    cvDailyProgView = null;
    cvMeetingView.setOnClickListener(null);
    cvMeetingView = null;
    cvShoppingView.setOnClickListener(null);
    cvShoppingView = null;
    cvMedicineView.setOnClickListener(null);
    cvMedicineView = null;
    cvBirthDayView.setOnClickListener(null);
    cvBirthDayView = null;
    cvBillView.setOnClickListener(null);
    cvBillView = null;
    cvPasswordView.setOnClickListener(null);
    cvPasswordView = null;
  }
}
