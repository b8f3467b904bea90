/*
 * Turns the fragment_sector_appeals layout into typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up five child views by id, wraps the toolbar
 * subtree in its own LayoutToolbarBinding, and stores everything in final fields through the
 * private constructor. The constructor is private, so every instance comes from bind after its
 * null checks.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

public final class FragmentSectorAppealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  private FragmentSectorAppealsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAbout,
      @NonNull Button btnAppeal, @NonNull LayoutToolbarBinding llToolbar,
      @NonNull RecyclerView rvList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAppeal = btnAppeal;
    this.llToolbar = llToolbar;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorAppealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorAppealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating attached would
    // return the parent rather than the layout's root, and bind needs the root. parent still
    // supplies layout params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sector_appeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectorAppealsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAbout;
      TextView btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAppeal;
      Button btnAppeal = rootView.findViewById(id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by LayoutToolbarBinding.bind, so callers
      // reach the included toolbar's own fields.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSectorAppealsBinding((FrameLayout) rootView, btnAbout, btnAppeal,
          binding_llToolbar, rvList, tvEmpty);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // without tvEmpty yields "Missing required view with ID: <package>:id/tvEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
