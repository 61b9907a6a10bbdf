/*
 * Binds the search bar layout to typed fields. inflate builds the view tree from
 * R.layout.view_search_bar and hands its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * The root must be a FrameLayout, and getRoot and the searchBar field both refer to that same
 * object. Instances are only made through bind, so every field of an existing binding has been
 * found.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.belvirex.commonui.R;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barcodeIcon;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView photoSearchIcon;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final ImageView searchIcon;

  private ViewSearchBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView barcodeIcon,
      @NonNull ImageView clearSearchIcon, @NonNull EditText editText,
      @NonNull ImageView photoSearchIcon, @NonNull FrameLayout searchBar,
      @NonNull LinearLayout searchBarLayout, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.barcodeIcon = barcodeIcon;
    this.clearSearchIcon = clearSearchIcon;
    this.editText = editText;
    this.photoSearchIcon = photoSearchIcon;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below, because inflating with attach set to true
    // would return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path after it.
    // Lookups run in a fixed order, so if both barcode_icon and editText are absent, the message
    // names barcode_icon.
    missingId: {
      id = R.id.barcode_icon;
      ImageView barcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIcon == null) {
        break missingId;
      }

      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.photo_search_icon;
      ImageView photoSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoSearchIcon == null) {
        break missingId;
      }

      // searchBar needs no lookup because it is the root itself. A root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view error.
      FrameLayout searchBar = (FrameLayout) rootView;

      id = R.id.searchBarLayout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new ViewSearchBarBinding((FrameLayout) rootView, barcodeIcon, clearSearchIcon,
          editText, photoSearchIcon, searchBar, searchBarLayout, searchIcon);
    }
    // This point is reached only through a break, so id still holds the id of the lookup that
    // returned null. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
