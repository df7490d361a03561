/*
 * Binds the fragment_products_vp layout to three typed child views and its root. inflate builds
 * the tree and delegates to bind, which looks the children up by ID and stops at the first one
 * absent. Otherwise bind builds the binding through the private constructor, so no returned field
 * is null.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;

public final class FragmentProductsVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView catTitleTv;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductsVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catTitleTv, @NonNull TextView empty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.catTitleTv = catTitleTv;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching is a separate addView call, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_products_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsVpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cat_title_tv, empty, recycler_view, and each assigns id first, so a break leaves
    // id on the first ID not found.
    missingId: {
      id = R.id.cat_title_tv;
      TextView catTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (catTitleTv == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // catTitleTv and empty share the TextView type, so swapping them here would compile yet bind
      // the wrong views. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentProductsVpBinding((ConstraintLayout) rootView, catTitleTv, empty,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:id/entry, for example "Missing required view with ID:
    // com.alnovo.asanpay:id/cat_title_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
