/*
 * Holds typed references to the views of the fragment_home2 layout so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an existing view tree straight to bind. bind resolves twenty-two child
 * views by ID and stops at the first one absent. Otherwise it hands them, with the root
 * SwipeRefreshLayout, to the private constructor, so each public field is set once and never
 * reassigned.
 */
package com.alnovo.asanpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnovo.asanpay.R;
import com.denzcoskun.imageslider.ImageSlider;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to SwipeRefreshLayout, so a tree with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field below points at one child view that bind found under the matching R.id
   * entry. None can be null, because bind throws before constructing the object if any lookup
   * fails.
   */
  @NonNull
  public final ImageView addBalanceArrow;

  @NonNull
  public final ImageView addBalanceIv;

  @NonNull
  public final TextView addBalanceTv;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ConstraintLayout discuntView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final View headBg;

  /**
   * Typed as the ImageSlider widget, so the view found under R.id.image_slider must be an instance
   * of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final TextView lastTransTv;

  @NonNull
  public final TextView moreTransactions;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageButton notifIbtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrls;

  @NonNull
  public final View spacer;

  @NonNull
  public final ImageButton supportIbtn;

  @NonNull
  public final ImageView userProfIv;

  @NonNull
  public final TextView walletTitile;

  @NonNull
  public final ConstraintLayout walletVg;

  @NonNull
  public final TextView welcomeTv;

  @NonNull
  public final TextView xMoretimeTv;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Several parameters share a
   * type (many TextViews and ImageViews), so the argument order must stay aligned with the call in
   * bind; a swap would compile but wire the wrong view.
   */
  private FragmentHome2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView addBalanceArrow,
      @NonNull ImageView addBalanceIv, @NonNull TextView addBalanceTv, @NonNull ImageView badgeIv,
      @NonNull TextView balanceTv, @NonNull ConstraintLayout discuntView, @NonNull TextView empty,
      @NonNull View headBg, @NonNull ImageSlider imageSlider, @NonNull TextView lastTransTv,
      @NonNull TextView moreTransactions, @NonNull TextView nameTv, @NonNull ImageButton notifIbtn,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrls, @NonNull View spacer,
      @NonNull ImageButton supportIbtn, @NonNull ImageView userProfIv, @NonNull TextView walletTitile,
      @NonNull ConstraintLayout walletVg, @NonNull TextView welcomeTv, @NonNull TextView xMoretimeTv) {
    this.rootView = rootView;
    this.addBalanceArrow = addBalanceArrow;
    this.addBalanceIv = addBalanceIv;
    this.addBalanceTv = addBalanceTv;
    this.badgeIv = badgeIv;
    this.balanceTv = balanceTv;
    this.discuntView = discuntView;
    this.empty = empty;
    this.headBg = headBg;
    this.imageSlider = imageSlider;
    this.lastTransTv = lastTransTv;
    this.moreTransactions = moreTransactions;
    this.nameTv = nameTv;
    this.notifIbtn = notifIbtn;
    this.recyclerView = recyclerView;
    this.scrls = scrls;
    this.spacer = spacer;
    this.supportIbtn = supportIbtn;
    this.userProfIv = userProfIv;
    this.walletTitile = walletTitile;
    this.walletVg = walletVg;
    this.welcomeTv = welcomeTv;
    this.xMoretimeTv = xMoretimeTv;
  }

  /**
   * Returns the SwipeRefreshLayout that bind received, the top of the bound tree as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built against it, but always passes false
    // for attaching. With true, inflate would return the parent instead of the new root, so
    // attachment is done by addView below and bind still receives the inflated layout.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected children, including one inflated elsewhere, as
   * long as its root is a SwipeRefreshLayout.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was absent. For example, if the first three lookups
    // succeed but R.id.badge_iv, the fourth, is not found, id stays at R.id.badge_iv, the
    // remaining eighteen IDs are never looked up, and the message names badge_iv.
    missingId: {
      id = R.id.add_balance_arrow;
      ImageView addBalanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceArrow == null) {
        break missingId;
      }

      id = R.id.add_balance_iv;
      ImageView addBalanceIv = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceIv == null) {
        break missingId;
      }

      id = R.id.add_balance_tv;
      TextView addBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceTv == null) {
        break missingId;
      }

      id = R.id.badge_iv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.discunt_view;
      ConstraintLayout discuntView = ViewBindings.findChildViewById(rootView, id);
      if (discuntView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.last_trans_tv;
      TextView lastTransTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTransTv == null) {
        break missingId;
      }

      id = R.id.more_transactions;
      TextView moreTransactions = ViewBindings.findChildViewById(rootView, id);
      if (moreTransactions == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notif_ibtn;
      ImageButton notifIbtn = ViewBindings.findChildViewById(rootView, id);
      if (notifIbtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrls;
      HorizontalScrollView scrls = ViewBindings.findChildViewById(rootView, id);
      if (scrls == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.support_ibtn;
      ImageButton supportIbtn = ViewBindings.findChildViewById(rootView, id);
      if (supportIbtn == null) {
        break missingId;
      }

      id = R.id.user_prof_iv;
      ImageView userProfIv = ViewBindings.findChildViewById(rootView, id);
      if (userProfIv == null) {
        break missingId;
      }

      id = R.id.wallet_titile;
      TextView walletTitile = ViewBindings.findChildViewById(rootView, id);
      if (walletTitile == null) {
        break missingId;
      }

      id = R.id.wallet_vg;
      ConstraintLayout walletVg = ViewBindings.findChildViewById(rootView, id);
      if (walletVg == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      id = R.id.x_moretime_tv;
      TextView xMoretimeTv = ViewBindings.findChildViewById(rootView, id);
      if (xMoretimeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new FragmentHome2Binding((SwipeRefreshLayout) rootView, addBalanceArrow, addBalanceIv,
          addBalanceTv, badgeIv, balanceTv, discuntView, empty, headBg, imageSlider, lastTransTv,
          moreTransactions, nameTv, notifIbtn, recyclerView, scrls, spacer, supportIbtn, userProfIv,
          walletTitile, walletVg, welcomeTv, xMoretimeTv);
    }
    // Runs only after a break, because the successful path returns inside the block.
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
