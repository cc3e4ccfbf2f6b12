/*
 * Holds one view reference per id in activity_daily_and_shop_task_details and offers static ways
 * to get an instance: inflate creates the views from that layout, and bind wraps views that are
 * already inflated. The non-deprecated overloads all pass DataBindingUtil's default component to
 * the deprecated ones, which take it explicitly.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_daily_and_shop_task_details. Each field is set once in the constructor.
 */
public abstract class ActivityDailyAndShopTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RecyclerView itemListRecycler;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskNote;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only a subclass creates instances and passes the views in this order; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityDailyAndShopTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit, RecyclerView itemListRecycler, TextView taskDate,
      ImageView taskImage, TextView taskNote, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.itemListRecycler = itemListRecycler;
    this.taskDate = taskDate;
    this.taskImage = taskImage;
    this.taskNote = taskNote;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDailyAndShopTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyAndShopTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyAndShopTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_and_shop_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyAndShopTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyAndShopTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the views are inflated with a null root and are not attached.
    return ViewDataBinding.<ActivityDailyAndShopTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_and_shop_task_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  public static ActivityDailyAndShopTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyAndShopTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding made matches this layout, and the result is cast to
    // this type.
    return (ActivityDailyAndShopTaskDetailsBinding)bind(component, view, R.layout.activity_daily_and_shop_task_details);
  }
}
