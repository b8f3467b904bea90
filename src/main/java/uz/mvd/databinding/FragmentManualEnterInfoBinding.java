/*
 * Collects the views of the fragment_manual_enter_info form into one object: a document number
 * field, birth and expiry date fields each with a picker image and an error text, a toolbar and a
 * LoadingButton. inflate creates the view unattached, attaches it only if asked, and passes it to
 * bind. bind runs nine id lookups in a fixed order and wraps the toolbar view in its own binding.
 * It then either returns a binding with every field set or throws naming the first missing id.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import uz.mvd.R;
import uz.mvd.support.customview.LoadingButton;

public final class FragmentManualEnterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etDateOfExpiry;

  /**
   * Typed as TextInputEditText, unlike the two date fields, which are plain EditText. The view
   * under R.id.etNumberDocument must therefore be a TextInputEditText, or the assignment in bind
   * throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final TextInputEditText etNumberDocument;

  @NonNull
  public final ImageView ivPickerBirthDay;

  @NonNull
  public final ImageView ivPickerExpiryDay;

  /**
   * Holds the binding made from the view under R.id.llToolbar rather than that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final TextView tvDateOfBirthError;

  @NonNull
  public final TextView tvDateOfExpiryError;

  private FragmentManualEnterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnNext, @NonNull EditText etDateOfBirth,
      @NonNull EditText etDateOfExpiry, @NonNull TextInputEditText etNumberDocument,
      @NonNull ImageView ivPickerBirthDay, @NonNull ImageView ivPickerExpiryDay,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvDateOfBirthError,
      @NonNull TextView tvDateOfExpiryError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDateOfBirth = etDateOfBirth;
    this.etDateOfExpiry = etDateOfExpiry;
    this.etNumberDocument = etNumberDocument;
    this.ivPickerBirthDay = ivPickerBirthDay;
    this.ivPickerExpiryDay = ivPickerExpiryDay;
    this.llToolbar = llToolbar;
    this.tvDateOfBirthError = tvDateOfBirthError;
    this.tvDateOfExpiryError = tvDateOfExpiryError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_manual_enter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualEnterInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in alphabetical field order, starting with btnNext. If every view were absent,
      // the message would name btnNext.
      id = R.id.btnNext;
      LoadingButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etDateOfExpiry;
      EditText etDateOfExpiry = rootView.findViewById(id);
      if (etDateOfExpiry == null) {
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

      id = R.id.ivPickerExpiryDay;
      ImageView ivPickerExpiryDay = rootView.findViewById(id);
      if (ivPickerExpiryDay == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Looked up as a plain View because only LayoutToolbarBinding.bind consumes it. The null
      // check must come before that call, since bind receives the found view.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.tvDateOfBirthError;
      TextView tvDateOfBirthError = rootView.findViewById(id);
      if (tvDateOfBirthError == null) {
        break missingId;
      }

      id = R.id.tvDateOfExpiryError;
      TextView tvDateOfExpiryError = rootView.findViewById(id);
      if (tvDateOfExpiryError == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast still requires the root to be a
      // LinearLayout.
      return new FragmentManualEnterInfoBinding((LinearLayout) rootView, btnNext, etDateOfBirth,
          etDateOfExpiry, etNumberDocument, ivPickerBirthDay, ivPickerExpiryDay, binding_llToolbar,
          tvDateOfBirthError, tvDateOfExpiryError);
    }
    // For example, if only tvDateOfExpiryError is absent, id equals R.id.tvDateOfExpiryError when
    // the loop of checks breaks, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
