/*
 * Wraps the views of the activity_ara layout: an EditText, an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id and builds an instance only if all of them exist. Otherwise it throws a
 * NullPointerException that carries the resource name of the first missing id.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.altincepte.R;

public final class ActivityAraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText arama;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerArama;

  private ActivityAraBinding(@NonNull ConstraintLayout rootView, @NonNull EditText arama,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerArama) {
    this.rootView = rootView;
    this.arama = arama;
    this.logo = logo;
    this.recyclerArama = recyclerArama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent below instead,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a lookup breaks out, id names exactly
      // the view that was not found. Views are checked in the order arama, logo, recycler_arama.
      id = R.id.arama;
      EditText arama = ViewBindings.findChildViewById(rootView, id);
      if (arama == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recycler_arama;
      RecyclerView recyclerArama = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArama == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would surface as ClassCastException.
      return new ActivityAraBinding((ConstraintLayout) rootView, arama, logo, recyclerArama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
