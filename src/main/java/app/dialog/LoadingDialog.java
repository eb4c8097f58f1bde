/*
 * Dialog themed with R.style.AppTheme whose layout depends on the constructor used: the Context
 * constructor shows dialog_loading_ads, and the Activity constructor shows dialog_resume_loading.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.torvenix.joking.tool.prank.jokesapp.R;

public final class LoadingDialog extends Dialog {
    public final int mode;

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme);
        mode = 0;
    }

    /**
     * Java picks the most specific overload, so an argument typed as Activity lands here, while
     * the same object typed as Context uses the first constructor.
     */
    public LoadingDialog(Activity activity) {
        super(activity, R.style.AppTheme);
        mode = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Only the two constructors set mode, so it is 0 or 1, and every value other than 0 takes
        // the default branch.
        switch (mode) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_loading_ads);
                break;
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_resume_loading);
                break;
        }
    }
}
