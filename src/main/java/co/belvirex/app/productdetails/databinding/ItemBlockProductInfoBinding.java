/*
 * Exposes the product-info block as typed fields on a ConstraintLayout root: a badge with icon and
 * title, a vendor logo, the price, the title, a rating bar and a rating count. inflate creates the
 * tree from item_block_product_info. bind resolves eight children by id in order and takes the
 * root itself as productInfoView. The first child that cannot be found ends the lookups and is
 * reported by name in a NullPointerException.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.productdetails.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBlockProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView badgeBelow;

  @NonNull
  public final ImageView badgeBelowIcon;

  @NonNull
  public final TextView badgeBelowTitle;

  @NonNull
  public final ImageView pdpVendorLogo;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout productInfoView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCountTextView;

  /**
   * Private, so only bind calls this, after every lookup has succeeded.
   */
  private ItemBlockProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView badgeBelow, @NonNull ImageView badgeBelowIcon,
      @NonNull TextView badgeBelowTitle, @NonNull ImageView pdpVendorLogo,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout productInfoView,
      @NonNull TextView productTitleTextView, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingCountTextView) {
    this.rootView = rootView;
    this.badgeBelow = badgeBelow;
    this.badgeBelowIcon = badgeBelowIcon;
    this.badgeBelowTitle = badgeBelowTitle;
    this.pdpVendorLogo = pdpVendorLogo;
    this.priceTextView = priceTextView;
    this.productInfoView = productInfoView;
    this.productTitleTextView = productTitleTextView;
    this.ratingBar = ratingBar;
    this.ratingCountTextView = ratingCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind needs. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_block_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockProductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.badgeBelow;
      MaterialCardView badgeBelow = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelow == null) {
        break missingId;
      }

      id = R.id.badgeBelowIcon;
      ImageView badgeBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelowIcon == null) {
        break missingId;
      }

      id = R.id.badgeBelowTitle;
      TextView badgeBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeBelowTitle == null) {
        break missingId;
      }

      id = R.id.pdpVendorLogo;
      ImageView pdpVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (pdpVendorLogo == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The root doubles as productInfoView, so this field and getRoot return the same object. A
      // root of another class throws ClassCastException.
      ConstraintLayout productInfoView = (ConstraintLayout) rootView;

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The lookup's generic cast enforces the RatingBar type. A different view class under this
      // id throws ClassCastException rather than being reported as missing.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCountTextView;
      TextView ratingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextView == null) {
        break missingId;
      }

      return new ItemBlockProductInfoBinding((ConstraintLayout) rootView, badgeBelow,
          badgeBelowIcon, badgeBelowTitle, pdpVendorLogo, priceTextView, productInfoView,
          productTitleTextView, ratingBar, ratingCountTextView);
    }
    // For example, if only ratingCountTextView is absent, the seven earlier lookups pass, id keeps
    // that view's id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
