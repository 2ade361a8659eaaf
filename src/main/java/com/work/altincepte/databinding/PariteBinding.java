/*
 * Binds the parite layout, whose RelativeLayout root holds one required RecyclerView, recycler_a.
 * inflate expands the layout and passes the root to bind, which finds the RecyclerView by ID or
 * throws a NullPointerException carrying that ID's resource name.
 */
package com.work.altincepte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.altincepte.R;

public final class PariteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerA;

  private PariteBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerA) {
    this.rootView = rootView;
    this.recyclerA = recyclerA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PariteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PariteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added to parent afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.parite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PariteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always leaves id set to recycler_a for the error
      // message.
      id = R.id.recycler_a;
      RecyclerView recyclerA = ViewBindings.findChildViewById(rootView, id);
      if (recyclerA == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; the cast throws otherwise.
      return new PariteBinding((RelativeLayout) rootView, recyclerA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
