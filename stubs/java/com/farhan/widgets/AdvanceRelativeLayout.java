// Stand-in for AdvanceWidgets' AdvanceRelativeLayout (com.farhan.widgets, not served): a plain
// RelativeLayout.
package com.farhan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdvanceRelativeLayout extends RelativeLayout {

    public AdvanceRelativeLayout(Context context) {
        super(context);
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
