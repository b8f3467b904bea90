/*
 * Binds the fragment_add_appeal layout, rooted in a ConstraintLayout, to seventeen required views:
 * a LinearLayout, a Button, six EditTexts, a FrameLayout, a nested toolbar binding, a
 * RecyclerView, a ScrollView, four AppCompatSpinners and a TextView. Both inflate overloads only
 * produce the view tree and delegate to bind. bind checks the IDs one after another in a fixed
 * order and stops at the first one absent, so the exception names only that ID even when several
 * are missing. bind is also the only caller of the private constructor.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;

/**
 * ViewBinding class for {@code fragment_add_appeal.xml}.
 */
public final class FragmentAddAppealBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
     * root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addPhoto;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etBirthDay;

    @NonNull
    public final EditText etBody;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etmail;

    @NonNull
    public final FrameLayout layout;

    /**
     * Holds a binding object, not a view: it wraps the subtree found under R.id.llToolbar and
     * gives access to the views inside it.
     */
    @NonNull
    public final LayoutToolbarBinding llToolbar;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final AppCompatSpinner spAppealTransparency;

    @NonNull
    public final AppCompatSpinner spAppealType;

    @NonNull
    public final AppCompatSpinner spApplicantStatus;

    @NonNull
    public final AppCompatSpinner spGender;

    @NonNull
    public final TextView tvInfo;

    /**
     * The arguments in bind's return statement must stay in the same order as these parameters.
     * Six EditTexts and four spinners share types, so swapping two of them would still compile but
     * leave fields pointing at the wrong widgets.
     */
    private FragmentAddAppealBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addPhoto,
                                     @NonNull Button btnSend, @NonNull EditText etAddress, @NonNull EditText etBirthDay,
                                     @NonNull EditText etBody, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
                                     @NonNull EditText etmail, @NonNull FrameLayout layout,
                                     @NonNull LayoutToolbarBinding llToolbar, @NonNull RecyclerView rvImage,
                                     @NonNull ScrollView scroll, @NonNull AppCompatSpinner spAppealTransparency,
                                     @NonNull AppCompatSpinner spAppealType, @NonNull AppCompatSpinner spApplicantStatus,
                                     @NonNull AppCompatSpinner spGender, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.btnSend = btnSend;
        this.etAddress = etAddress;
        this.etBirthDay = etBirthDay;
        this.etBody = etBody;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etmail = etmail;
        this.layout = layout;
        this.llToolbar = llToolbar;
        this.rvImage = rvImage;
        this.scroll = scroll;
        this.spAppealTransparency = spAppealTransparency;
        this.spAppealType = spAppealType;
        this.spApplicantStatus = spApplicantStatus;
        this.spGender = spGender;
        this.tvInfo = tvInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAppealBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so that attaching, when asked for, happens in one place
        // just below.
        View root = inflater.inflate(R.layout.fragment_add_appeal, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddAppealBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id before calling findViewById. A null result breaks out of the
        // labelled block with id naming that view, skipping the return. Leaving the block is the
        // only way to reach the code that throws.
        missingId: {
            id = R.id.addPhoto;
            LinearLayout addPhoto = rootView.findViewById(id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.btnSend;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etBirthDay;
            EditText etBirthDay = rootView.findViewById(id);
            if (etBirthDay == null) {
                break missingId;
            }

            id = R.id.etBody;
            EditText etBody = rootView.findViewById(id);
            if (etBody == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = rootView.findViewById(id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.etmail;
            EditText etmail = rootView.findViewById(id);
            if (etmail == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            // Fetched as a plain View because it is not stored directly; it is wrapped in a
            // LayoutToolbarBinding just below.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // The nested binding is built here, before rvImage and the later views are checked, so
            // anything it throws comes ahead of those lookups.
            LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

            id = R.id.rvImage;
            RecyclerView rvImage = rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.spAppealTransparency;
            AppCompatSpinner spAppealTransparency = rootView.findViewById(id);
            if (spAppealTransparency == null) {
                break missingId;
            }

            id = R.id.spAppealType;
            AppCompatSpinner spAppealType = rootView.findViewById(id);
            if (spAppealType == null) {
                break missingId;
            }

            id = R.id.spApplicantStatus;
            AppCompatSpinner spApplicantStatus = rootView.findViewById(id);
            if (spApplicantStatus == null) {
                break missingId;
            }

            id = R.id.spGender;
            AppCompatSpinner spGender = rootView.findViewById(id);
            if (spGender == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even
            // after all seventeen lookups succeed.
            return new FragmentAddAppealBinding((ConstraintLayout) rootView, addPhoto, btnSend, etAddress,
                    etBirthDay, etBody, etName, etPhoneNumber, etmail, layout, binding_llToolbar, rvImage, scroll,
                    spAppealTransparency, spAppealType, spApplicantStatus, spGender, tvInfo);
        }
        // For example, if the first five views are present but etName is missing, id equals
        // R.id.etName here and the message ends with a name of the form package:id/etName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
