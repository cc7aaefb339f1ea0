/*
 * Holds named int identifiers as static constants in a class that cannot be instantiated from
 * outside. Names follow ASCII order, where digits and uppercase letters sort before the
 * underscore, and values rise in step with that order, with gaps. Six constants are declared
 * without a value and get it in the static block; the rest are compile-time constants.
 */
package app.resources;

public final class Id {
    public static final int accessibility_action_clickable_span = 2131362419;
    /**
     * The 32 accessibility_custom_action entries, 0 through 31, fill the contiguous run 2131362420
     * to 2131362451 (2131362451 - 2131362420 + 1 = 32). They are numbered in string order, so _1
     * and _10 through _19 come before _2, and accessibility_custom_action_2 is 2131362432, not
     * 2131362421.
     */
    public static final int accessibility_custom_action_0 = 2131362420;
    public static final int accessibility_custom_action_1 = 2131362421;
    public static final int accessibility_custom_action_10 = 2131362422;
    public static final int accessibility_custom_action_11 = 2131362423;
    public static final int accessibility_custom_action_12 = 2131362424;
    public static final int accessibility_custom_action_13 = 2131362425;
    public static final int accessibility_custom_action_14 = 2131362426;
    public static final int accessibility_custom_action_15 = 2131362427;
    public static final int accessibility_custom_action_16 = 2131362428;
    public static final int accessibility_custom_action_17 = 2131362429;
    public static final int accessibility_custom_action_18 = 2131362430;
    public static final int accessibility_custom_action_19 = 2131362431;
    public static final int accessibility_custom_action_2 = 2131362432;
    public static final int accessibility_custom_action_20 = 2131362433;
    public static final int accessibility_custom_action_21 = 2131362434;
    public static final int accessibility_custom_action_22 = 2131362435;
    public static final int accessibility_custom_action_23 = 2131362436;
    public static final int accessibility_custom_action_24 = 2131362437;
    public static final int accessibility_custom_action_25 = 2131362438;
    public static final int accessibility_custom_action_26 = 2131362439;
    public static final int accessibility_custom_action_27 = 2131362440;
    public static final int accessibility_custom_action_28 = 2131362441;
    public static final int accessibility_custom_action_29 = 2131362442;
    public static final int accessibility_custom_action_3 = 2131362443;
    public static final int accessibility_custom_action_30 = 2131362444;
    public static final int accessibility_custom_action_31 = 2131362445;
    public static final int accessibility_custom_action_4 = 2131362446;
    public static final int accessibility_custom_action_5 = 2131362447;
    public static final int accessibility_custom_action_6 = 2131362448;
    public static final int accessibility_custom_action_7 = 2131362449;
    public static final int accessibility_custom_action_8 = 2131362450;
    public static final int accessibility_custom_action_9 = 2131362451;
    /**
     * action0 at 2131362503 follows accessibility_custom_action_9 at 2131362451 with a gap of 52,
     * so the value of the next name cannot be found by adding one across groups.
     */
    public static final int action0 = 2131362503;
    public static final int action_bar = 2131362507;
    public static final int action_bar_activity_content = 2131362508;
    public static final int action_bar_container = 2131362509;
    public static final int action_bar_root = 2131362510;
    public static final int action_bar_spinner = 2131362511;
    public static final int action_bar_subtitle = 2131362512;
    public static final int action_bar_title = 2131362513;
    public static final int action_container = 2131362514;
    public static final int action_context_bar = 2131362515;
    public static final int action_divider = 2131362516;
    public static final int action_image = 2131362517;
    public static final int action_menu_divider = 2131362518;
    public static final int action_menu_presenter = 2131362519;
    public static final int action_mode_bar = 2131362520;
    public static final int action_mode_bar_stub = 2131362521;
    public static final int action_mode_close_button = 2131362522;
    public static final int action_text = 2131362523;
    public static final int actions = 2131362524;
    public static final int activity_chooser_view_content = 2131362526;
    public static final int add = 2131362537;
    public static final int alertTitle = 2131362591;
    public static final int async = 2131362619;
    public static final int blocking = 2131362749;
    public static final int bottom = 2131362818;
    public static final int box_count = 2131362947;
    public static final int browser_actions_header_text = 2131362960;
    public static final int browser_actions_menu_item_icon = 2131362961;
    public static final int browser_actions_menu_item_text = 2131362962;
    public static final int browser_actions_menu_items = 2131362963;
    public static final int browser_actions_menu_view = 2131362964;
    public static final int button = 2131363373;
    public static final int buttonPanel = 2131363374;
    public static final int cancel_action = 2131363396;
    /**
     * Blank final filled in the static block with 2131363397, one above cancel_action, so the
     * rising order still holds even though the value is not written here.
     */
    public static final int cancel_button;
    public static final int center = 2131363417;
    public static final int checkbox = 2131363432;
    public static final int checked = 2131363433;
    public static final int chronometer = 2131363436;
    /**
     * This and the next two blank finals are assigned 2131363497 to 2131363499 in the static
     * block, which places them just below com_facebook_smart_instructions_0 at 2131363500.
     */
    public static final int com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = 2131363500;
    public static final int com_facebook_smart_instructions_or = 2131363501;
    /**
     * Blank final set to 2131363526 in the static block, between
     * com_facebook_smart_instructions_or and content.
     */
    public static final int confirmation_code;
    public static final int content = 2131363537;
    public static final int contentPanel = 2131363540;
    public static final int custom = 2131363628;
    public static final int customPanel = 2131363629;
    public static final int decor_content_parent = 2131363672;
    public static final int default_activity_button = 2131363673;
    public static final int dialog_button = 2131363853;
    public static final int edit_query = 2131363898;
    public static final int end = 2131363910;
    public static final int end_padder = 2131363912;
    public static final int expand_activities_button = 2131363981;
    public static final int expanded_menu = 2131363983;
    public static final int forever = 2131364396;
    public static final int fragment_container_view_tag = 2131364399;
    public static final int group_divider = 2131364702;
    public static final int home = 2131364818;
    public static final int icon = 2131364834;
    public static final int icon_group = 2131364837;
    public static final int image = 2131364915;
    public static final int info = 2131364956;
    public static final int inline = 2131364958;
    public static final int italic = 2131364986;
    public static final int left = 2131365361;
    public static final int line1 = 2131365382;
    public static final int line3 = 2131365383;
    /**
     * listMode (2131365405) comes before list_item (2131365410) because uppercase M sorts before
     * the underscore.
     */
    public static final int listMode = 2131365405;
    public static final int list_item = 2131365410;
    public static final int media_actions = 2131365652;
    public static final int message = 2131365664;
    public static final int multiply = 2131365810;
    public static final int none = 2131365835;
    public static final int normal = 2131365836;
    public static final int notification_background = 2131365841;
    public static final int notification_main_column = 2131365842;
    public static final int notification_main_column_container = 2131365843;
    public static final int off = 2131365849;
    public static final int on = 2131365852;
    public static final int open_graph = 2131365859;
    public static final int page = 2131365897;
    public static final int parentPanel = 2131365902;
    /**
     * Blank final set to 2131366155 in the static block, one below progress_circular.
     */
    public static final int progress_bar;
    public static final int progress_circular = 2131366156;
    public static final int progress_horizontal = 2131366157;
    public static final int radio = 2131366205;
    public static final int right = 2131366572;
    public static final int right_icon = 2131366574;
    public static final int right_side = 2131366575;
    public static final int screen = 2131366707;
    public static final int scrollIndicatorDown = 2131366709;
    public static final int scrollIndicatorUp = 2131366710;
    public static final int scrollView = 2131366711;
    public static final int search_badge = 2131366716;
    public static final int search_bar = 2131366717;
    public static final int search_button = 2131366718;
    public static final int search_close_btn = 2131366719;
    public static final int search_edit_frame = 2131366720;
    public static final int search_go_btn = 2131366722;
    public static final int search_mag_icon = 2131366723;
    public static final int search_plate = 2131366724;
    public static final int search_src_text = 2131366726;
    public static final int search_voice_btn = 2131366727;
    public static final int select_dialog_listview = 2131366765;
    public static final int shortcut = 2131366803;
    public static final int spacer = 2131366858;
    public static final int special_effects_controller_view_tag = 2131366859;
    public static final int split_action_bar = 2131366863;
    public static final int src_atop = 2131366868;
    public static final int src_in = 2131366869;
    public static final int src_over = 2131366870;
    public static final int standard = 2131366878;
    public static final int start = 2131366887;
    public static final int status_bar_latest_event_content = 2131366925;
    public static final int submenuarrow = 2131366931;
    public static final int submit_area = 2131366932;
    public static final int tabMode = 2131366949;
    public static final int tag_accessibility_actions = 2131366964;
    public static final int tag_accessibility_clickable_spans = 2131366965;
    public static final int tag_accessibility_heading = 2131366966;
    public static final int tag_accessibility_pane_title = 2131366967;
    public static final int tag_screen_reader_focusable = 2131366972;
    public static final int tag_transition_group = 2131366975;
    public static final int tag_unhandled_key_event_manager = 2131366976;
    public static final int tag_unhandled_key_listeners = 2131366977;
    public static final int text = 2131367004;
    public static final int text2 = 2131367005;
    /**
     * textSpacerNoButtons follows text2 because the digit 2 sorts before uppercase S.
     */
    public static final int textSpacerNoButtons = 2131367007;
    public static final int textSpacerNoTitle = 2131367008;
    public static final int time = 2131367029;
    public static final int title = 2131367033;
    public static final int titleDividerNoCustom = 2131367036;
    public static final int title_template = 2131367044;
    public static final int top = 2131367063;
    public static final int topPanel = 2131367089;
    public static final int unchecked = 2131367330;
    public static final int uniform = 2131367332;
    public static final int unknown = 2131367333;
    public static final int up = 2131367335;
    public static final int view_tree_lifecycle_owner = 2131367399;
    public static final int view_tree_saved_state_registry_owner = 2131367401;
    public static final int view_tree_view_model_store_owner = 2131367402;
    public static final int visible_removing_fragment_view_tag = 2131367407;
    public static final int wrap_content = 2131367475;

    static {
        cancel_button = 2131363397;
        com_facebook_device_auth_instructions = 2131363497;
        com_facebook_fragment_container = 2131363498;
        com_facebook_login_fragment_progress_bar = 2131363499;
        confirmation_code = 2131363526;
        progress_bar = 2131366155;
    }

    /**
     * Private and empty, so the class is never instantiated from outside and its members are used
     * only as static fields.
     */
    private Id() {
    }
}
