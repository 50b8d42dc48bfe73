/*
 * Base class for presenters that shows toasts and a single progress dialog using the Context
 * stored by setContext. setContext must be called before toast, enableLoadingBar or
 * getApplicationClass, since each of them uses that context.
 */
package com.torlaza.base.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.torlaza.Application;
import com.torlaza.R;

public abstract class BasePresenter {

    private Context context;
    private ProgressDialog progressDialog;

    public void toast(String message) {
        Toast.makeText(getApplicationClass(), message, Toast.LENGTH_SHORT).show();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Calling this with true twice still shows only one dialog, because loadProgressBar does
     * nothing while one exists. Calling it with false dismisses the dialog and clears the field,
     * so the next true shows a new one.
     */
    public void enableLoadingBar(boolean enable) {
        if (enable) {
            loadProgressBar(null, context.getString(R.string.loading), false);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * This cast requires the manifest's application class to be com.torlaza.Application.
     */
    public Application getApplicationClass() {
        return (Application) context.getApplicationContext();
    }

    private void loadProgressBar(String title, String message,
                                 boolean indeterminate) {
        if (this.progressDialog == null) {
            this.progressDialog = ProgressDialog.show(context, title, message, false,
                    indeterminate);
        }
    }

    private void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing())
            this.progressDialog.dismiss();
        this.progressDialog = null;
    }
}
