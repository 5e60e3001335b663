// Replacement for the support library's AlertDialog: its Builder hands on to the framework's
// android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public void b(CharSequence message) {
            builder.setMessage(message);
        }

        public void a(boolean cancelable) {
            builder.setCancelable(cancelable);
        }

        public void a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        public android.app.AlertDialog b() {
            return builder.create();
        }
    }
}
