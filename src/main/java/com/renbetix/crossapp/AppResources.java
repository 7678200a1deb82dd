/*
 * Groups int resource ids into four nested classes, for drawables, layouts, view ids and strings.
 * AppPromoManager passes them to Android calls that look resources up by id: setImageResource,
 * LayoutInflater.inflate, findViewById, TextView.setText and Toaster.showToast. Most fields are
 * constant variables set in their declarations, but every field that AppPromoManager reads is a
 * blank final assigned in its group's static block. Nothing here checks a value against the app's
 * resource table, so a value that names no resource of the expected kind only fails when the
 * lookup runs.
 */
package com.renbetix.crossapp;

/**
 * Each group is a separate static nested class and is initialised on its own. The first read of a
 * blank final in ViewIds, for example, runs only ViewIds' static block, not those of the other
 * groups or anything in this outer class. The class and its groups carry only static fields and
 * are read through their names.
 */
public final class AppResources {
    /**
     * Drawable ids. AppPromoManager.showPromoIfDue puts the four ic_ fields for the promoted apps
     * into its PromoApp array, and showDialogFor later hands the chosen one to
     * iconView.setImageResource.
     */
    public static final class DrawableIds {
        /**
         * Under Java's rules, a static final int with a literal initializer is a constant
         * variable. Classes that read it take in the value when they are compiled, so a changed
         * number here only reaches them once they are compiled again, and reading it never runs
         * this class's static block. Such fields can also serve as switch case labels.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
        public static final int abc_action_bar_item_background_material = 2131165191;
        public static final int abc_btn_borderless_material = 2131165192;
        public static final int abc_btn_check_material = 2131165193;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
        public static final int abc_btn_colored_material = 2131165196;
        public static final int abc_btn_default_mtrl_shape = 2131165197;
        public static final int abc_btn_radio_material = 2131165198;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
        public static final int abc_cab_background_internal_bg = 2131165203;
        public static final int abc_cab_background_top_material = 2131165204;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
        public static final int abc_control_background_material = 2131165206;
        public static final int abc_dialog_material_background = 2131165207;
        public static final int abc_edit_text_material = 2131165208;
        public static final int abc_ic_ab_back_material = 2131165209;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
        public static final int abc_ic_clear_material = 2131165211;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
        public static final int abc_ic_go_search_api_material = 2131165213;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
        public static final int abc_ic_menu_overflow_material = 2131165216;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
        public static final int abc_ic_search_api_material = 2131165220;
        public static final int abc_ic_star_black_16dp = 2131165221;
        public static final int abc_ic_star_black_36dp = 2131165222;
        public static final int abc_ic_star_black_48dp = 2131165223;
        public static final int abc_ic_star_half_black_16dp = 2131165224;
        public static final int abc_ic_star_half_black_36dp = 2131165225;
        public static final int abc_ic_star_half_black_48dp = 2131165226;
        public static final int abc_ic_voice_search_api_material = 2131165227;
        public static final int abc_item_background_holo_dark = 2131165228;
        public static final int abc_item_background_holo_light = 2131165229;
        public static final int abc_list_divider_mtrl_alpha = 2131165230;
        public static final int abc_list_focused_holo = 2131165231;
        public static final int abc_list_longpressed_holo = 2131165232;
        public static final int abc_list_pressed_holo_dark = 2131165233;
        public static final int abc_list_pressed_holo_light = 2131165234;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
        public static final int abc_list_selector_background_transition_holo_light = 2131165236;
        public static final int abc_list_selector_disabled_holo_dark = 2131165237;
        public static final int abc_list_selector_disabled_holo_light = 2131165238;
        public static final int abc_list_selector_holo_dark = 2131165239;
        public static final int abc_list_selector_holo_light = 2131165240;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
        public static final int abc_popup_background_mtrl_mult = 2131165242;
        public static final int abc_ratingbar_indicator_material = 2131165243;
        public static final int abc_ratingbar_material = 2131165244;
        public static final int abc_ratingbar_small_material = 2131165245;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
        public static final int abc_seekbar_thumb_material = 2131165251;
        public static final int abc_seekbar_tick_mark_material = 2131165252;
        public static final int abc_seekbar_track_material = 2131165253;
        public static final int abc_spinner_mtrl_am_alpha = 2131165254;
        public static final int abc_spinner_textfield_background_material = 2131165255;
        public static final int abc_switch_thumb_material = 2131165256;
        public static final int abc_switch_track_mtrl_alpha = 2131165257;
        public static final int abc_tab_indicator_material = 2131165258;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165259;
        public static final int abc_text_cursor_material = 2131165260;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165261;
        public static final int abc_text_select_handle_left_mtrl_light = 2131165262;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165263;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165264;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165265;
        public static final int abc_text_select_handle_right_mtrl_light = 2131165266;
        public static final int abc_textfield_activated_mtrl_alpha = 2131165267;
        public static final int abc_textfield_default_mtrl_alpha = 2131165268;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165269;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165270;
        public static final int abc_textfield_search_material = 2131165271;
        public static final int abc_vector_test = 2131165272;
        public static final int choice_selector = 2131165282;
        public static final int ic_app_title = 2131165290;
        /**
         * These four have no initializer. Java requires the static block below to assign each
         * exactly once, or the class does not compile. Because they are not constant variables,
         * every read fetches the field at run time.
         */
        public static final int ic_empty_folder_cleaner;
        public static final int ic_photo_recovery;
        public static final int ic_sound_meter;
        public static final int ic_wifi_booster;
        public static final int notification_action_background = 2131165313;
        public static final int notification_bg = 2131165314;
        public static final int notification_bg_low = 2131165315;
        public static final int notification_bg_low_normal = 2131165316;
        public static final int notification_bg_low_pressed = 2131165317;
        public static final int notification_bg_normal = 2131165318;
        public static final int notification_bg_normal_pressed = 2131165319;
        public static final int notification_icon_background = 2131165320;
        public static final int notification_template_icon_bg = 2131165321;
        public static final int notification_template_icon_low_bg = 2131165322;
        public static final int notification_tile_bg = 2131165323;
        public static final int notify_panel_notification_icon_bg = 2131165324;
        public static final int tooltip_frame_dark = 2131165325;
        public static final int tooltip_frame_light = 2131165326;

