/*
 * Binds the views of the list_borsa layout to typed fields. inflate expands the layout and hands
 * its root to bind, which finds each required child by ID and builds the binding, or throws naming
 * the first ID it could not find. getRoot returns the ConstraintLayout root, which is a different
 * view from the child FrameLayout held in root.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.altincepte.R;

public final class ListBorsaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView kod;

  /**
   * A child FrameLayout whose ID is root; it is not the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  private ListBorsaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ad,
      @NonNull TextView id, @NonNull TextView kod, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ad = ad;
    this.id = id;
    this.kod = kod;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBorsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBorsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching happens
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_borsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBorsaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; the checks run in the order ad, id, kod, root.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.id;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.kod;
      TextView kod = ViewBindings.findChildViewById(rootView, id);
      if (kod == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListBorsaBinding((ConstraintLayout) rootView, ad, idView, kod, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
