package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for appcompat-v7's AlertDialog, whose AAR needs an Android resource-merging build that
 * this Maven build lacks. Its Builder hands every call on to android.app.AlertDialog.Builder.
 */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
