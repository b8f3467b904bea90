/*
 * Binds the fragment_data layout, a LinearLayout root with eighteen required views: an ImageView,
 * four LinearLayouts, a toolbar binding and twelve TextViews. Both inflate overloads create the
 * view tree and delegate to bind. bind looks the views up in a fixed order and returns only when
 * all are found; otherwise it throws NullPointerException naming the first missing ID. The private
 * constructor is reached only from bind, so instances are never built from a partial set of views.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_data.xml}.
 */
public final class FragmentDataBinding implements ViewBinding {
    /**
     * The root is also a LinearLayout, but a separate view from llContainer and the other
     * LinearLayout fields, which are looked up by ID below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * findViewById also checks the view it is called on, so if the root itself carried this ID,
     * llContainer would be the root.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llNationality;

    @NonNull
    public final LinearLayout llResidenceAddress;

    @NonNull
    public final LinearLayout llSex;

    /**
     * A binding object for the subtree under R.id.llToolbar, not a view itself.
     */
    @NonNull
    public final LayoutToolbarBinding llToolbar;

    /**
     * Twelve TextView fields follow. Since they share one type, only their IDs in bind and their
     * constructor positions keep them from being mixed up.
     */
    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvDateOfBirth;

    @NonNull
    public final TextView tvDateOfExpiry;

    @NonNull
    public final TextView tvDocumentNumber;

    @NonNull
    public final TextView tvDocumentType;

    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLastName;

    @NonNull
    public final TextView tvMiddleName;

    @NonNull
    public final TextView tvNationality;

    @NonNull
    public final TextView tvPin;

    @NonNull
    public final TextView tvResidenceAddress;

    /**
     * Nineteen parameters, twelve of them TextViews in a row. The argument order in bind's return
     * must match this list exactly, or fields would silently hold the wrong views.
     */
    private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
                                @NonNull LinearLayout llContainer, @NonNull LinearLayout llNationality,
                                @NonNull LinearLayout llResidenceAddress, @NonNull LinearLayout llSex,
                                @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvCountry,
                                @NonNull TextView tvDateOfBirth, @NonNull TextView tvDateOfExpiry,
                                @NonNull TextView tvDocumentNumber, @NonNull TextView tvDocumentType,
                                @NonNull TextView tvFirstName, @NonNull TextView tvGender,
                                @NonNull TextView tvLastName, @NonNull TextView tvMiddleName,
                                @NonNull TextView tvNationality, @NonNull TextView tvPin,
                                @NonNull TextView tvResidenceAddress) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llContainer = llContainer;
        this.llNationality = llNationality;
        this.llResidenceAddress = llResidenceAddress;
        this.llSex = llSex;
        this.llToolbar = llToolbar;
        this.tvCountry = tvCountry;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvDateOfExpiry = tvDateOfExpiry;
        this.tvDocumentNumber = tvDocumentNumber;
        this.tvDocumentType = tvDocumentType;
        this.tvFirstName = tvFirstName;
        this.tvGender = tvGender;
        this.tvLastName = tvLastName;
        this.tvMiddleName = tvMiddleName;
        this.tvNationality = tvNationality;
        this.tvPin = tvPin;
        this.tvResidenceAddress = tvResidenceAddress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_data, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the failing view.
        // Falling out of the block skips the return and reaches the throw.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llNationality;
            LinearLayout llNationality = rootView.findViewById(id);
            if (llNationality == null) {
                break missingId;
            }

            id = R.id.llResidenceAddress;
            LinearLayout llResidenceAddress = rootView.findViewById(id);
            if (llResidenceAddress == null) {
                break missingId;
            }

            id = R.id.llSex;
            LinearLayout llSex = rootView.findViewById(id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            // Fetched as a plain View because only its LayoutToolbarBinding wrapper is kept.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Built before any TextView is checked, so anything it throws comes ahead of those
            // twelve lookups.
            LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

            id = R.id.tvCountry;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvDateOfBirth;
            TextView tvDateOfBirth = rootView.findViewById(id);
            if (tvDateOfBirth == null) {
                break missingId;
            }

            id = R.id.tvDateOfExpiry;
            TextView tvDateOfExpiry = rootView.findViewById(id);
            if (tvDateOfExpiry == null) {
                break missingId;
            }

            id = R.id.tvDocumentNumber;
            TextView tvDocumentNumber = rootView.findViewById(id);
            if (tvDocumentNumber == null) {
                break missingId;
            }

            id = R.id.tvDocumentType;
            TextView tvDocumentType = rootView.findViewById(id);
            if (tvDocumentType == null) {
                break missingId;
            }

            id = R.id.tvFirstName;
            TextView tvFirstName = rootView.findViewById(id);
            if (tvFirstName == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvLastName;
            TextView tvLastName = rootView.findViewById(id);
            if (tvLastName == null) {
                break missingId;
            }

            id = R.id.tvMiddleName;
            TextView tvMiddleName = rootView.findViewById(id);
            if (tvMiddleName == null) {
                break missingId;
            }

            id = R.id.tvNationality;
            TextView tvNationality = rootView.findViewById(id);
            if (tvNationality == null) {
                break missingId;
            }

            id = R.id.tvPin;
            TextView tvPin = rootView.findViewById(id);
            if (tvPin == null) {
                break missingId;
            }

            id = R.id.tvResidenceAddress;
            TextView tvResidenceAddress = rootView.findViewById(id);
            if (tvResidenceAddress == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all eighteen
            // lookups succeeded.
            return new FragmentDataBinding((LinearLayout) rootView, ivAvatar, llContainer, llNationality,
                    llResidenceAddress, llSex, binding_llToolbar, tvCountry, tvDateOfBirth, tvDateOfExpiry,
                    tvDocumentNumber, tvDocumentType, tvFirstName, tvGender, tvLastName, tvMiddleName,
                    tvNationality, tvPin, tvResidenceAddress);
        }
        // For example, if tvGender is missing, the twelve earlier checks pass, the toolbar binding
        // is already built, and id is R.id.tvGender, so the message names tvGender.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
