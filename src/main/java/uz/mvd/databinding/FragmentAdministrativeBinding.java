/*
 * Binds the fragment_administrative layout, a LinearLayout root holding a toolbar subtree and a
 * RecyclerView with ID rvAdministrative. inflate builds the view tree and delegates to bind. bind
 * resolves the toolbar first, wrapping it in a LayoutToolbarBinding, and then the list. If either
 * is missing, it throws NullPointerException naming the first one not found.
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

/**
 * ViewBinding class for {@code fragment_administrative.xml}.
 */
public final class FragmentAdministrativeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutToolbarBinding llToolbar;

    @NonNull
    public final RecyclerView rvAdministrative;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private FragmentAdministrativeBinding(@NonNull LinearLayout rootView,
                                          @NonNull LayoutToolbarBinding llToolbar, @NonNull RecyclerView rvAdministrative) {
        this.rootView = rootView;
        this.llToolbar = llToolbar;
        this.rvAdministrative = rvAdministrative;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdministrativeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdministrativeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_administrative, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdministrativeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.llToolbar;
            // Looked up as a plain View because only its LayoutToolbarBinding wrapper is kept.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Built before rvAdministrative is checked, so anything this call throws comes ahead
            // of that lookup.
            LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

            id = R.id.rvAdministrative;
            RecyclerView rvAdministrative = rootView.findViewById(id);
            if (rvAdministrative == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentAdministrativeBinding((LinearLayout) rootView, binding_llToolbar,
                    rvAdministrative);
        }
        // id holds whichever of the two IDs failed, so a missing list gives a message ending in
        // package:id/rvAdministrative.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
