/*
 * Static lookup from a layout tag string to its generated R.layout id, filled once when the class
 * loads. Each key is "layout/" plus the resource name plus "_0". For example,
 * "layout/activity_main_0" maps to R.layout.activity_main.
 */
package app.di;

import com.torvenix.joking.tool.prank.jokesapp.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

  /**
   * The initial capacity of 18 matches the 18 puts below; more entries still fit, because HashMap
   * grows.
   */
  public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(18);

  static {
    // A put with a key that is already present replaces the earlier id, so each tag must appear
    // only once.
    LAYOUT_IDS.put("layout/activity_category_tool_detail_0", R.layout.activity_category_tool_detail);
    LAYOUT_IDS.put("layout/activity_detail_lighter_0", R.layout.activity_detail_lighter);
    LAYOUT_IDS.put("layout/activity_detail_tool_sound_0", R.layout.activity_detail_tool_sound);
    LAYOUT_IDS.put("layout/activity_intro_0", R.layout.activity_intro);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_multi_lang_0", R.layout.activity_multi_lang);
    LAYOUT_IDS.put("layout/activity_permission_0", R.layout.activity_permission);
    LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
    LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS.put("layout/custom_bottom_navigation_0", R.layout.custom_bottom_navigation);
    LAYOUT_IDS.put("layout/dialog_denied_camera_0", R.layout.dialog_denied_camera);
    LAYOUT_IDS.put("layout/dialog_exit_app_0", R.layout.dialog_exit_app);
    LAYOUT_IDS.put("layout/dialog_rating_0", R.layout.dialog_rating);
    LAYOUT_IDS.put("layout/item_category_tool_0", R.layout.item_category_tool);
    LAYOUT_IDS.put("layout/item_category_tool_detail_0", R.layout.item_category_tool_detail);
    LAYOUT_IDS.put("layout/item_intro_0", R.layout.item_intro);
    LAYOUT_IDS.put("layout/item_multi_lang_0", R.layout.item_multi_lang);
    LAYOUT_IDS.put("layout/item_sound_tool_detail_0", R.layout.item_sound_tool_detail);
  }
}
