/*
 * Binds the item_blocks_page_unknown layout, keeping only its root view. inflate inflates the
 * layout detached and optionally adds it to parent. bind does no child lookups and no cast, so a
 * null root is its only failure case.
 */
package co.belvirex.app.blockspage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.id_hedapps2.blockspageview.R;

public final class ItemBlocksPageUnknownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBlocksPageUnknownBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlocksPageUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlocksPageUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so it is not added twice. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blocks_page_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlocksPageUnknownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, since nothing is looked up inside it.
    return new ItemBlocksPageUnknownBinding(rootView);
  }
}
