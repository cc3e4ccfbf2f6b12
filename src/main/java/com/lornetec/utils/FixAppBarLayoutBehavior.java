/*
 * Extends the Material app bar behavior by checking, after each nested scroll and pre-scroll
 * callback, whether a fling has reached an edge of the bar's range, and if so stopping the fling
 * on the scrolling child. Scrolls driven by touch pass through unchanged. The two-argument
 * constructor lets layout XML name this behavior.
 */
package com.lornetec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior that stops non-touch (fling) nested scrolling once the
 * AppBarLayout is fully expanded or fully collapsed.
 */

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
  public FixAppBarLayoutBehavior() {
    super();
  }

  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed,
        dxUnconsumed, dyUnconsumed, type);
    // dyUnconsumed is the distance the child could not scroll itself, so the test asks whether the
    // leftover fling still pushes against the bar.
    stopNestedScrollIfNeeded(dyUnconsumed, appBarLayout, target, type);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
      View target, int dx, int dy, int[] consumed, int type) {
    super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
    // super runs first so the offset already reflects whatever the bar consumed before the edge
    // test.
    stopNestedScrollIfNeeded(dy, appBarLayout, target, type);
  }

  private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      final int curOffset = getTopAndBottomOffset();
      // Offset 0 means fully expanded and minus the total scroll range fully collapsed; with a
      // range of 200, offset -200 and dy 5, the fling is stopped.
      if ((dy < 0 && curOffset == 0) || dy > 0 && curOffset == -abl.getTotalScrollRange()) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }
}
