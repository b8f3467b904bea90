/*
 * Binds the inspector layout, which holds text fields, call and location icons and a toolbar, into
 * typed fields. Either inflate method builds the tree and passes it to bind. bind searches for
 * each of the 11 child ids in a fixed order, stops at the first missing one and throws a
 * NullPointerException with its resource name. When all are present it returns a new binding whose
 * getRoot is the top LinearLayout.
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

public final class FragmentMyInspector2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; no other member exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etFistName;

  @NonNull
  public final TextView etLastName;

  @NonNull
  public final TextView etMiddleName;

  @NonNull
  public final TextView etOrganization;

  @NonNull
  public final TextView etOrganizationPhoneNumber;

  @NonNull
  public final TextView etPhoneNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so bind is the only way to build one and its null checks always run first.
   */
  private FragmentMyInspector2Binding(@NonNull LinearLayout rootView, @NonNull TextView etAddress,
      @NonNull TextView etFistName, @NonNull TextView etLastName, @NonNull TextView etMiddleName,
      @NonNull TextView etOrganization, @NonNull TextView etOrganizationPhoneNumber,
      @NonNull TextView etPhoneNumber, @NonNull ImageView ivCall, @NonNull ImageView ivLocation,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etFistName = etFistName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etOrganization = etOrganization;
    this.etOrganizationPhoneNumber = etOrganizationPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.llToolbar = llToolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInspector2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInspector2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the inflated root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_my_inspector2, parent, false);
    // Adding the root is done here instead of by the inflater; this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInspector2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the view that failed; e.g. if ivCall is missing, id is R.id.ivCall
    // and ivLocation and the views after it are never searched.
    missingId: {
      id = R.id.etAddress;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etFistName;
      TextView etFistName = rootView.findViewById(id);
      if (etFistName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextView etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      TextView etMiddleName = rootView.findViewById(id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etOrganization;
      TextView etOrganization = rootView.findViewById(id);
      if (etOrganization == null) {
        break missingId;
      }

      id = R.id.etOrganizationPhoneNumber;
      TextView etOrganizationPhoneNumber = rootView.findViewById(id);
      if (etOrganizationPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextView etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped into its own binding right after it is found, and only that
      // binding is stored.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a different root
      // type fails here with ClassCastException.
      return new FragmentMyInspector2Binding((LinearLayout) rootView, etAddress, etFistName,
          etLastName, etMiddleName, etOrganization, etOrganizationPhoneNumber, etPhoneNumber,
          ivCall, ivLocation, binding_llToolbar, tvAddress);
    }
    // Only a break reaches this point; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
