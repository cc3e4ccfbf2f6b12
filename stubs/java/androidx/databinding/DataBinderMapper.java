// Stands in for androidx.databinding's runtime (databinding-runtime), which no repository serves.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Builds the bindings of one module's layouts. The app's DataBinderMapperImpl merges the mappers
 * of all modules.
 */
public abstract class DataBinderMapper {
  /** The binding for view inflated from layoutId, or null when this mapper does not know it. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** As above, for a layout with several root views. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  /** The layout id for a root tag such as "layout/<name>_0", or 0 when unknown. */
  public abstract int getLayoutId(String tag);

  /** The name of a binding variable id, or null when unknown. */
  public abstract String convertBrIdToString(int id);

  /** The mappers of the modules this one depends on; none by default. */
  @NonNull
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
