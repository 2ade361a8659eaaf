/*
 * Wraps the activity_detay_other layout: two ad views, a back image, a tab layout, a top bar, four
 * text fields and a view pager under a RelativeLayout root. inflate always hands its root to bind.
 * bind looks up each of the ten children by id in a fixed order and constructs the binding only
 * when none is missing. Otherwise it throws a NullPointerException naming the first absent id, so
 * a returned instance never holds a null field.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.R;

public final class ActivityDetayOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adView and adView2 are separate AdView children with their own ids; both must be present or
   * bind fails.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView unitDiff;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView unitSell;

  @NonNull
  public final ViewPager viewPagerh;

  /**
   * Private; instances come only from bind, which supplies all ten non-null children.
   */
  private ActivityDetayOtherBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView2, @NonNull ImageView back, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topBar, @NonNull TextView unitDiff, @NonNull TextView unitName,
      @NonNull TextView unitPrice, @NonNull TextView unitSell, @NonNull ViewPager viewPagerh) {
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.back = back;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.unitDiff = unitDiff;
    this.unitName = unitName;
    this.unitPrice = unitPrice;
    this.unitSell = unitSell;
    this.viewPagerh = viewPagerh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetayOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetayOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached below by addView
    // instead, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_detay_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetayOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it pointing at the missing view. Lookups
      // go adView, adView2, back, tab_layout, topBar, then the four unit texts and view_pagerh,
      // and only the first missing one is reported.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.unitDiff;
      TextView unitDiff = ViewBindings.findChildViewById(rootView, id);
      if (unitDiff == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.unitSell;
      TextView unitSell = ViewBindings.findChildViewById(rootView, id);
      if (unitSell == null) {
        break missingId;
      }

      // view_pagerh is the last lookup, so once it is found every required child is present.
      id = R.id.view_pagerh;
      ViewPager viewPagerh = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerh == null) {
        break missingId;
      }

      return new ActivityDetayOtherBinding((RelativeLayout) rootView, adView, adView2, back,
          tabLayout, topBar, unitDiff, unitName, unitPrice, unitSell, viewPagerh);
    }
    // Reached only after a break. The failed id becomes its package:id/name resource string, so a
    // missing unitSell view produces a message ending in id/unitSell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
