/*
 * Gives typed access to the item_ads layout, whose root view is itself the native ad TemplateView.
 * Both inflate overloads build the view and hand it to bind, which casts the root and wraps it, so
 * getRoot and adsNative return the same object.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.quarador.mod.R;

public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView adsNative;

  private ItemAdsBinding(@NonNull TemplateView rootView, @NonNull TemplateView adsNative) {
    this.rootView = rootView;
    this.adsNative = adsNative;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind receive the
    // inflated root rather than the parent; a true attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView adsNative = (TemplateView) rootView;

    return new ItemAdsBinding((TemplateView) rootView, adsNative);
  }
}
