/*
 * Binds the views of the fragment_document layout to typed fields so callers skip repeated
 * lookups. Both inflate overloads end in bind, which finds each required child of the root by ID
 * and passes them to the private constructor. An instance therefore exists only when all five are
 * present; otherwise a NullPointerException names the first missing ID.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import uz.mvd.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etNumberDocument;

  @NonNull
  public final ImageView ivPickerBirthDay;

  /**
   * Holds the result of LayoutToolbarBinding.bind for the included toolbar view, not the view
   * itself.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  private FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etDateOfBirth, @NonNull TextInputEditText etNumberDocument,
      @NonNull ImageView ivPickerBirthDay, @NonNull LayoutToolbarBinding llToolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDateOfBirth = etDateOfBirth;
    this.etNumberDocument = etNumberDocument;
    this.ivPickerBirthDay = ivPickerBirthDay;
    this.llToolbar = llToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. So attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the first absent
    // view. For example, with btnNext found but etDateOfBirth missing, the error names
    // etDateOfBirth and later lookups never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etNumberDocument;
      TextInputEditText etNumberDocument = rootView.findViewById(id);
      if (etNumberDocument == null) {
        break missingId;
      }

      id = R.id.ivPickerBirthDay;
      ImageView ivPickerBirthDay = rootView.findViewById(id);
      if (ivPickerBirthDay == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentDocumentBinding((LinearLayout) rootView, btnNext, etDateOfBirth,
          etNumberDocument, ivPickerBirthDay, binding_llToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
