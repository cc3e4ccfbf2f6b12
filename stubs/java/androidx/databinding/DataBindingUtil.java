// Stands in for androidx.databinding's runtime (databinding-runtime), which no repository serves.
// Inflates a layout and builds its binding through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Entry point of data binding: inflate a binding layout and get its binding.
 */
public class DataBindingUtil {
  /** The app's mapper, which asks every module mapper it has collected. */
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  /**
   * The component given to bindings built without one. None is ever set here, so null.
   */
  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  /**
   * Inflates layoutId and returns its binding. With attachToParent the new view is added to
   * parent and bound; otherwise parent only supplies layout parameters.
   */
  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    boolean attached = parent != null && attachToParent;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      // inflate returned parent; the layout's root is the child it just added last.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /**
   * Sets layoutId as the activity's content and returns the binding of the view it added.
   */
  public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
      int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = (ViewGroup) activity.getWindow().getDecorView()
        .findViewById(android.R.id.content);
    return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  /**
   * The binding of root, a view inflated from layoutId: the one already built on it, or a new
   * one from the mapper (null when no mapper knows layoutId).
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }
}
