/*
 * Binding type for the fragment_home_backup layout, which exposes no view fields and so gives
 * callers only the root and the base class's behaviour. Static factories inflate
 * R.layout.fragment_home_backup or bind an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of fragment_home_backup. Each field is set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBackupBinding extends ViewDataBinding {
  /**
   * Takes no views beyond the root, which the base class keeps.
   */
  protected FragmentHomeBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBackupBinding>inflateInternal(inflater, R.layout.fragment_home_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentHomeBackupBinding>inflateInternal(inflater, R.layout.fragment_home_backup, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout, using the default component.
   */
  public static FragmentHomeBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBackupBinding)bind(component, view, R.layout.fragment_home_backup);
  }
}
