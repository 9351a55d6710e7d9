/*
 * Holds typed references to the views of the activity_mod_download layout under a
 * CoordinatorLayout root: an ad banner, a native ad template, the app bar and toolbar, an image,
 * two download buttons and two included layouts. inflate creates the tree and hands it to bind.
 * bind checks each required view by id in field order and binds both includes through their own
 * binding classes. It either returns a complete instance or throws NullPointerException naming the
 * first id it could not find.
 */
package com.quarador.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.quarador.mod.R;

public final class ActivityModDownloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button downloadAddon;

  @NonNull
  public final Button downloadMod;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final IncludeErrorConnectionBinding includeErrorConn;

  /**
   * This is the binding of the included progress layout, not its root view; the include's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeProgressBinding includeProgressCircular;

  @NonNull
  public final TemplateView native1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null.
   */
  private ActivityModDownloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adBanner, @NonNull AppBarLayout appBarLayout,
      @NonNull Button downloadAddon, @NonNull Button downloadMod, @NonNull ImageView img1,
      @NonNull IncludeErrorConnectionBinding includeErrorConn,
      @NonNull IncludeProgressBinding includeProgressCircular, @NonNull TemplateView native1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.downloadAddon = downloadAddon;
    this.downloadMod = downloadMod;
    this.img1 = img1;
    this.includeErrorConn = includeErrorConn;
    this.includeProgressCircular = includeProgressCircular;
    this.native1 = native1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookup order is ad_banner, appBarLayout, download_addon, download_mod, img_1,
    // include_error_conn, include_progress_circular, native_1, toolbar; the first null stops the
    // search and its id reaches the throw.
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

      id = R.id.download_addon;
      Button downloadAddon = ViewBindings.findChildViewById(rootView, id);
      if (downloadAddon == null) {
        break missingId;
      }

      id = R.id.download_mod;
      Button downloadMod = ViewBindings.findChildViewById(rootView, id);
      if (downloadMod == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.include_error_conn;
      View includeErrorConn = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorConn == null) {
        break missingId;
      }
      // Each include is checked only for its root here; its own bind resolves the views inside it.
      IncludeErrorConnectionBinding binding_includeErrorConn = IncludeErrorConnectionBinding.bind(includeErrorConn);

      id = R.id.include_progress_circular;
      View includeProgressCircular = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressCircular == null) {
        break missingId;
      }
      IncludeProgressBinding binding_includeProgressCircular = IncludeProgressBinding.bind(includeProgressCircular);

      id = R.id.native_1;
      TemplateView native1 = ViewBindings.findChildViewById(rootView, id);
      if (native1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to CoordinatorLayout requires bind to receive the layout's root rather
      // than a child view.
      return new ActivityModDownloadBinding((CoordinatorLayout) rootView, adBanner, appBarLayout,
          downloadAddon, downloadMod, img1, binding_includeErrorConn, binding_includeProgressCircular,
          native1, toolbar);
    }
    // getResourceName converts the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
