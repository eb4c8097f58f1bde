/*
 * Resolves a layout id to a binding in three steps: a reverse lookup of the id's key, a name
 * lookup in a fixed table, then reflective construction.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.di.LayoutIdMap;

/**
 * The app's data-binding mapper: a layout id is found among app.di.LayoutIdMap's keys
 * ("layout/" + name + "_0") and bound by that key's binding class in app.ui.binding. The classes
 * are named, not linked, so each layout binds as soon as its binding class is in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout key to a simple class name that is resolved later under app.ui.binding; the
     * capacity 18 matches the eighteen entries put below.
     */
    private static final HashMap<String, String> BINDINGS = new HashMap<String, String>(18);

    static {
        BINDINGS.put("layout/activity_category_tool_detail_0", "ActivityCategoryToolDetailBindingImpl");
        BINDINGS.put("layout/activity_detail_lighter_0", "LighterBindingImpl");
        BINDINGS.put("layout/activity_detail_tool_sound_0", "ActivityDetailToolSoundBindingImpl");
        BINDINGS.put("layout/activity_intro_0", "IntroBindingImpl");
        BINDINGS.put("layout/activity_main_0", "ToolListBinding");
        BINDINGS.put("layout/activity_multi_lang_0", "LanguageBinding");
        BINDINGS.put("layout/activity_permission_0", "PermissionBinding");
        BINDINGS.put("layout/activity_setting_0", "SettingsBinding");
        BINDINGS.put("layout/activity_splash_0", "SplashBinding");
        BINDINGS.put("layout/custom_bottom_navigation_0", "BottomBarBinding");
        BINDINGS.put("layout/dialog_denied_camera_0", "GoToSettingDialogBinding");
        BINDINGS.put("layout/dialog_exit_app_0", "ExitDialogBinding");
        BINDINGS.put("layout/dialog_rating_0", "RateDialogBinding");
        BINDINGS.put("layout/item_category_tool_0", "IconTextBindingImpl");
        BINDINGS.put("layout/item_category_tool_detail_0", "ToolDetailItemBindingImpl");
        BINDINGS.put("layout/item_intro_0", "IntroItemBindingImpl");
        BINDINGS.put("layout/item_multi_lang_0", "LanguageItemBindingImpl");
        BINDINGS.put("layout/item_sound_tool_detail_0", "ToolItemBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String binding = null;
        // The loop has no break, so when two keys share the id the last one in iteration order
        // decides, and a key absent from BINDINGS leaves binding null.
        for (Map.Entry<String, Integer> layout : LayoutIdMap.LAYOUT_IDS.entrySet()) {
            if (layout.getValue() == layoutId) {
                binding = BINDINGS.get(layout.getKey());
            }
        }
        // An id with no known binding returns null instead of throwing.
        if (binding == null) {
            return null;
        }
        try {
            // The class needs a public (View, DataBindingComponent) constructor; for example, the
            // key layout/activity_splash_0 loads app.ui.binding.SplashBinding.
            return (ViewDataBinding) Class.forName("app.ui.binding." + binding)
                    .getConstructor(View.class, DataBindingComponent.class).newInstance(view, component);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that throws, is wrapped in an
            // unchecked exception naming the class and the id.
            throw new IllegalStateException("No binding " + binding + " for layout id " + layoutId, e);
        }
    }
}
