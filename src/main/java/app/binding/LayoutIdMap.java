/*
 * Builds, once at class load, a static table that ties each of 46 layout resource ids to a tag
 * string of the form "layout/<name>_0". The static block fills it through MapHelper.putPairs, two
 * layouts per call. Class initialization runs that block before any other class can read
 * layoutIds. The map is raw, so its entries carry no type.
 */
package app.binding;

import helpers.MapHelper;
import org.syrolio.box.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * The capacity of 46 matches the 46 layouts added below. HashMap rounds it up to 64 buckets,
     * and with the 0.75 load factor the threshold is 48, so all 46 entries fit without a resize.
     */
    public static final HashMap layoutIds = new HashMap(46);

    static {
        // Each call takes the first layout id, the target map and that layout's tag, then a second
        // id and its tag. Every tag here is the resource name with "layout/" before it and "_0"
        // after it.
        MapHelper.putPairs(R.layout.activity_device_type_select, layoutIds, "layout/activity_device_type_select_0",
                R.layout.activity_login, "layout/activity_login_0");

        MapHelper.putPairs(R.layout.activity_main, layoutIds, "layout/activity_main_0",
                R.layout.activity_playback, "layout/activity_playback_0");

        MapHelper.putPairs(R.layout.activity_splash, layoutIds, "layout/activity_splash_0",
                R.layout.dialog_activate_subscription, "layout/dialog_activate_subscription_0");

        MapHelper.putPairs(R.layout.dialog_end_subscription, layoutIds, "layout/dialog_end_subscription_0",
                R.layout.dialog_gradient_border, "layout/dialog_gradient_border_0");

        MapHelper.putPairs(R.layout.dialog_linear_progress, layoutIds, "layout/dialog_linear_progress_0",
                R.layout.dialog_playback, "layout/dialog_playback_0");

        MapHelper.putPairs(R.layout.dialog_question, layoutIds, "layout/dialog_question_0",
                R.layout.dialog_renew_subscription, "layout/dialog_renew_subscription_0");

        MapHelper.putPairs(R.layout.dialog_subscription_manager, layoutIds, "layout/dialog_subscription_manager_0",
                R.layout.dialog_toast, "layout/dialog_toast_0");

        MapHelper.putPairs(R.layout.dialog_update_app, layoutIds, "layout/dialog_update_app_0",
                R.layout.fragment_category_list, "layout/fragment_category_list_0");

        MapHelper.putPairs(R.layout.fragment_channel_list, layoutIds, "layout/fragment_channel_list_0",
                R.layout.fragment_epg_list, "layout/fragment_epg_list_0");

        MapHelper.putPairs(R.layout.fragment_favorite_container, layoutIds, "layout/fragment_favorite_container_0",
                R.layout.fragment_forgot_password, "layout/fragment_forgot_password_0");

        // The tag copies the resource name with its trailing 2, which gives
        // "layout/fragment_menu2_0".
        MapHelper.putPairs(R.layout.fragment_menu2, layoutIds, "layout/fragment_menu2_0",
                R.layout.fragment_mobile_channel_list, "layout/fragment_mobile_channel_list_0");

        MapHelper.putPairs(R.layout.fragment_mobile_epg_list, layoutIds, "layout/fragment_mobile_epg_list_0",
                R.layout.fragment_my_account_container, "layout/fragment_my_account_container_0");

        MapHelper.putPairs(R.layout.fragment_my_account_menu, layoutIds, "layout/fragment_my_account_menu_0",
                R.layout.fragment_player, "layout/fragment_player_0");

        MapHelper.putPairs(R.layout.fragment_setting_password, layoutIds, "layout/fragment_setting_password_0",
                R.layout.fragment_settings, "layout/fragment_settings_0");

        MapHelper.putPairs(R.layout.fragment_sign_in, layoutIds, "layout/fragment_sign_in_0",
                R.layout.fragment_sign_up, "layout/fragment_sign_up_0");

        MapHelper.putPairs(R.layout.fragment_tv_program_selector2, layoutIds, "layout/fragment_tv_program_selector2_0",
                R.layout.layout_channel_categories_item, "layout/layout_channel_categories_item_0");

        MapHelper.putPairs(R.layout.layout_channel_drv_item, layoutIds, "layout/layout_channel_drv_item_0",
                R.layout.layout_channel_epgs_item, "layout/layout_channel_epgs_item_0");

        MapHelper.putPairs(R.layout.layout_channel_item, layoutIds, "layout/layout_channel_item_0",
                R.layout.layout_choose_item, "layout/layout_choose_item_0");

        MapHelper.putPairs(R.layout.layout_menu_item, layoutIds, "layout/layout_menu_item_0",
                R.layout.layout_settings_button, "layout/layout_settings_button_0");

        MapHelper.putPairs(R.layout.layout_settings_drop_down_list, layoutIds, "layout/layout_settings_drop_down_list_0",
                R.layout.layout_settings_switch, "layout/layout_settings_switch_0");

        MapHelper.putPairs(R.layout.view_activate_subscription, layoutIds, "layout/view_activate_subscription_0",
                R.layout.view_end_subscription, "layout/view_end_subscription_0");

        MapHelper.putPairs(R.layout.view_feedback_dialog, layoutIds, "layout/view_feedback_dialog_0",
                R.layout.view_lock_channel, "layout/view_lock_channel_0");

        // This is the last pair, making 23 calls and 46 entries in all. A layout added later
        // appears in the map only if it gets its own pair here.
        MapHelper.putPairs(R.layout.view_renew_subscription, layoutIds, "layout/view_renew_subscription_0",
                R.layout.view_size_change, "layout/view_size_change_0");
    }
}
