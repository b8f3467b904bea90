/*
 * Wraps the fragment_instructions layout so callers reach its toolbar, list and empty-state text
 * through typed fields instead of repeated lookups. A caller either inflates the layout, which
 * hands the new view to bind, or calls bind directly on a view that is already inflated. bind
 * checks that each required id exists, wraps the toolbar view in its own binding, and throws an
 * exception naming the first id it could not find.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built by LayoutToolbarBinding.bind from the view found under
   * R.id.llToolbar, not that raw view itself.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull RecyclerView rv,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached afterwards; the parent is still passed
    // so the inflater can build the root's layout params from it. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      View llToolbar;
      id = R.id.llToolbar;
      llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, after every lookup has succeeded.
      return new FragmentInstructionsBinding((ConstraintLayout) rootView, binding_llToolbar, rv,
          tvEmpty);
    }
    // id still holds the value from the lookup that failed. For example, if rv is absent it equals
    // R.id.rv, so the message names rv rather than the toolbar id checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
