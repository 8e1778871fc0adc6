/*
 * Gives typed access to the title, content and confirm texts of the fragment_agent_equity_dialog
 * layout. inflate builds the tree and hands its root to bind, which looks the three views up by id
 * in the order confirm, content, title. The private constructor runs only when all three are
 * found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

/**
 * Binding for fragment_agent_equity_dialog, the agent right detail dialog.
 */
public final class FragmentAgentEquityDialogBinding implements ViewBinding {
  /**
   * Final and set once, like the public fields, so a binding keeps pointing at the views it was
   * built from even if the hierarchy later changes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentAgentEquityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentEquityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent LayoutParams; the caller must add it to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentEquityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_agent_equity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentEquityDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id for the error below.
    missingId: {
      // tv_confirm is checked first, so a layout lacking both tv_confirm and tv_title reports
      // tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAgentEquityDialogBinding((LinearLayout) rootView, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
