/*
 * Binds the item_blocks_page_empty layout, whose root view is itself an EmptyStateView. inflate
 * inflates the layout detached, adds it to parent only when asked, and then calls bind, which
 * wraps the root without any child lookups.
 */
package co.belvirex.app.blockspage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.id_hedapps2.blockspageview.R;
import co.belvirex.app.utils.customviews.EmptyStateView;

public final class ItemBlocksPageEmptyBinding implements ViewBinding {
  @NonNull
  private final EmptyStateView rootView;

  @NonNull
  public final EmptyStateView emptyState;

  private ItemBlocksPageEmptyBinding(@NonNull EmptyStateView rootView,
      @NonNull EmptyStateView emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlocksPageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlocksPageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so it is not added twice. When attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_blocks_page_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlocksPageEmptyBinding bind(@NonNull View rootView) {
    // The explicit check fails with a NullPointerException naming rootView, rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    EmptyStateView emptyState = (EmptyStateView) rootView;

    return new ItemBlocksPageEmptyBinding((EmptyStateView) rootView, emptyState);
  }
}
