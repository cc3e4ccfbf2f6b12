// Stands in for androidx.databinding's runtime (databinding-runtime), which no repository serves.
// Written from what the generated bindings in com.lornetec.databinding call: it inflates, maps the
// inflated views to their binding slots, remembers the binding of a root view and schedules
// rebinds on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base class of the generated bindings. A binding holds the root view it was built on and the
 * views the generated subclass picked out of it.
 */
public abstract class ViewDataBinding {
  private static final String LAYOUT_TAG_PREFIX = "layout";

  /**
   * Root view to its binding. The binding is held weakly, as the binding itself holds the root.
   */
  private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings =
      new WeakHashMap<View, WeakReference<ViewDataBinding>>();

  protected final DataBindingComponent mBindingComponent;

  private final View mRoot;

  private boolean mPendingRebind;

  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (hasPendingBindings()) {
        executeBindings();
      }
    }
  };

  /**
   * localFieldCount is the number of observable fields the binding listens to; the bindings here
   * observe none, so it is not kept.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
  }

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /**
   * Marks view as the root of this binding, so binding it again gives this instance back.
   */
  protected void setRootTag(View view) {
    synchronized (sRootBindings) {
      sRootBindings.put(view, new WeakReference<ViewDataBinding>(this));
    }
  }

  /**
   * The binding whose root is view, or null.
   */
  static ViewDataBinding getBinding(View view) {
    synchronized (sRootBindings) {
      WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
      return ref == null ? null : ref.get();
    }
  }

  /**
   * Runs executeBindings once on the main thread; requests made before it runs are merged.
   */
  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  public static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Walks the tree under root depth-first and returns the views of a binding by slot: the root,
   * whose tag is "layout/<name>_<slot>", at that slot (0), and each view whose id is a key of
   * viewsWithIds (the root too) at the slot it maps to. When an id occurs twice the first view
   * found keeps the slot. A view that is already the root of another binding is left out with
   * its children.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object tag = view.getTag();
    if (isRoot && tag instanceof String && ((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
      String layoutTag = (String) tag;
      int index = parseSlot(layoutTag, layoutTag.lastIndexOf('_') + 1);
      if (index >= 0 && index < bindings.length && bindings[index] == null) {
        bindings[index] = view;
      }
    }
    if (viewsWithIds != null) {
      int id = view.getId();
      if (id != View.NO_ID) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /**
   * The decimal number from start to the end of s, or -1 when there is none.
   */
  private static int parseSlot(String s, int start) {
    if (start <= 0 || start >= s.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /**
   * Binding layouts included by a binding layout, by slot. No layout here includes one (every
   * generated binding passes null), so it carries nothing.
   */
  protected static class IncludedLayouts {
  }
}