        static {
            // Runs once, when DrawableIds is first initialised. Within AppPromoManager, the first
            // read comes from showPromoIfDue building its PromoApp array after both of its checks
            // pass. The values sit between ic_app_title (2131165290) and
            // notification_action_background (2131165313), in the same ascending order as the
            // names; e.g. ic_sound_meter 2131165305 is one below ic_wifi_booster 2131165306.
            ic_empty_folder_cleaner = 2131165297;
            ic_photo_recovery = 2131165303;
            ic_sound_meter = 2131165305;
            ic_wifi_booster = 2131165306;
        }
    }

    /**
     * Layout ids. showDialogFor inflates dialog_new_app and then looks up five view ids
     * (im_app_icon, tv_app_name, tv_app_content, tv_no and tv_sure in ViewIds), which have to name
     * views inside that layout. findViewById returns null for an id it cannot find, and the
     * setImageResource, setText or setOnClickListener call that follows would then throw
     * NullPointerException.
     */
    public static final class LayoutIds {
        public static final int abc_action_bar_title_item = 2131361792;
        public static final int abc_action_bar_up_container = 2131361793;
        public static final int abc_action_bar_view_list_nav_layout = 2131361794;
        public static final int abc_action_menu_item_layout = 2131361795;
        public static final int abc_action_menu_layout = 2131361796;
        public static final int abc_action_mode_bar = 2131361797;
        public static final int abc_action_mode_close_item_material = 2131361798;
        public static final int abc_activity_chooser_view = 2131361799;
        public static final int abc_activity_chooser_view_list_item = 2131361800;
        public static final int abc_alert_dialog_button_bar_material = 2131361801;
        public static final int abc_alert_dialog_material = 2131361802;
        public static final int abc_alert_dialog_title_material = 2131361803;
        public static final int abc_dialog_title_material = 2131361804;
        public static final int abc_expanded_menu_layout = 2131361805;
        public static final int abc_list_menu_item_checkbox = 2131361806;
        public static final int abc_list_menu_item_icon = 2131361807;
        public static final int abc_list_menu_item_layout = 2131361808;
        public static final int abc_list_menu_item_radio = 2131361809;
        public static final int abc_popup_menu_header_item_layout = 2131361810;
        public static final int abc_popup_menu_item_layout = 2131361811;
        public static final int abc_screen_content_include = 2131361812;
        public static final int abc_screen_simple = 2131361813;
        public static final int abc_screen_simple_overlay_action_mode = 2131361814;
        public static final int abc_screen_toolbar = 2131361815;
        public static final int abc_search_dropdown_item_icons_2line = 2131361816;
        public static final int abc_search_view = 2131361817;
        public static final int abc_select_dialog_material = 2131361818;
        /**
         * Blank final, given its value in the static block below; its place here follows the
         * alphabetical order of the other names.
         */
        public static final int dialog_new_app;
        public static final int notification_action = 2131361845;
        public static final int notification_action_tombstone = 2131361846;
        public static final int notification_media_action = 2131361847;
        public static final int notification_media_cancel_action = 2131361848;
        public static final int notification_template_big_media = 2131361849;
        public static final int notification_template_big_media_custom = 2131361850;
        public static final int notification_template_big_media_narrow = 2131361851;
        public static final int notification_template_big_media_narrow_custom = 2131361852;
        public static final int notification_template_custom_big = 2131361853;
        public static final int notification_template_icon_group = 2131361854;
        public static final int notification_template_lines_media = 2131361855;
        public static final int notification_template_media = 2131361856;
        public static final int notification_template_media_custom = 2131361857;
        public static final int notification_template_part_chronometer = 2131361858;
        public static final int notification_template_part_time = 2131361859;
        public static final int select_dialog_item_material = 2131361860;
        public static final int select_dialog_multichoice_material = 2131361861;
        public static final int select_dialog_singlechoice_material = 2131361862;
        public static final int support_simple_spinner_dropdown_item = 2131361863;
        public static final int tooltip = 2131361864;

