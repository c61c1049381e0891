package com.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * The form the exchange and seat dialogs share (dialog_form): a title, name and phone, the number of people where
 * asked, and a submit button that hands the fields on and then runs the positive listener.
 */
public abstract class FormDialogBuilder {
    protected final Context context;
    private String title;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;

    protected FormDialogBuilder(Context context) {
        this.context = context;
    }

    public FormDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public FormDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /**
     * Lays the form into dialog; on submit, onSubmit gets the trimmed name, phone and number of people (null
     * without the number field).
     */
    protected <D extends Dialog> D build(final D dialog, boolean withNum, final Submit onSubmit) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_form);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        final EditText name = dialog.findViewById(R.id.dialog_name);
        final EditText phone = dialog.findViewById(R.id.dialog_phone);
        final EditText num = dialog.findViewById(R.id.dialog_num);
        if (!withNum) {
            num.setVisibility(View.GONE);
        }
        Button submit = dialog.findViewById(R.id.positive_btn);
        submit.setText(positiveText);
        submit.setOnClickListener(v -> {
            onSubmit.submit(name.getText().toString().trim(), phone.getText().toString().trim(),
                    withNum ? num.getText().toString().trim() : null);
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        return dialog;
    }

    protected interface Submit {
        void submit(String name, String phone, String num);
    }
}
