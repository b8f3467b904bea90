/*
 * Binds the fragment_control_child layout, a LinearLayout root with three CardViews, card1 to
 * card3, and a toolbar subtree wrapped in a LayoutToolbarBinding. inflate builds the tree and
 * delegates to bind. bind checks the cards in order and the toolbar last, then passes all four to
 * the private constructor.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_control_child.xml}.
 */
public final class FragmentControlChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * card1, card2 and card3 share one type, so only their IDs in bind and their position in the
     * constructor call tell them apart.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final CardView card3;

    @NonNull
    public final LayoutToolbarBinding llToolbar;

    /**
     * Three CardView parameters in a row, so swapping arguments in bind's return would compile and
     * silently misassign the cards.
     */
    private FragmentControlChildBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
                                        @NonNull CardView card2, @NonNull CardView card3,
                                        @NonNull LayoutToolbarBinding llToolbar) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.llToolbar = llToolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentControlChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentControlChildBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only; addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_control_child, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentControlChildBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.card1;
            CardView card1 = rootView.findViewById(id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            CardView card2 = rootView.findViewById(id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.card3;
            CardView card3 = rootView.findViewById(id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            // Fetched as a plain View because it is stored only through its binding wrapper.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Built last, so the three cards have already been found when this call runs.
            LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentControlChildBinding((LinearLayout) rootView, card1, card2, card3,
                    binding_llToolbar);
        }
        // For example, if card1 exists but card2 does not, id is R.id.card2 here and card3 and the
        // toolbar are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
