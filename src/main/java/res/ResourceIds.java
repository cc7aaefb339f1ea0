/*
 * View and tag resource ids held as static final int constants, which the compiler copies into
 * each caller, so a changed value only reaches code recompiled against it. Values rise strictly in
 * the listed order, and that order follows the character order of the names, uppercase before
 * lowercase.
 */
package res;

/**
 * View ids.
 */

public final class ResourceIds {

    /**
     * Private so the holder cannot be instantiated; only its constants are read.
     */
    private ResourceIds() {
    }

    /**
     * The four BaseQuickAdapter_* ids run consecutively from 2131361796 to 2131361799.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361796;

    public static final int BaseQuickAdapter_dragging_support = 2131361797;

    public static final int BaseQuickAdapter_swiping_support = 2131361798;

    public static final int BaseQuickAdapter_viewholder_support = 2131361799;

    /**
     * Sits one below accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131362419;

    /**
     * Custom action ids follow the names' text order, not N: _1 is 2131362421, _10 is 2131362422
     * and _2 is 2131362432, so an id cannot be computed as the _0 value plus N.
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
     * From here values leave gaps, so neighbouring names are not always one apart:
     * action_container is 2131362514 but action_divider is 2131362516.
     */
    public static final int action_container = 2131362514;

    public static final int action_divider = 2131362516;

    public static final int action_image = 2131362517;

    public static final int action_text = 2131362523;

    public static final int actions = 2131362524;

    public static final int async = 2131362619;

    public static final int blocking = 2131362749;

    public static final int bottom = 2131362818;

    public static final int chronometer = 2131363436;

    public static final int dataBinding = 2131363658;

    public static final int dialog_button = 2131363853;

    public static final int end = 2131363910;

    public static final int forever = 2131364396;

    public static final int icon = 2131364834;

    public static final int icon_group = 2131364837;

    public static final int info = 2131364956;

    public static final int italic = 2131364986;

    public static final int item_touch_helper_previous_elevation = 2131365184;

    public static final int left = 2131365361;

    /**
     * line1 and line3 are adjacent, 2131365382 and 2131365383, with no line2 constant between
     * them.
     */
    public static final int line1 = 2131365382;

    public static final int line3 = 2131365383;

    /**
     * The four load-more view ids are consecutive, 2131365447 to 2131365450.
     */
    public static final int load_more_load_complete_view = 2131365447;

    public static final int load_more_load_end_view = 2131365448;

    public static final int load_more_load_fail_view = 2131365449;

    public static final int load_more_loading_view = 2131365450;

    /**
     * loading_progress and loading_text are adjacent, 2131365454 and 2131365455.
     */
    public static final int loading_progress = 2131365454;

    public static final int loading_text = 2131365455;

    public static final int none = 2131365835;

    public static final int normal = 2131365836;

    /**
     * The three notification view ids are consecutive, 2131365841 to 2131365843.
     */
    public static final int notification_background = 2131365841;

    public static final int notification_main_column = 2131365842;

    public static final int notification_main_column_container = 2131365843;

    /**
     * right is 2131366572 but right_icon is 2131366574; only right_icon and right_side are
     * adjacent.
     */
    public static final int right = 2131366572;

    public static final int right_icon = 2131366574;

    public static final int right_side = 2131366575;

    public static final int start = 2131366887;

    /**
     * The four tag_accessibility_* ids run from 2131366964 to 2131366967; the tag ids after them
     * skip values.
     */
    public static final int tag_accessibility_actions = 2131366964;

    public static final int tag_accessibility_clickable_spans = 2131366965;

    public static final int tag_accessibility_heading = 2131366966;

    public static final int tag_accessibility_pane_title = 2131366967;

    public static final int tag_screen_reader_focusable = 2131366972;

    public static final int tag_transition_group = 2131366975;

    /**
     * The two unhandled-key tag ids are adjacent, 2131366976 and 2131366977.
     */
    public static final int tag_unhandled_key_event_manager = 2131366976;

    public static final int tag_unhandled_key_listeners = 2131366977;

    /**
     * text and text2 are adjacent, 2131367004 and 2131367005.
     */
    public static final int text = 2131367004;

    public static final int text2 = 2131367005;

    public static final int time = 2131367029;

    public static final int title = 2131367033;

    public static final int top = 2131367063;

    /**
     * Largest value in the holder, so the listed order puts it last.
     */
    public static final int tv_prompt = 2131367291;
}
