/*
 * Binds the fragment_products layout. inflate builds the tree, then bind looks up five required
 * children by ID in a fixed order and passes them with the root to the private constructor, whose
 * parameter order matches the fields. The first ID not found stops the lookups and is reported in
 * a NullPointerException, so a returned binding holds every view.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnovo.asanpay.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button balanceBtn;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final TextView profTitileTv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button balanceBtn,
      @NonNull ConstraintLayout headLayout, @NonNull TextView profTitileTv,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.balanceBtn = balanceBtn;
    this.headLayout = headLayout;
    this.profTitileTv = profTitileTv;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which for inflate is the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. When the flag is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run balance_btn, head_layout, prof_titile_tv, tabs, view_pager. If both tabs and
    // view_pager are absent, id still holds tabs at the break and the message names tabs.
    missingId: {
      id = R.id.balance_btn;
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not a
      // Button throws ClassCastException here instead of reaching the missing-ID path.
      Button balanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (balanceBtn == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.prof_titile_tv;
      TextView profTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (profTitileTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProductsBinding((ConstraintLayout) rootView, balanceBtn, headLayout,
          profTitileTv, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
