/*
 * Binds the hybrid page layout. inflate builds R.layout.fragment_hybrid_page and passes the root
 * to bind, which requires one child, customPagesBlockTop, and throws naming its id if it is
 * absent. The root must be a ConstraintLayout, and it is returned both by getRoot and as
 * customPageBlock.
 */
package co.belvirex.hybridpages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.id_hedapps2.hybridpagesimplementation.R;

public final class FragmentHybridPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customPageBlock;

  @NonNull
  public final ConstraintLayout customPagesBlockTop;

  private FragmentHybridPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customPageBlock,
      @NonNull ConstraintLayout customPagesBlockTop) {
    this.rootView = rootView;
    this.customPageBlock = customPageBlock;
    this.customPagesBlockTop = customPagesBlockTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hybrid_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridPageBinding bind(@NonNull View rootView) {
    // The root view itself is the custom page block.
    ConstraintLayout customPageBlock = (ConstraintLayout) rootView;

    int id = R.id.customPagesBlockTop;
    ConstraintLayout customPagesBlockTop = ViewBindings.findChildViewById(rootView, id);
    // Only this child is checked, so its id is the only one the error can ever name.
    if (customPagesBlockTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHybridPageBinding((ConstraintLayout) rootView, customPageBlock,
        customPagesBlockTop);
  }
}
