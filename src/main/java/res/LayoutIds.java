/*
 * Layout resource ids as compile-time int constants that rise in the listed order; the private
 * constructor blocks instantiation.
 */
package res;

/**
 * Layout ids.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int brvah_quick_view_load_more = 2131558636;

    public static final int custom_dialog = 2131558691;

    /**
     * These two ids are adjacent; the four notification template ids after them are not all one
     * apart.
     */
    public static final int notification_action = 2131559181;

    public static final int notification_action_tombstone = 2131559182;

    public static final int notification_template_custom_big = 2131559189;

    public static final int notification_template_icon_group = 2131559190;

    public static final int notification_template_part_chronometer = 2131559194;

    public static final int notification_template_part_time = 2131559195;

}
