/*
 * Inflates the item_list_view layout, or binds an existing view of it, and exposes itemName as a
 * TextView, itemStatus as an ImageView and itemDelete as a plain View. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass R.layout.item_list_view to ViewDataBinding. A subclass fills the three fields through
 * the constructor after locating the views.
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
 * Typed handles to the views of item_list_view. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ItemListViewBinding extends ViewDataBinding {
  /**
   * Plain View, so click listeners and visibility work directly, but widget-specific calls need a
   * cast.
   */
  @NonNull
  public final View itemDelete;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  /**
   * Parameter order is itemDelete, itemName, itemStatus; the subclass must pass the views in that
   * order.
   */
  protected ItemListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemDelete, TextView itemName, ImageView itemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, and the default component fills the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListViewBinding>inflateInternal(inflater, R.layout.item_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListViewBinding>inflateInternal(inflater, R.layout.item_list_view, null, false, component);
  }

  public static ItemListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListViewBinding)bind(component, view, R.layout.item_list_view);
  }
}
