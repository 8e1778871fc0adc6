/*
 * Binds the adapter_app_theme_color layout: a plain View under color_view and a title TextView,
 * both below a ConstraintLayout root. inflate creates the tree and passes it to bind, which finds
 * color_view first and tv_title second, throwing a NullPointerException on the first one absent. A
 * returned binding keeps the root and both children as final references.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class AdapterAppThemeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView tvTitle;

  private AdapterAppThemeColorBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving the inflater false lets the root keep XML layout params
    // resolved against that parent without being added yet.
    View root = inflater.inflate(R.layout.adapter_app_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppThemeColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // color_view is typed as View, so any widget under that ID is accepted and only View methods
      // are available on it.
      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterAppThemeColorBinding((ConstraintLayout) rootView, colorView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
