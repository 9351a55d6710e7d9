/*
 * Wraps include_progress: inflate builds the layout unattached, optionally adds it to parent, and
 * bind null-checks the view and casts it to the ProgressBar that is both root and only view.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarador.mod.R;

/**
 * Binding for include_progress. Its root, a ProgressBar, is the only view.
 */
public final class IncludeProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private IncludeProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    // The same ProgressBar that was given to bind.
    return rootView;
  }

  @NonNull
  public static IncludeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ProgressBar without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.include_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated ProgressBar itself, attached or not.
    return bind(root);
  }

  @NonNull
  public static IncludeProgressBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException naming rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ProgressBar.
    return new IncludeProgressBinding((ProgressBar) rootView);
  }
}
