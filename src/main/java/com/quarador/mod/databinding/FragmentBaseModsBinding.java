/*
 * Ties fragment_base_mods to a typed binding. inflate always inflates without attaching,
 * optionally adds the root to parent, then hands it to bind, which null-checks and casts it; both
 * fields then hold that one RecyclerView.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarador.mod.R;

/**
 * Binding for fragment_base_mods. The layout's root is the RecyclerView itself, so modsRecView and
 * getRoot() return the same view.
 */
public final class FragmentBaseModsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView modsRecView;

  private FragmentBaseModsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView modsRecView) {
    this.rootView = rootView;
    this.modsRecView = modsRecView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to become layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_base_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseModsBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail with a NullPointerException naming rootView; the
    // @NonNull annotation alone enforces nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView modsRecView = (RecyclerView) rootView;

    return new FragmentBaseModsBinding((RecyclerView) rootView, modsRecView);
  }
}
