/*
 * Binds the views of the fragment_blocks_page layout. inflate builds the view tree from the layout
 * and passes its root to bind. bind uses that root as the page container and looks up the progress
 * bar and the recycler view by id. If either child is absent, bind throws, naming the first id it
 * could not find.
 */
package co.belvirex.app.blockspage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.app.id_hedapps2.blockspageview.R;

public final class FragmentBlocksPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blocksPage;

  @NonNull
  public final ProgressBar blocksPageProgressIndicator;

  @NonNull
  public final RecyclerView blocksPageRecyclerView;

  private FragmentBlocksPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blocksPage, @NonNull ProgressBar blocksPageProgressIndicator,
      @NonNull RecyclerView blocksPageRecyclerView) {
    this.rootView = rootView;
    this.blocksPage = blocksPage;
    this.blocksPageProgressIndicator = blocksPageProgressIndicator;
    this.blocksPageRecyclerView = blocksPageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // it keeps the view from being added twice. Attaching is done by hand just below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blocks_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksPageBinding bind(@NonNull View rootView) {
    // The root itself is the blocksPage view, so a root that is not a ConstraintLayout fails here
    // with a ClassCastException before any lookup.
    ConstraintLayout blocksPage = (ConstraintLayout) rootView;

    // Tracks the id of the first child view that could not be found
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the missing
    // view's id. Only the return inside the block skips the throw below.
    missingId: {
      id = R.id.blocksPageProgressIndicator;
      ProgressBar blocksPageProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (blocksPageProgressIndicator == null) {
        break missingId;
      }

      id = R.id.blocksPageRecyclerView;
      RecyclerView blocksPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blocksPageRecyclerView == null) {
        break missingId;
      }

      return new FragmentBlocksPageBinding((ConstraintLayout) rootView, blocksPage,
          blocksPageProgressIndicator, blocksPageRecyclerView);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
