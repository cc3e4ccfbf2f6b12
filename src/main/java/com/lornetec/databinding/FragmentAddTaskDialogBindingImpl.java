/*
 * Concrete binding for the add-task dialog. The static table assigns slots 1 to 23 to the layout's
 * view ids. mapBindings fills a 24-entry array from the root, and the private constructor casts
 * each slot into the parent's fields, keeping slot 0 as the root RelativeLayout. There are no
 * variables or observed fields, so the rebind cycle is just a dirty flag: set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under the binding's own monitor.
 */
package com.lornetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

public class FragmentAddTaskDialogBindingImpl extends FragmentAddTaskDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array mapBindings returns; 0 is left for the root, so
        // the ids run 1 to 23 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskTypeGrp, 1);
        sViewsWithIds.put(R.id.dailyProg, 2);
        sViewsWithIds.put(R.id.meeting, 3);
        sViewsWithIds.put(R.id.shopping, 4);
        sViewsWithIds.put(R.id.medicine, 5);
        sViewsWithIds.put(R.id.birthday, 6);
        sViewsWithIds.put(R.id.bill, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.passwordView, 9);
        sViewsWithIds.put(R.id.spnError, 10);
        sViewsWithIds.put(R.id.spnType, 11);
        sViewsWithIds.put(R.id.etAccountName, 12);
        sViewsWithIds.put(R.id.billTypeView, 13);
        sViewsWithIds.put(R.id.spnErrorBillType, 14);
        sViewsWithIds.put(R.id.spnBillType, 15);
        sViewsWithIds.put(R.id.etTaskDescription, 16);
        sViewsWithIds.put(R.id.taskItemView, 17);
        sViewsWithIds.put(R.id.etTaskList, 18);
        sViewsWithIds.put(R.id.addItem, 19);
        sViewsWithIds.put(R.id.dateTimeView, 20);
        sViewsWithIds.put(R.id.dateTime, 21);
        sViewsWithIds.put(R.id.addTask, 22);
        sViewsWithIds.put(R.id.close, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddTaskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 mapped ids; a new slot above 23 also needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAddTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: addItem comes first
        // and is slot 19, and taskTypeGrp comes last and is slot 1. The seven RadioButton
        // arguments use slots 7, 6, 2, 5, 3, 8 and 4, so an index slip among them swaps options
        // without any exception.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; because no expressions are declared, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding uses one dirty bit, so this value and the check in
                // hasPendingBindings cover the whole state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with invalidateAll and executeBindings, so it never observes a
            // half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId returns true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count of 0 given to the base class means nothing here is observed, so the
        // answer is always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock together with the read, so a concurrent invalidateAll is kept
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
