/*
 * Holds typed references to the views of the fragment_orders layout, including a TabLayout and a
 * ViewPager2. Either inflate method inflates that layout and passes the root to bind, which finds
 * five child views by ID and builds the binding through the private constructor. The binding only
 * holds these views and does not connect the tabs to the pager. A missing child makes bind throw a
 * NullPointerException naming its ID.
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

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so a different root type
   * fails with ClassCastException.
   */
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

  /**
   * Only bind calls this constructor, once all five lookups have succeeded; the argument order
   * must match that call.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull Button balanceBtn,
      @NonNull ConstraintLayout headLayout, @NonNull TextView profTitileTv, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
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
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new layout rather than the parent. The
    // parent only supplies layout parameters, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at the failing ID. For example, if the first four
    // views are found but R.id.view_pager is not, id stays at R.id.view_pager and the message
    // names view_pager.
    missingId: {
      id = R.id.balance_btn;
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

      // Reached only when all five lookups returned views.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, balanceBtn, headLayout,
          profTitileTv, tabs, viewPager);
    }
    // Runs only after a break; getResourceName expands the ID into its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
