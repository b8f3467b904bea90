/*
 * Binds fragment_manual_enter_tech_passport, a LinearLayout form. It holds car and license number
 * fields, an issue-date field with a picker image, a QR image, an error text, a toolbar and a
 * LoadingButton. Callers get a binding from inflate, which creates the view unattached, optionally
 * adds it to the given parent and then calls bind. They can also call bind on an existing view.
 * bind checks eight ids in a fixed order and throws naming the first one not found.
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

public final class FragmentManualEnterTechPassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final TextInputEditText etCarNumber;

  @NonNull
  public final EditText etDateOfGiven;

  @NonNull
  public final EditText etLicenseNumber;

  @NonNull
  public final ImageView ivPickerGivenDay;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  /**
   * This is the only error TextView this binding exposes. It is found under
   * R.id.tvDateOfBirthError, the same id name FragmentManualEnterInfoBinding uses, but it is
   * resolved inside this layout's own view tree.
   */
  @NonNull
  public final TextView tvDateOfBirthError;

  private FragmentManualEnterTechPassportBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnNext, @NonNull TextInputEditText etCarNumber,
      @NonNull EditText etDateOfGiven, @NonNull EditText etLicenseNumber,
      @NonNull ImageView ivPickerGivenDay, @NonNull ImageView ivQrCode,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvDateOfBirthError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCarNumber = etCarNumber;
    this.etDateOfGiven = etDateOfGiven;
    this.etLicenseNumber = etLicenseNumber;
    this.ivPickerGivenDay = ivPickerGivenDay;
    this.ivQrCode = ivQrCode;
    this.llToolbar = llToolbar;
    this.tvDateOfBirthError = tvDateOfBirthError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualEnterTechPassportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualEnterTechPassportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_manual_enter_tech_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualEnterTechPassportBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical field order. If etCarNumber and ivQrCode are both missing,
      // etCarNumber is reported because it is checked earlier.
      id = R.id.btnNext;
      LoadingButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCarNumber;
      TextInputEditText etCarNumber = rootView.findViewById(id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.etDateOfGiven;
      EditText etDateOfGiven = rootView.findViewById(id);
      if (etDateOfGiven == null) {
        break missingId;
      }

      id = R.id.etLicenseNumber;
      EditText etLicenseNumber = rootView.findViewById(id);
      if (etLicenseNumber == null) {
        break missingId;
      }

      id = R.id.ivPickerGivenDay;
      ImageView ivPickerGivenDay = rootView.findViewById(id);
      if (ivPickerGivenDay == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Fetched as a plain View and null-checked before LayoutToolbarBinding.bind wraps it, so a
      // missing toolbar yields the missing-id message for llToolbar.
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

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentManualEnterTechPassportBinding((LinearLayout) rootView, btnNext,
          etCarNumber, etDateOfGiven, etLicenseNumber, ivPickerGivenDay, ivQrCode, binding_llToolbar,
          tvDateOfBirthError);
    }
    // id still carries the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
