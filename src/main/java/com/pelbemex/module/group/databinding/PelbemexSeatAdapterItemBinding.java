/*
 * Inflates or wraps a layout whose root must be a SeatLayout and exposes that root as the
 * binding's only view. inflate always inflates detached, adds the view to the parent itself when
 * asked, then hands off to bind, which rejects null and casts the root.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.seat.child.SeatLayout;

public final class PelbemexSeatAdapterItemBinding implements ViewBinding {
  @NonNull
  public final SeatLayout rootView;

  private PelbemexSeatAdapterItemBinding(@NonNull SeatLayout rootView, @NonNull SeatLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PelbemexSeatAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelbemexSeatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; when attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.pelbemex_seat_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelbemexSeatAdapterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    SeatLayout root = (SeatLayout) rootView;

    return new PelbemexSeatAdapterItemBinding((SeatLayout) rootView, root);
  }
}
