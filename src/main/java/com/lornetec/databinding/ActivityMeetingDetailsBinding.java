/*
 * Declares typed fields for the ten views of activity_meeting_details, eight TextViews plus the
 * cancelAcceptView LinearLayout and a Toolbar, and the static factories that inflate or bind that
 * layout. The overloads without a component argument add DataBindingUtil's default component and
 * forward. The component-taking ones reach ViewDataBinding with R.layout.activity_meeting_details.
 * Views arrive already located and cast, through the protected constructor.
 */
package com.lornetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornetec.R;

/**
 * Typed handles to the views of activity_meeting_details. Each field is set once in the constructor.
 */
public abstract class ActivityMeetingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView attendee;

  @NonNull
  public final TextView cancel;

  /**
   * The one container type among the fields; its declared type must match the LinearLayout cast in
   * ActivityMeetingDetailsBindingImpl.
   */
  @NonNull
  public final LinearLayout cancelAcceptView;

  @NonNull
  public final TextView cancelMeeting;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView status;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMeetingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accept, TextView attendee, TextView cancel, LinearLayout cancelAcceptView,
      TextView cancelMeeting, TextView dateTime, TextView location, TextView note, TextView status,
      Toolbar toolbar) {
    // The superclass constructor runs first with the root and field count, and only then are the
    // ten fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.attendee = attendee;
    this.cancel = cancel;
    this.cancelAcceptView = cancelAcceptView;
    this.cancelMeeting = cancelMeeting;
    this.dateTime = dateTime;
    this.location = location;
    this.note = note;
    this.status = status;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and the layout's root-level
    // layout params are not applied.
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, null, false, component);
  }

  public static ActivityMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by R.layout.activity_meeting_details; the cast assumes view is that layout's root.
    return (ActivityMeetingDetailsBinding)bind(component, view, R.layout.activity_meeting_details);
  }
}
