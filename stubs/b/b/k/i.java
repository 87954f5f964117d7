/*
 * Stand-in for the support library's AlertDialog and its builder, under the names this app calls:
 * a dialog with a title, a message and a custom view.
 */
package b.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class i extends Dialog {

    public i(Context context) {
        super(context);
    }

    public static class a_2 {

        /** What the dialog shows. */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Builds the dialog from a. */
        public i a() {
            i dialog = new i(context);
            if (a.f == null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            } else {
                dialog.setTitle(a.f);
            }
            // Only a title, a message and a view are laid out here, while the library's dialog
            // also lays out buttons and lists.
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (a.p == null || a.q) {
                int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
                content.setPadding(padding, padding, padding, padding);
            }
            if (a.h != null) {
                TextView message = new TextView(context);
                message.setText(a.h);
                content.addView(message);
            }
            if (a.p != null) {
                content.addView(a.p);
            } else if (a.o != 0) {
                LayoutInflater.from(context).inflate(a.o, content);
            }
            dialog.setContentView(content);
            dialog.setCancelable(a.i);
            return dialog;
        }
    }
}
