package module;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own bindings for the singleton component.
 */
public final class AppModule {
    public SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
