/*
 * Wraps include_error_connection: inflate builds the layout unattached, optionally adds it to
 * parent, and bind null-checks the root and casts it to the FrameLayout that is the only view
 * kept.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarador.mod.R;

/**
 * Binding for include_error_connection. The layout binds no child view, so only its root is held.
 */
public final class IncludeErrorConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeErrorConnectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static IncludeErrorConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.include_error_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself, attached or not.
    return bind(root);
  }

  @NonNull
  public static IncludeErrorConnectionBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new IncludeErrorConnectionBinding((FrameLayout) rootView);
  }
}
