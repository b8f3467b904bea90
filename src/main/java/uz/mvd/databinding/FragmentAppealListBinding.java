/*
 * Binds the fragment_appeal_list layout, a FrameLayout root with five required parts: Button
 * btnAddAppeal, a toolbar binding, a ProgressBar, RecyclerView rvList and TextView tvEmpty. The
 * inflate overloads create the view tree and pass it to bind. bind checks the IDs in that order
 * and builds the instance only once all five are found; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_appeal_list.xml}.
 */
public final class FragmentAppealListBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns the FrameLayout that bind cast the root
     * to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAddAppeal;

    /**
     * A nested binding rather than a view, wrapping whatever subtree carries R.id.llToolbar.
     */
    @NonNull
    public final LayoutToolbarBinding llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The only creation path is bind, so each instance has had every looked-up view pass its null
     * check.
     */
    private FragmentAppealListBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddAppeal,
                                      @NonNull LayoutToolbarBinding llToolbar, @NonNull ProgressBar progressBar,
                                      @NonNull RecyclerView rvList, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.btnAddAppeal = btnAddAppeal;
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppealListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is handled by the branch below.
        View root = inflater.inflate(R.layout.fragment_appeal_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppealListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btnAddAppeal;
            Button btnAddAppeal = rootView.findViewById(id);
            if (btnAddAppeal == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            // Retrieved as a plain View, since only its LayoutToolbarBinding wrapper is stored.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Created before progressBar, rvList and tvEmpty are checked, so anything it throws
            // comes before those lookups.
            LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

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

            // The cast fails with ClassCastException if the root is not a FrameLayout.
            return new FragmentAppealListBinding((FrameLayout) rootView, btnAddAppeal, binding_llToolbar,
                    progressBar, rvList, tvEmpty);
        }
        // For example, if only tvEmpty is missing, the four earlier checks pass, id is
        // R.id.tvEmpty, and the message names tvEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
