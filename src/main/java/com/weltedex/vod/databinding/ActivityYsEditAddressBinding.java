/*
 * Binds the activity_ys_edit_address layout under a ConstraintLayout root: the EditText inputs
 * etName, etPhone, etArea and etDetails, the Switch defaultSwitch, a toolbar and their TextView
 * labels, each in a final field. inflate inflates the layout and passes its root to bind. bind
 * looks up the thirteen child ids in a fixed order. It returns a binding only if all are present,
 * and otherwise throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout only when the binding is built.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Takes the views in the same order bind finds them. Many parameters share a type (four
   * EditText, six TextView), so a swapped pair would still compile, and this argument list must be
   * kept in step with the call in bind.
   */
  private ActivityYsEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch defaultSwitch, @NonNull EditText etArea, @NonNull EditText etDetails,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvArea, @NonNull TextView tvDefault, @NonNull TextView tvDetails,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSubmit,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.defaultSwitch = defaultSwitch;
    this.etArea = etArea;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvDefault = tvDefault;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which bind needs;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ys_edit_address, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first. A break jumps past the return to the error path, where id
    // names the view that was not found.
    missingId: {
      // The Switch is checked first, so when it is missing the error names default_switch even if
      // later ids are missing too.
      id = R.id.default_switch;
      Switch defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.et_area;
      // The found view is cast to EditText on assignment; a view of another class under et_area
      // throws ClassCastException instead of breaking out.
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all ids have been found.
      return new ActivityYsEditAddressBinding((ConstraintLayout) rootView, defaultSwitch, etArea,
          etDetails, etName, etPhone, toolbar, tvArea, tvDefault, tvDetails, tvName, tvPhone,
          tvSubmit, tvToolbarTitle);
    }
    // id holds the last id assigned before the break, for example R.id.tv_phone when only that
    // view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
