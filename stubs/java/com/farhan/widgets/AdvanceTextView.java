// Stand-in for AdvanceWidgets' AdvanceTextView (com.farhan.widgets, not served): a plain text view.
package com.farhan.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AdvanceTextView extends AppCompatTextView {

    public AdvanceTextView(Context context) {
        super(context);
    }

    public AdvanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
