/*
 * Builder stores a title, a message and up to two button labels with listeners. create() fills
 * dialog_custom in a new untitled dialog. A button with no label is hidden. A labelled button
 * calls its listener with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. Setters only store
 * values, so call them before create(). Nothing here dismisses the dialog on a click; that is left
 * to the listener.
 */
package com.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * 通用提示框：标题、内容、确定和取消两个按钮
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each create() call builds a new dialog, so one Builder can produce several.
            final CustomDialog dialog = new CustomDialog(context);
            // This must come before setContentView, because requesting a window feature after
            // content has been added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            setButton(dialog, R.id.positive_btn, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, R.id.negative_btn, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void setButton(final Dialog dialog, int id, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = dialog.findViewById(id);
            // Only null hides the button; an empty string still shows it, with no text.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // A labelled button with a null listener stays visible but does nothing when tapped.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // which lets one listener shared by both buttons tell them apart.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
