/*
 * Wraps fragment_link, a LinearLayout holding a toolbar and a RecyclerView, in typed fields.
 * inflate creates the view unattached, adds it to the parent only when asked, then passes it to
 * bind. bind performs the checked lookups and either returns the binding or throws with the
 * resource name of the missing id.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to attach to or to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View llToolbar;
      id = R.id.llToolbar;
      // The toolbar is checked and wrapped first, so if both llToolbar and rvList are missing, the
      // exception names llToolbar.
      llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentLinkBinding((LinearLayout) rootView, binding_llToolbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
