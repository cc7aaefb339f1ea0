/*
 * Maps names to drawable resource ids in R, each copied once when the class initializes, so code
 * in the module can write DrawableRes.x. The ints are ids, so load the drawable with
 * ContextCompat.getDrawable or pass the id to setImageResource or setBackgroundResource.
 */
package com.pelbemex.module.group;

/**
 * Drawable resource ids used by the group module.
 */
public final class DrawableRes {
    /**
     * Each field must name an existing drawable entry. A missing or renamed resource makes this
     * line fail to compile rather than fail at run time.
     */
    public static final int basic_stroke_b592fe_circle = R.drawable.basic_stroke_b592fe_circle;
    public static final int bg_main_top = R.drawable.bg_main_top;
    public static final int game_ic_magic_choose = R.drawable.game_ic_magic_choose;
    public static final int game_ic_mode_choose = R.drawable.game_ic_mode_choose;
    public static final int game_ic_token_choose = R.drawable.game_ic_token_choose;
    public static final int ic_sud_ludo_player_new_bg = R.drawable.ic_sud_ludo_player_new_bg;
    public static final int ic_sud_ludo_player_normal = R.drawable.ic_sud_ludo_player_normal;
    public static final int ic_zego_777_close = R.drawable.ic_zego_777_close;
    public static final int ic_zego_game_777_bg = R.drawable.ic_zego_game_777_bg;
    /**
     * The normal and selected check images are separate ids, and this class holds no state for
     * choosing between them.
     */
    public static final int ic_zego_game_check_normal = R.drawable.ic_zego_game_check_normal;
    public static final int ic_zego_game_check_selected = R.drawable.ic_zego_game_check_selected;
    public static final int icon_ludo_help_circle = R.drawable.icon_ludo_help_circle;
    public static final int img_bg_game_long_bg_blue = R.drawable.img_bg_game_long_bg_blue;
    public static final int img_bg_game_long_bg_purple = R.drawable.img_bg_game_long_bg_purple;
    public static final int img_game_rank_bg = R.drawable.img_game_rank_bg;
    public static final int img_ludo_popup_stake_bg = R.drawable.img_ludo_popup_stake_bg;
    public static final int img_top_one = R.drawable.img_top_one;
    public static final int main_back_white = R.drawable.main_back_white;
    public static final int mine_room_lock = R.drawable.mine_room_lock;
    public static final int sud_game_ic_chat_bg = R.drawable.sud_game_ic_chat_bg;
    public static final int sud_game_ic_chat_close = R.drawable.sud_game_ic_chat_close;
    public static final int sud_game_ic_chat_open = R.drawable.sud_game_ic_chat_open;
    public static final int sud_game_ic_set_bg_ludo = R.drawable.sud_game_ic_set_bg_ludo;
    public static final int sud_game_ic_set_bg_uno = R.drawable.sud_game_ic_set_bg_uno;
    public static final int sud_game_ic_stake_bet = R.drawable.sud_game_ic_stake_bet;
    public static final int sud_game_record_record = R.drawable.sud_game_record_record;
    public static final int sud_game_record_record_close = R.drawable.sud_game_record_record_close;
    public static final int sud_game_record_top_bg = R.drawable.sud_game_record_top_bg;

    /**
     * The private constructor keeps the class from being instantiated. Every member is static and
     * set once.
     */
    private DrawableRes() {
    }
}
