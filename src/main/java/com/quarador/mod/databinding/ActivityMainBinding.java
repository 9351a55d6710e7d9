/*
 * Holds typed references to the views of the activity_main layout under a CoordinatorLayout root:
 * an ad banner, app bar, toolbar, bottom navigation, progress bar, content container and the
 * included error-connection layout. inflate creates the view tree and passes it to bind. bind
 * looks up each required view by id in a fixed order and returns a complete instance, or throws
 * NullPointerException naming the first id that is absent.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarador.mod.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IncludeErrorConnectionBinding includeErrorConn;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adBanner,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout container,
      @NonNull IncludeErrorConnectionBinding includeErrorConn,
      @NonNull BottomNavigationView navView, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.includeErrorConn = includeErrorConn;
    this.navView = navView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookup order is ad_banner, appBarLayout, container, include_error_conn, nav_view, progress,
    // toolbar; for example, a layout lacking nav_view fails with that name even if progress is
    // missing too.
    missingId: {
      id = R.id.ad_banner;
      AdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_error_conn;
      View includeErrorConn = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorConn == null) {
        break missingId;
      }
      // Only the include's root is checked here; IncludeErrorConnectionBinding.bind resolves the
      // views inside it.
      IncludeErrorConnectionBinding binding_includeErrorConn = IncludeErrorConnectionBinding.bind(includeErrorConn);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be the CoordinatorLayout root of activity_main.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adBanner, appBarLayout, container,
          binding_includeErrorConn, navView, progress, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
