/*
 * Binds the views of the list_item layout to typed fields. inflate expands the layout and passes
 * its root to bind, which looks up each required child by ID and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. The root itself is a
 * FrameLayout, so frameLayout and getRoot refer to the same view.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.altincepte.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView degisim;

  /**
   * Same object as rootView: bind takes it from the root rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView satis;

  @NonNull
  public final TextView tur;

  @NonNull
  public final ImageView unitPhoto;

  @NonNull
  public final ImageView updownicon;

  private ListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView degisim,
      @NonNull FrameLayout frameLayout, @NonNull TextView satis, @NonNull TextView tur,
      @NonNull ImageView unitPhoto, @NonNull ImageView updownicon) {
    this.rootView = rootView;
    this.degisim = degisim;
    this.frameLayout = frameLayout;
    this.satis = satis;
    this.tur = tur;
    this.unitPhoto = unitPhoto;
    this.updownicon = updownicon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view; addView then
    // attaches it only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.degisim;
      TextView degisim = ViewBindings.findChildViewById(rootView, id);
      if (degisim == null) {
        break missingId;
      }

      // The frameLayout view is the root itself, so it is cast rather than looked up and can never
      // be reported missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.satis;
      TextView satis = ViewBindings.findChildViewById(rootView, id);
      if (satis == null) {
        break missingId;
      }

      id = R.id.tur;
      TextView tur = ViewBindings.findChildViewById(rootView, id);
      if (tur == null) {
        break missingId;
      }

      id = R.id.unitPhoto;
      ImageView unitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (unitPhoto == null) {
        break missingId;
      }

      id = R.id.updownicon;
      ImageView updownicon = ViewBindings.findChildViewById(rootView, id);
      if (updownicon == null) {
        break missingId;
      }

      return new ListItemBinding((FrameLayout) rootView, degisim, frameLayout, satis, tur,
          unitPhoto, updownicon);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // message; the lookup order degisim, satis, tur, unitPhoto, updownicon decides which name is
    // reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
