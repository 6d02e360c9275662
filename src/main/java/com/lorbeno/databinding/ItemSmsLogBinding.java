/*
 * Wraps the inflated item_sms_log layout in an object with one final field per required child
 * view: six AppCompatTextView fields and the AppCompatImageView icon, under a RelativeLayout root
 * returned by getRoot. inflate builds the view tree and delegates to bind. bind looks up each
 * child by id in a fixed order and calls the private constructor only if all seven are found. The
 * one-argument inflate forwards a null parent and false, so its result is never attached.
 */
package com.lorbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeno.R;

public final class ItemSmsLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView ago;

  @NonNull
  public final AppCompatTextView coordinate;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView log;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView visit;

  private ItemSmsLogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView ago,
      @NonNull AppCompatTextView coordinate, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView log, @NonNull AppCompatTextView result,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView visit) {
    this.rootView = rootView;
    this.ago = ago;
    this.coordinate = coordinate;
    this.icon = icon;
    this.log = log;
    this.result = result;
    this.time = time;
    this.visit = visit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is inflated detached and added by hand, bind receives the same root whether
    // or not it is attached. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_sms_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the layout lacked the time view, the five earlier lookups succeed and id is left
    // at R.id.time. The thrown message then ends with that id's full resource name.
    missingId: {
      id = R.id.ago;
      AppCompatTextView ago = ViewBindings.findChildViewById(rootView, id);
      if (ago == null) {
        break missingId;
      }

      id = R.id.coordinate;
      AppCompatTextView coordinate = ViewBindings.findChildViewById(rootView, id);
      if (coordinate == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.log;
      AppCompatTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.visit;
      AppCompatTextView visit = ViewBindings.findChildViewById(rootView, id);
      if (visit == null) {
        break missingId;
      }

      // This cast assumes the root view is a RelativeLayout and throws ClassCastException
      // otherwise, even though each child lookup passed.
      return new ItemSmsLogBinding((RelativeLayout) rootView, ago, coordinate, icon, log, result,
          time, visit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
