/*
 * Holds typed references to the views of the activity_logo layout, rooted at a CoordinatorLayout,
 * with the same fields and lookup order as ActivityConsentBinding. inflate builds the tree and
 * hands it to bind. bind checks each required child by id, binds the included error-connection
 * layout through IncludeErrorConnectionBinding, and throws NullPointerException with the resource
 * name of the first missing id.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quarador.mod.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fullscreenContent;

  @NonNull
  public final IncludeErrorConnectionBinding includeErrorConn;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvAcceptPolicy;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fullscreenContent, @NonNull IncludeErrorConnectionBinding includeErrorConn,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvAcceptPolicy) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.includeErrorConn = includeErrorConn;
    this.lottie = lottie;
    this.tvAcceptPolicy = tvAcceptPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and handled by addView below, so parent must be non-null
    // when it is true.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in field order; the first null breaks out to the throw below with id naming that
    // view, so later views are not searched.
    missingId: {
      id = R.id.fullscreen_content;
      ImageView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.include_error_conn;
      View includeErrorConn = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorConn == null) {
        break missingId;
      }
      // Only the include's root is checked here; the views inside it are resolved by
      // IncludeErrorConnectionBinding.bind.
      IncludeErrorConnectionBinding binding_includeErrorConn = IncludeErrorConnectionBinding.bind(includeErrorConn);

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_accept_policy;
      TextView tvAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPolicy == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so bind must receive the layout's root.
      return new ActivityLogoBinding((CoordinatorLayout) rootView, fullscreenContent,
          binding_includeErrorConn, lottie, tvAcceptPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
