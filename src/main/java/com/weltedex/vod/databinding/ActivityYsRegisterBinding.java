/*
 * Binds the activity_ys_register layout to six EditText fields and four TextViews. inflate creates
 * the tree and passes its root to bind, or callers hand an existing tree to bind directly. bind
 * resolves the ten ids in alphabetical order and constructs the binding only when all are found.
 * The first absent id ends the process with a NullPointerException naming it. The binding reads no
 * input and sets no listeners; it only holds the references.
 */
package com.weltedex.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltedex.vod.R;

public final class ActivityYsRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * EditText references are exposed directly, so callers read and write the entered text through
     * these fields.
     */
    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etEmailCode;

    @NonNull
    public final EditText etInvite;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordConfirm;

    /**
     * tvBack, tvRegister, tvSendCode and tvTitle are plain TextView references with no listeners
     * attached by the binding.
     */
    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every lookup succeeded; parameters follow
     * the lookup order in bind.
     */
    private ActivityYsRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etAccount, @NonNull EditText etEmail, @NonNull EditText etEmailCode,
            @NonNull EditText etInvite, @NonNull EditText etPassword,
            @NonNull EditText etPasswordConfirm, @NonNull TextView tvBack,
            @NonNull TextView tvRegister, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etEmail = etEmail;
        this.etEmailCode = etEmailCode;
        this.etInvite = etInvite;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.tvBack = tvBack;
        this.tvRegister = tvRegister;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root, not the parent, which keeps
        // bind's ConstraintLayout cast valid.
        View root = inflater.inflate(R.layout.activity_ys_register, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsRegisterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // Order fixes which id the error names: if et_email_code and tv_send_code are both absent,
        // the message names et_email_code because it is checked third and tv_send_code ninth.
        missingId: {
            id = R.id.et_account;
            // findChildViewById returns null when the id is not found beneath rootView; a view of
            // the wrong type at the id throws ClassCastException on this assignment instead.
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_email_code;
            EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (etEmailCode == null) {
                break missingId;
            }

            id = R.id.et_invite;
            EditText etInvite = ViewBindings.findChildViewById(rootView, id);
            if (etInvite == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_confirm;
            EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ActivityYsRegisterBinding((ConstraintLayout) rootView, etAccount, etEmail,
                    etEmailCode, etInvite, etPassword, etPasswordConfirm, tvBack, tvRegister,
                    tvSendCode, tvTitle);
        }
        // Converts the id back to its resource name, e.g. a message ending in :id/et_invite when
        // that field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
