/*
 * Inflates the task_item_view layout, or binds an existing view of it, and exposes eight of its
 * views: four TextViews, two ImageViews and two plain Views. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.task_item_view to ViewDataBinding. A subclass fills every field through the constructor
 * once it has found the views in the inflated tree.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of task_item_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class TaskItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final ImageView chkImage;

  /**
   * colorLine and itemView are plain View, so anything beyond View members needs a cast.
   */
  @NonNull
  public final View colorLine;

  /**
   * itemView is a field of this binding, separate from the root view that getRoot returns.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of the field names, not slot order; a subclass must
   * pass all eight in this order.
   */
  protected TaskItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bellIcon, ImageView chkImage, View colorLine, View itemView, TextView today,
      TextView tvRemainDays, TextView tvTaskDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellIcon = bellIcon;
    this.chkImage = chkImage;
    this.colorLine = colorLine;
    this.itemView = itemView;
    this.today = today;
    this.tvRemainDays = tvRemainDays;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets the parent's layout parameters but is
    // not added to it.
    return ViewDataBinding.<TaskItemViewBinding>inflateInternal(inflater, R.layout.task_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskItemViewBinding>inflateInternal(inflater, R.layout.task_item_view, null, false, component);
  }

  public static TaskItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskItemViewBinding)bind(component, view, R.layout.task_item_view);
  }
}
