/*
 * Exposes the fragment_login views as typed fields of one object: three text fields, three
 * spinners and a LoadingButton. inflate builds the layout unattached, optionally adds it to a
 * parent, and defers to bind. bind looks each view up in field-name order, stops at the first
 * absent one and throws with that view's resource name. The root view appears twice: getRoot() and
 * the public root field return the same FrameLayout.
 */
package uz.mvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import uz.mvd.R;
import uz.mvd.support.customview.LoadingButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The same object as rootView. It comes from casting the view passed to bind, not from an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatSpinner spDistrict;

  @NonNull
  public final AppCompatSpinner spQuarter;

  @NonNull
  public final AppCompatSpinner spRegion;

  @NonNull
  public final LoadingButton tvLogin;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPhoneNumber, @NonNull FrameLayout root,
      @NonNull AppCompatSpinner spDistrict, @NonNull AppCompatSpinner spQuarter,
      @NonNull AppCompatSpinner spRegion, @NonNull LoadingButton tvLogin) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.root = root;
    this.spDistrict = spDistrict;
    this.spQuarter = spQuarter;
    this.spRegion = spRegion;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. For example, if spRegion and tvLogin are both
      // absent, the exception names spRegion because its check comes first.
      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException here, even when later ids such as spDistrict are also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.spDistrict;
      AppCompatSpinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spQuarter;
      AppCompatSpinner spQuarter = rootView.findViewById(id);
      if (spQuarter == null) {
        break missingId;
      }

      id = R.id.spRegion;
      AppCompatSpinner spRegion = rootView.findViewById(id);
      if (spRegion == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      LoadingButton tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // root and the first constructor argument are the same view, cast twice.
      return new FragmentLoginBinding((FrameLayout) rootView, etFirstName, etLastName,
          etPhoneNumber, root, spDistrict, spQuarter, spRegion, tvLogin);
    }
    // id holds the id of the lookup that just failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
