/*
 * Builds a titleless Dialog in code: an EditText above a row of two equal-width buttons, labelled
 * cancel and confirm. Callers read the text through getInputView and attach their own click
 * listeners to each button.
 */
package com.android.enterprisejobs.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A dialog with one text input and cancel/confirm buttons; the buttons do not close it by
 * themselves, their listeners decide.
 */
public class InputDialog {
    private final Dialog dialog;
    private final EditText input;
    private final Button cancelButton;
    private final Button confirmButton;

    public InputDialog(Context context) {
        dialog = new Dialog(context);
        // Requested before setContentView, because a window feature must be set before content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        input = new EditText(context);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 and height -2 (WRAP_CONTENT): the two buttons split the row's
        // width evenly.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    /**
     * The caller reads and presets the typed text through this view.
     */
    public EditText getInputView() {
        return input;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
