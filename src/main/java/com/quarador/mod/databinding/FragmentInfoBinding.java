/*
 * Ties fragment_info to a typed binding: inflate creates the layout unattached, adds it to parent
 * on request, and bind null-checks and casts the root so both fields refer to the one ImageView.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarador.mod.R;

/**
 * Binding for fragment_info. The layout's root is the ImageView itself, so img1 and getRoot() return
 * the same view.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img1;

  private FragmentInfoBinding(@NonNull ImageView rootView, @NonNull ImageView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the ImageView is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new ImageView whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException naming rootView before
    // the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView.
    ImageView img1 = (ImageView) rootView;

    return new FragmentInfoBinding((ImageView) rootView, img1);
  }
}
