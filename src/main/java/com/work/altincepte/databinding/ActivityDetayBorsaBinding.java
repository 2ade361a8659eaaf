/*
 * Wraps the activity_detay_borsa layout: a RelativeLayout root holding a back image, text fields,
 * three row layouts, a linear layout, a tab layout and a view pager. Callers obtain an instance
 * only through inflate or bind, and inflate always ends in bind. bind resolves all eighteen
 * children by id in a fixed order. It returns a fully populated instance, or throws a
 * NullPointerException naming the first id that could not be found, so no field of a returned
 * instance is ever null.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.R;

public final class ActivityDetayBorsaBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and it is the view every child lookup searches
   * beneath.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acilisborsa;

  @NonNull
  public final TextView alisborsa;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dusukborsa;

  @NonNull
  public final RelativeLayout ikincisira;

  @NonNull
  public final RelativeLayout ilksira;

  @NonNull
  public final TextView isim;

  @NonNull
  public final TextView kapanisborsa;

  @NonNull
  public final TextView satisborsa;

  @NonNull
  public final LinearLayout satiskur;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabanborsa;

  @NonNull
  public final TextView tavanborsa;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout ucuncusira;

  @NonNull
  public final ViewPager viewPagerh;

  @NonNull
  public final TextView yuksekborsa;

  @NonNull
  public final TextView yuzdedegisimborsa;

  /**
   * Private, so instances come only from bind, after all eighteen child views have been found.
   */
  private ActivityDetayBorsaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acilisborsa, @NonNull TextView alisborsa, @NonNull ImageView back,
      @NonNull TextView dusukborsa, @NonNull RelativeLayout ikincisira,
      @NonNull RelativeLayout ilksira, @NonNull TextView isim, @NonNull TextView kapanisborsa,
      @NonNull TextView satisborsa, @NonNull LinearLayout satiskur,
      @NonNull TabLayout tabLayout, @NonNull TextView tabanborsa, @NonNull TextView tavanborsa,
      @NonNull RelativeLayout topBar, @NonNull RelativeLayout ucuncusira,
      @NonNull ViewPager viewPagerh, @NonNull TextView yuksekborsa,
      @NonNull TextView yuzdedegisimborsa) {
    this.rootView = rootView;
    this.acilisborsa = acilisborsa;
    this.alisborsa = alisborsa;
    this.back = back;
    this.dusukborsa = dusukborsa;
    this.ikincisira = ikincisira;
    this.ilksira = ilksira;
    this.isim = isim;
    this.kapanisborsa = kapanisborsa;
    this.satisborsa = satisborsa;
    this.satiskur = satiskur;
    this.tabLayout = tabLayout;
    this.tabanborsa = tabanborsa;
    this.tavanborsa = tavanborsa;
    this.topBar = topBar;
    this.ucuncusira = ucuncusira;
    this.viewPagerh = viewPagerh;
    this.yuksekborsa = yuksekborsa;
    this.yuzdedegisimborsa = yuzdedegisimborsa;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetayBorsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetayBorsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to parent by hand below,
    // which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_detay_borsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetayBorsaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and the first one that returns null ends the
      // block. So when several views are missing only the earliest is reported: with both isim and
      // back absent, the message names back.
      id = R.id.acilisborsa;
      TextView acilisborsa = ViewBindings.findChildViewById(rootView, id);
      if (acilisborsa == null) {
        break missingId;
      }

      id = R.id.alisborsa;
      TextView alisborsa = ViewBindings.findChildViewById(rootView, id);
      if (alisborsa == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dusukborsa;
      TextView dusukborsa = ViewBindings.findChildViewById(rootView, id);
      if (dusukborsa == null) {
        break missingId;
      }

      id = R.id.ikincisira;
      RelativeLayout ikincisira = ViewBindings.findChildViewById(rootView, id);
      if (ikincisira == null) {
        break missingId;
      }

      id = R.id.ilksira;
      RelativeLayout ilksira = ViewBindings.findChildViewById(rootView, id);
      if (ilksira == null) {
        break missingId;
      }

      id = R.id.isim;
      TextView isim = ViewBindings.findChildViewById(rootView, id);
      if (isim == null) {
        break missingId;
      }

      id = R.id.kapanisborsa;
      TextView kapanisborsa = ViewBindings.findChildViewById(rootView, id);
      if (kapanisborsa == null) {
        break missingId;
      }

      id = R.id.satisborsa;
      TextView satisborsa = ViewBindings.findChildViewById(rootView, id);
      if (satisborsa == null) {
        break missingId;
      }

      id = R.id.satiskur;
      LinearLayout satiskur = ViewBindings.findChildViewById(rootView, id);
      if (satiskur == null) {
        break missingId;
      }

      // The layout id is tab_layout while the field is tabLayout, and view_pagerh below is
      // likewise stored as viewPagerh. Searching the layout for the field names will not find
      // these views.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabanborsa;
      TextView tabanborsa = ViewBindings.findChildViewById(rootView, id);
      if (tabanborsa == null) {
        break missingId;
      }

      id = R.id.tavanborsa;
      TextView tavanborsa = ViewBindings.findChildViewById(rootView, id);
      if (tavanborsa == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ucuncusira;
      RelativeLayout ucuncusira = ViewBindings.findChildViewById(rootView, id);
      if (ucuncusira == null) {
        break missingId;
      }

      id = R.id.view_pagerh;
      ViewPager viewPagerh = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerh == null) {
        break missingId;
      }

      id = R.id.yuksekborsa;
      TextView yuksekborsa = ViewBindings.findChildViewById(rootView, id);
      if (yuksekborsa == null) {
        break missingId;
      }

      id = R.id.yuzdedegisimborsa;
      TextView yuzdedegisimborsa = ViewBindings.findChildViewById(rootView, id);
      if (yuzdedegisimborsa == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup. A root of another type
      // therefore surfaces as ClassCastException only once all eighteen children exist.
      return new ActivityDetayBorsaBinding((RelativeLayout) rootView, acilisborsa, alisborsa, back,
          dusukborsa, ikincisira, ilksira, isim, kapanisborsa, satisborsa, satiskur, tabLayout,
          tabanborsa, tavanborsa, topBar, ucuncusira, viewPagerh, yuksekborsa, yuzdedegisimborsa);
    }
    // Reached only through a break. id holds the failed lookup, which getResourceName turns into a
    // package:id/name string for the message; a missing back view, for example, yields a name
    // ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
