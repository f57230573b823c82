/*
 * Shows a username and password form inside the login area and sends a filled-in pair to the
 * controller as a credential. attachView inflates the layout, wires click, focus and text
 * listeners, and prefills the username. Each edit or focus change reruns onFocusChange to show or
 * hide that field's clear button, and submit validates the fields before calling
 * loginWithCredential.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.internal.identity.TCredentialType;

public class UsernamePasswordStep extends LoginStep implements View.OnClickListener, View.OnFocusChangeListener {

    private TextView usernameField;
    private TextView passwordField;
    private TextView usernameClear;
    private TextView passwordClear;

    private Button submitButton;

    private InputMethodManager inputMethodManager = null;

    /**
     * Initialized before this class's constructor body runs, so a subclass that assigns it after
     * super() keeps its own value.
     */
    protected TCredentialType credentialType = TCredentialType.USERNAME;

    @Override
    public TCredentialType getCredentialType() {
        return credentialType;
    }

    public UsernamePasswordStep(LoginController loginController,
                                int contentLayout) {
        super(loginController, contentLayout);
    }

    @Override
    public void attachView(Context context, Bundle savedInstanceState,
                           ViewGroup loginFormArea) {
        super.attachView(context, savedInstanceState, loginFormArea);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout must contain the username, password, both clear views and the submit button
        // ids looked up below.
        View view = inflater.inflate(getContentLayout(), null);
        loginFormArea.addView(view);

        usernameField = (TextView) view
                .findViewById(R.id.identity_username);
        passwordField = (TextView) view
                .findViewById(R.id.identity_password);
        usernameClear = (TextView) view
                .findViewById(R.id.identity_username_clear);
        passwordClear = (TextView) view
                .findViewById(R.id.identity_password_clear);

        submitButton = (Button) view.findViewById(R.id.identity_submit);

        usernameClear.setOnClickListener(this);
        passwordClear.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        usernameField.setOnFocusChangeListener(this);
        passwordField.setOnFocusChangeListener(this);

        usernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            // An edit is treated as if the field had focus, so the clear button tracks the text:
            // typing into an empty field shows it, and deleting the last character hides it.
            @Override
            public void afterTextChanged(Editable editable) {
                onFocusChange(usernameField, true);
            }
        });
        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                onFocusChange(passwordField, true);
            }
        });

        // submit uses this to hide the keyboard.
        inputMethodManager = (InputMethodManager) usernameField.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Prefilling fires the text watcher, so a remembered username shows its clear button even
        // before the field gets focus.
        usernameField.setText(loginController.getUsername());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; clicks on other views do nothing.
        if (v.getId() == R.id.identity_submit) {
            submit();
        } else if (v.getId() == R.id.identity_username_clear) {
            usernameField.setText("");
            usernameClear.setVisibility(View.GONE);
        } else if (v.getId() == R.id.identity_password_clear) {
            passwordField.setText("");
            passwordClear.setVisibility(View.GONE);
        }
    }

    private void submit() {
        // The keyboard is hidden before validation, so it closes even when a toast reports a
        // missing field.
        inputMethodManager.hideSoftInputFromWindow(
                usernameField.getWindowToken(), 0);
        // Username is checked first, so when both fields are blank only the username hint is
        // shown.
        if (StringUtils2.isBlank(usernameField.getText().toString())) {
            ToastUtils.showToast(context, R.string.identity_username_hint);
        } else if (StringUtils2.isBlank(passwordField.getText().toString())) {
            ToastUtils.showToast(context, R.string.identity_password_hint);
        } else {
            TCredential credential = new TCredential();

            // Name and password are sent as typed, with no trimming here.
            credential.setName(usernameField.getText().toString());
            credential.setValue(passwordField.getText().toString());
            credential.setType(credentialType);
            loginController.loginWithCredential(context, credential);
        }
    }

    /**
     * Nothing to clear, because this step keeps no session state of its own.
     */
    @Override
    public void clearSession() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A clear button shows only when its field has focus and holds text; losing focus always
        // hides it.
        if (v.getId() == R.id.identity_username) {
            if (hasFocus) {
                if (TextUtils.isEmpty(usernameField.getText())) {
                    usernameClear.setVisibility(View.GONE);
                } else {
                    usernameClear.setVisibility(View.VISIBLE);
                }
            } else {
                usernameClear.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.identity_password) {
            if (hasFocus) {
                if (TextUtils.isEmpty(passwordField.getText())) {
                    passwordClear.setVisibility(View.GONE);
                } else {
                    passwordClear.setVisibility(View.VISIBLE);
                }
            } else {
                passwordClear.setVisibility(View.GONE);
            }
        }
    }
}
