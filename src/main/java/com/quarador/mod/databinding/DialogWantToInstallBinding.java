/*
 * Ties the dialog_want_to_install layout to typed fields. Both inflate overloads end in bind,
 * which looks each required view up by id in a fixed order, stops at the first missing one, and
 * otherwise casts the root and passes every view to the private constructor. Instances come only
 * from these static methods, so each final field is set once and never changes.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.quarador.mod.R;

/**
 * Binding for dialog_want_to_install; every field is non-null because bind throws when any of the
 * nine required views is missing.
 */
public final class DialogWantToInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView adNative;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final Button install;

  @NonNull
  public final LottieAnimationView lottieCheck;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView tvModName;

  @NonNull
  public final TextView tvProgressMess;

  /**
   * Private, so bind is the only way to build one; the arguments arrive in the same order bind
   * looks the views up.
   */
  private DialogWantToInstallBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView adNative, @NonNull Button closeBtn,
      @NonNull LinearLayout infoContainer, @NonNull Button install,
      @NonNull LottieAnimationView lottieCheck, @NonNull LottieAnimationView lottieLoading,
      @NonNull LinearLayout progressContainer, @NonNull TextView tvModName,
      @NonNull TextView tvProgressMess) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.closeBtn = closeBtn;
    this.infoContainer = infoContainer;
    this.install = install;
    this.lottieCheck = lottieCheck;
    this.lottieLoading = lottieLoading;
    this.progressContainer = progressContainer;
    this.tvModName = tvModName;
    this.tvProgressMess = tvProgressMess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static DialogWantToInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the root even when attachToParent is false; passing true
   * with a null parent throws at addView.
   */
  @NonNull
  public static DialogWantToInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view the
    // layout root, which is what bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_want_to_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, never the parent, whatever attachToParent was.
    return bind(root);
  }

  @NonNull
  public static DialogWantToInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labelled block: any break skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ad_native;
      // findChildViewById searches only below the root, so the root itself never satisfies a
      // lookup.
      TemplateView adNative = ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.install;
      Button install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.lottie_check;
      LottieAnimationView lottieCheck = ViewBindings.findChildViewById(rootView, id);
      if (lottieCheck == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tv_mod_name;
      TextView tvModName = ViewBindings.findChildViewById(rootView, id);
      if (tvModName == null) {
        break missingId;
      }

      id = R.id.tv_progress_mess;
      TextView tvProgressMess = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMess == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogWantToInstallBinding((LinearLayout) rootView, adNative, closeBtn,
          infoContainer, install, lottieCheck, lottieLoading, progressContainer, tvModName,
          tvProgressMess);
    }
    // Example: with close_btn absent, the first lookup succeeds, the second breaks out, and
    // getResourceName turns close_btn's id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view, in the order checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