        static {
            // Assigns 2131361839, which lies between abc_select_dialog_material (2131361818) and
            // notification_action (2131361845). Within AppPromoManager, this block runs when
            // LayoutInflater.inflate in showDialogFor first reads dialog_new_app, which happens
            // only after isAppInstalled has found a package missing.
            dialog_new_app = 2131361839;
        }
    }

    /**
     * View ids looked up with findViewById on the inflated dialog. Each value in this group
     * differs from the others because they rise with the names, so the five lookups in
     * showDialogFor never land on the same view for two roles.
     */
    public static final class ViewIds {
        public static final int action0 = 2131230726;
        public static final int action_bar = 2131230727;
        public static final int action_bar_activity_content = 2131230728;
        public static final int action_bar_container = 2131230729;
        public static final int action_bar_root = 2131230730;
        public static final int action_bar_spinner = 2131230731;
        public static final int action_bar_subtitle = 2131230732;
        public static final int action_bar_title = 2131230733;
        public static final int action_container = 2131230734;
        public static final int action_context_bar = 2131230735;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_menu_divider = 2131230738;
        public static final int action_menu_presenter = 2131230739;
        public static final int action_mode_bar = 2131230740;
        public static final int action_mode_bar_stub = 2131230741;
        public static final int action_mode_close_button = 2131230742;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int activity_chooser_view_content = 2131230745;
        public static final int add = 2131230746;
        public static final int alertTitle = 2131230747;
        public static final int async = 2131230750;
        public static final int blocking = 2131230754;
        public static final int buttonPanel = 2131230765;
        public static final int cancel_action = 2131230766;
        public static final int checkbox = 2131230771;
        public static final int chronometer = 2131230772;
        public static final int contentPanel = 2131230777;
        public static final int custom = 2131230780;
        public static final int customPanel = 2131230781;
        public static final int decor_content_parent = 2131230791;
        public static final int default_activity_button = 2131230792;
        public static final int edit_query = 2131230799;
        public static final int end_padder = 2131230801;
        public static final int expand_activities_button = 2131230805;
        public static final int expanded_menu = 2131230806;
        public static final int forever = 2131230816;
        public static final int home = 2131230818;
        public static final int icon = 2131230820;
        public static final int icon_group = 2131230821;
        /**
         * The ImageView that receives the promoted app's icon via setImageResource. The result of
         * findViewById is cast to ImageView at the assignment, so the view with this id must be
         * one, or a ClassCastException follows.
         */
        public static final int im_app_icon;
        public static final int image = 2131230825;
        public static final int info = 2131230826;
        public static final int italic = 2131230827;
        public static final int line1 = 2131230834;
        public static final int line3 = 2131230835;
        public static final int listMode = 2131230836;
        public static final int list_item = 2131230837;
        public static final int media_actions = 2131230845;
        public static final int message = 2131230850;
        public static final int multiply = 2131230855;
        public static final int none = 2131230858;
        public static final int normal = 2131230859;
        public static final int notification_background = 2131230860;
        public static final int notification_main_column = 2131230861;
        public static final int notification_main_column_container = 2131230862;
        public static final int parentPanel = 2131230868;
        public static final int progress_circular = 2131230872;
        public static final int progress_horizontal = 2131230873;
        public static final int radio = 2131230875;
        public static final int right_icon = 2131230880;
        public static final int right_side = 2131230881;
        public static final int screen = 2131230885;
        public static final int scrollIndicatorDown = 2131230887;
        public static final int scrollIndicatorUp = 2131230888;
        public static final int scrollView = 2131230889;
        public static final int search_badge = 2131230891;
        public static final int search_bar = 2131230892;
        public static final int search_button = 2131230893;
        public static final int search_close_btn = 2131230894;
        public static final int search_edit_frame = 2131230895;
        public static final int search_go_btn = 2131230896;
        public static final int search_mag_icon = 2131230897;
        public static final int search_plate = 2131230898;
        public static final int search_src_text = 2131230899;
        public static final int search_voice_btn = 2131230900;
        public static final int select_dialog_listview = 2131230901;
        public static final int shortcut = 2131230902;
        public static final int spacer = 2131230910;
        public static final int split_action_bar = 2131230911;
        public static final int src_atop = 2131230914;
        public static final int src_in = 2131230915;
        public static final int src_over = 2131230916;
        public static final int status_bar_latest_event_content = 2131230918;
        public static final int submenuarrow = 2131230919;
        public static final int submit_area = 2131230920;
        public static final int tabMode = 2131230922;
        public static final int text = 2131230923;
        public static final int text2 = 2131230924;
        public static final int textSpacerNoButtons = 2131230925;
        public static final int textSpacerNoTitle = 2131230926;
        public static final int time = 2131230931;
        public static final int title = 2131230932;
        public static final int titleDividerNoCustom = 2131230933;
        public static final int title_sd = 2131230935;
        public static final int title_template = 2131230936;
        public static final int topPanel = 2131230938;
        /**
         * tv_app_content and tv_app_name are the TextViews that showDialogFor fills via setText
         * with the PromoApp's content and name string ids.
         */
        public static final int tv_app_content;
        public static final int tv_app_name;
        /**
         * tv_no only dismisses the dialog, while tv_sure dismisses it and then tries to open the
         * Play Store listing. Neither click changes the stored show time, which was recorded when
         * the dialog appeared.
         */
        public static final int tv_no;
        public static final int tv_sure;
        public static final int uniform = 2131230959;
        public static final int up = 2131230960;
        public static final int wrap_content = 2131230966;

