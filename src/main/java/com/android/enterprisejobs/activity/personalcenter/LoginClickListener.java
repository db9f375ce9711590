/*
 * Routes clicks on the login screen by view id: the login row and button go to submit, the sign-up
 * link opens SignupActivity for a result and the forgotten-password link opens
 * ResetPasswordActivity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.view.View;

import com.android.enterprisejobs.R;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The whole login row and the login button run the same action, submit.
            case R.id.ll_user_login:
            case R.id.btn_user_login:
                activity.submit();
                break;
            case R.id.tv_signup:
                Intent signupIntent = new Intent(activity,
                        SignupActivity.class);
                // Started for a result, so when SignupActivity finishes, its result comes back to
                // LoginActivity's onActivityResult with request code 10001.
                activity.startActivityForResult(signupIntent, 10001);
                break;
            case R.id.tv_forget_passwd:
                Intent resetPasswordIntent = new Intent(activity,
                        ResetPasswordActivity.class);
                // Plain start with no result; the login screen is not finished and stays under it
                // on the back stack.
                activity.startActivity(resetPasswordIntent);
                break;
            default:
                break;
        }
    }
}
