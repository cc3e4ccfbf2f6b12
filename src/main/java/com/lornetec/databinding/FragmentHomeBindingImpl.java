/*
 * Concrete fragment_home binding that locates the layout's views once and then keeps only a
 * dirty-flag word for the rebind cycle. The public constructor has ViewDataBinding.mapBindings
 * walk the root's view tree and fill a 15-slot array, using sViewsWithIds to decide each id's
 * slot. The private constructor casts those slots into the parent's fields. mDirtyFlags is shared
 * under the object's lock: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.lornetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Binding for fragment_home. It holds view references only; no variables or observed
 * fields affect it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Stays null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.cvBill maps to 13, so the private constructor reads cvBill from
        // bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvDailyProg, 1);
        sViewsWithIds.put(R.id.dailyTaskCount, 2);
        sViewsWithIds.put(R.id.cvShopping, 3);
        sViewsWithIds.put(R.id.shoppingTaskCount, 4);
        sViewsWithIds.put(R.id.cvMedicine, 5);
        sViewsWithIds.put(R.id.medicineTaskCount, 6);
        sViewsWithIds.put(R.id.cvBirthDay, 7);
        sViewsWithIds.put(R.id.birthDayTaskCount, 8);
        sViewsWithIds.put(R.id.cvPassword, 9);
        sViewsWithIds.put(R.id.passwordTaskCount, 10);
        sViewsWithIds.put(R.id.cvMeeting, 11);
        sViewsWithIds.put(R.id.meetingTaskCount, 12);
        sViewsWithIds.put(R.id.cvBill, 13);
        sViewsWithIds.put(R.id.billTaskCount, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is one root slot plus the 14 ids mapped above. It must grow whenever a higher
        // slot number is added, or that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slot numbers look shuffled:
        // bindings[14] comes first because billTaskCount is first there. Each cast must match the
        // field's type, and a view of another class at that id throws ClassCastException here. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[13]
            , (View) bindings[7]
            , (View) bindings[1]
            , (View) bindings[5]
            , (View) bindings[11]
            , (View) bindings[9]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout root, kept as a ViewGroup; a root of any other class fails this
        // cast.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's plain tag now that mapping has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests may run
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding uses.
                // The field starts with all bits set, and the constructor's call here replaces
                // that with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use, so a concurrent invalidateAll is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them under the lock. No view values are written, so the
            // pass only makes hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