        static {
            // Runs on the first read of any of these five fields, which in AppPromoManager is
            // findViewById(ViewIds.im_app_icon) in showDialogFor. im_app_icon (2131230823) falls
            // between icon_group and image. The four tv_ values (2131230946 to 2131230955) fall
            // between topPanel (2131230938) and uniform (2131230959), so the group keeps its
            // ascending order and its distinct values.
            im_app_icon = 2131230823;
            tv_app_content = 2131230946;
            tv_app_name = 2131230947;
            tv_no = 2131230952;
            tv_sure = 2131230955;
        }
    }

    /**
     * String ids for the dialog texts and the toast. TextView.setText(int) resolves the id through
     * the app's resources and throws Resources.NotFoundException when none matches, so a wrong
     * value only shows up when a dialog is built.
     */
    public static final class StringIds {
        public static final int abc_action_bar_home_description = 2131492864;
        public static final int abc_action_bar_home_description_format = 2131492865;
        public static final int abc_action_bar_home_subtitle_description_format = 2131492866;
        public static final int abc_action_bar_up_description = 2131492867;
        public static final int abc_action_menu_overflow_description = 2131492868;
        public static final int abc_action_mode_done = 2131492869;
        public static final int abc_activity_chooser_view_see_all = 2131492870;
        public static final int abc_activitychooserview_choose_application = 2131492871;
        public static final int abc_capital_off = 2131492872;
        public static final int abc_capital_on = 2131492873;
        public static final int abc_font_family_body_1_material = 2131492874;
        public static final int abc_font_family_body_2_material = 2131492875;
        public static final int abc_font_family_button_material = 2131492876;
        public static final int abc_font_family_caption_material = 2131492877;
        public static final int abc_font_family_display_1_material = 2131492878;
        public static final int abc_font_family_display_2_material = 2131492879;
        public static final int abc_font_family_display_3_material = 2131492880;
        public static final int abc_font_family_display_4_material = 2131492881;
        public static final int abc_font_family_headline_material = 2131492882;
        public static final int abc_font_family_menu_material = 2131492883;
        public static final int abc_font_family_subhead_material = 2131492884;
        public static final int abc_font_family_title_material = 2131492885;
        public static final int abc_search_hint = 2131492886;
        public static final int abc_searchview_description_clear = 2131492887;
        public static final int abc_searchview_description_query = 2131492888;
        public static final int abc_searchview_description_search = 2131492889;
        public static final int abc_searchview_description_submit = 2131492890;
        public static final int abc_searchview_description_voice = 2131492891;
        public static final int abc_shareactionprovider_share_with = 2131492892;
        public static final int abc_shareactionprovider_share_with_application = 2131492893;
        public static final int abc_toolbar_collapse_description = 2131492894;
        public static final int new_app = 2131492918;
        public static final int no_thanks = 2131492920;
        public static final int search_menu_title = 2131492940;
        public static final int status_bar_notification_info_overflow = 2131492946;
        public static final int try_now = 2131492948;
        /**
         * These blank finals are declared after the constants rather than in name order. Where a
         * field is declared makes no difference to its value, which comes only from the static
         * block.
         */
        public static final int empty_folder_cleaner;
        public static final int empty_folder_cleaner_tip;
        public static final int google_play_not_found;
        public static final int photo_recovery;
        public static final int photo_recovery_tip;
        public static final int sound_meter;
        public static final int sound_meter_tip;
        public static final int wifi_booster;
        public static final int wifi_booster_tip;

        static {
            // Within AppPromoManager, this runs when showPromoIfDue first reads
            // StringIds.wifi_booster while building its PromoApp array, so it has already run by
            // the time the tv_sure listener reads google_play_not_found. Each name and its _tip
            // are adjacent ids, e.g. sound_meter 2131492943 and sound_meter_tip 2131492944. The
            // PromoApp array pairs each app name with its matching tip.
            empty_folder_cleaner = 2131492905;
            empty_folder_cleaner_tip = 2131492906;
            google_play_not_found = 2131492909;
            photo_recovery = 2131492927;
            photo_recovery_tip = 2131492928;
            sound_meter = 2131492943;
            sound_meter_tip = 2131492944;
            wifi_booster = 2131492950;
            wifi_booster_tip = 2131492951;
        }
    }
}
