/*
 * Turns the inflated activity_daily_and_shop_task_details tree into the superclass's typed view
 * fields and then runs an empty rebind cycle. The public constructor has mapBindings fill an
 * eight-slot array. The private constructor hands those slots to the superclass and tags the root,
 * and invalidateAll marks the binding dirty and schedules a rebind. executeBindings later zeroes
 * the dirty bits, which is what makes hasPendingBindings turn false.
 */
package com.lornetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Binding for activity_daily_and_shop_task_details. It holds view references only; no variables or observed
 * fields affect it.
 */
public class ActivityDailyAndShopTaskDetailsBindingImpl extends ActivityDailyAndShopTaskDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these seven ids fill slots 1 to 7 and mapBindings is
        // asked for 8 entries; adding an id means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.taskDate, 2);
        sViewsWithIds.put(R.id.taskNote, 3);
        sViewsWithIds.put(R.id.taskImage, 4);
        sViewsWithIds.put(R.id.itemListRecycler, 5);
        sViewsWithIds.put(R.id.delete, 6);
        sViewsWithIds.put(R.id.edit, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityDailyAndShopTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDailyAndShopTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[6], the delete
        // view, comes first and bindings[1], the Toolbar, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later; the root's
        // own tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and this replaces it with 0x1; any nonzero
                // value means a rebind is pending, and only executeBindings brings it back to
                // zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
