/*
 * Binds the gallery block layout to typed fields: badges, a paging RecyclerView with its
 * indicator, a favorite control and a promo label, all on a ConstraintLayout root. inflate builds
 * the tree from the item_block_gallery layout and passes it to bind. bind resolves fifteen
 * children by id in a fixed order and uses the root itself as the sixteenth field, container. The
 * first child that is not found stops the lookups and becomes an exception naming its id, so a
 * returned binding has every field set.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.productdetails.R;
import co.belvirex.commonui.customviews.FavoriteButton;

import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemBlockGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView badgeBottom;

  @NonNull
  public final ImageView badgeBottomIcon;

  @NonNull
  public final TextView badgeBottomTitle;

  @NonNull
  public final MaterialCardView badgeTop;

  @NonNull
  public final ImageView badgeTopIcon;

  @NonNull
  public final TextView badgeTopTitle;

  @NonNull
  public final ScrollingPagerIndicator circleIndicator;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView emptyPlaceholder;

  @NonNull
  public final FavoriteButton favoriteButton;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View favoriteButtonCircleBackground;

  @NonNull
  public final FrameLayout favoriteContainer;

  /**
   * Also a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View favoritingNotAllowed;

  @NonNull
  public final TextView promoBannerLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shopSimilarLayout;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fifteen
   * lookups have succeeded.
   */
  private ItemBlockGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView badgeBottom, @NonNull ImageView badgeBottomIcon,
      @NonNull TextView badgeBottomTitle, @NonNull MaterialCardView badgeTop,
      @NonNull ImageView badgeTopIcon, @NonNull TextView badgeTopTitle,
      @NonNull ScrollingPagerIndicator circleIndicator, @NonNull ConstraintLayout container,
      @NonNull ImageView emptyPlaceholder, @NonNull FavoriteButton favoriteButton,
      @NonNull View favoriteButtonCircleBackground, @NonNull FrameLayout favoriteContainer,
      @NonNull View favoritingNotAllowed, @NonNull TextView promoBannerLabel,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shopSimilarLayout) {
    this.rootView = rootView;
    this.badgeBottom = badgeBottom;
    this.badgeBottomIcon = badgeBottomIcon;
    this.badgeBottomTitle = badgeBottomTitle;
    this.badgeTop = badgeTop;
    this.badgeTopIcon = badgeTopIcon;
    this.badgeTopTitle = badgeTopTitle;
    this.circleIndicator = circleIndicator;
    this.container = container;
    this.emptyPlaceholder = emptyPlaceholder;
    this.favoriteButton = favoriteButton;
    this.favoriteButtonCircleBackground = favoriteButtonCircleBackground;
    this.favoriteContainer = favoriteContainer;
    this.favoritingNotAllowed = favoritingNotAllowed;
    this.promoBannerLabel = promoBannerLabel;
    this.recyclerView = recyclerView;
    this.shopSimilarLayout = shopSimilarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that is also exposed as container.
    return rootView;
  }

  @NonNull
  public static ItemBlockGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs. Attaching happens only through addView, and attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_block_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.badgeBottom;
      // findChildViewById searches below rootView and casts the match to the declared type. A view
      // of another class under this id throws ClassCastException here instead of breaking out.
      MaterialCardView badgeBottom = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottom == null) {
        break missingId;
      }

      id = R.id.badgeBottomIcon;
      ImageView badgeBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomIcon == null) {
        break missingId;
      }

      id = R.id.badgeBottomTitle;
      TextView badgeBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomTitle == null) {
        break missingId;
      }

      id = R.id.badgeTop;
      MaterialCardView badgeTop = ViewBindings.findChildViewById(rootView, id);
      if (badgeTop == null) {
        break missingId;
      }

      id = R.id.badgeTopIcon;
      ImageView badgeTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopIcon == null) {
        break missingId;
      }

      id = R.id.badgeTopTitle;
      TextView badgeTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopTitle == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      ScrollingPagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // container is the root itself, the same object as rootView, so it needs no lookup. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyPlaceholder;
      ImageView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      FavoriteButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteButtonCircleBackground;
      View favoriteButtonCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButtonCircleBackground == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      FrameLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoritingNotAllowed;
      View favoritingNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (favoritingNotAllowed == null) {
        break missingId;
      }

      id = R.id.promoBannerLabel;
      TextView promoBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopSimilarLayout;
      LinearLayout shopSimilarLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopSimilarLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as the two badge TextViews, still compiles but binds the wrong views.
      return new ItemBlockGalleryBinding((ConstraintLayout) rootView, badgeBottom, badgeBottomIcon,
          badgeBottomTitle, badgeTop, badgeTopIcon, badgeTopTitle, circleIndicator, container,
          emptyPlaceholder, favoriteButton, favoriteButtonCircleBackground, favoriteContainer,
          favoritingNotAllowed, promoBannerLabel, recyclerView, shopSimilarLayout);
    }
    // For example, if badgeTop and recyclerView are both absent, the fourth lookup breaks first.
    // Only badgeTop's resource name is reported, and recyclerView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
