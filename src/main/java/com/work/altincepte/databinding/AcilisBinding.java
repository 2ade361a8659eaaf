/*
 * Wraps the views of the acilis layout in typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and stops with a NullPointerException that
 * names the first id it cannot find. The private constructor runs only when every lookup succeeds,
 * so every field of a returned instance is non-null.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.altincepte.R;

public final class AcilisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acilisPage;

  @NonNull
  public final TextView altin;

  @NonNull
  public final TextView cepte;

  @NonNull
  public final ImageView wallet;

  private AcilisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acilisPage, @NonNull TextView altin, @NonNull TextView cepte,
      @NonNull ImageView wallet) {
    this.rootView = rootView;
    this.acilisPage = acilisPage;
    this.altin = altin;
    this.cepte = cepte;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcilisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. When attachToParent is true
   * the root is added by hand afterwards, so parent must then be non-null.
   */
  @NonNull
  public static AcilisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acilis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcilisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // acilisPage is the root itself, not a child found by id, so it and getRoot return the same
      // object. Because this cast runs before any lookup, a root of another type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout acilisPage = (ConstraintLayout) rootView;

      id = R.id.altin;
      TextView altin = ViewBindings.findChildViewById(rootView, id);
      if (altin == null) {
        break missingId;
      }

      id = R.id.cepte;
      TextView cepte = ViewBindings.findChildViewById(rootView, id);
      if (cepte == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      return new AcilisBinding((ConstraintLayout) rootView, acilisPage, altin, cepte, wallet);
    }
    // id still holds the lookup that failed, so a missing cepte view, for example, is reported by
    // its full package:id/cepte resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
