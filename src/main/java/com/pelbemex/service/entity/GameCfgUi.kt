/*
 * Holds one setting per named screen element, each wrapped in a GameCfgHide, GameCfgHideCustom or
 * GameCfgCustom instance. Every property has a default, so an instance can be built with no
 * arguments and then changed field by field. Because it is a data class, its equality, hashing,
 * copy and toString are all derived from these constructor properties.
 */
package com.pelbemex.service.entity

/**
 * Default arguments are evaluated again on each construction, so two instances never share a
 * default wrapper object. The properties up to game_settle_again_btn are nullable and may be set
 * to null, while those from game_bg onward are not. game_opening is the only default that passes
 * false instead of true.
 */
data class GameCfgUi(
    var gameSettle: GameCfgHide? = GameCfgHide(true),
    var ping: GameCfgHide? = GameCfgHide(true),
    var version: GameCfgHide? = GameCfgHide(true),
    var level: GameCfgHide? = GameCfgHide(true),
    var lobby_setting_btn: GameCfgHide? = GameCfgHide(true),
    var lobby_help_btn: GameCfgHide? = GameCfgHide(true),
    var lobby_players: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var lobby_player_captain_icon: GameCfgHide? = GameCfgHide(true),
    var lobby_player_kickout_icon: GameCfgHide? = GameCfgHide(true),
    var lobby_rule: GameCfgHide? = GameCfgHide(true),
    var lobby_game_setting: GameCfgHide? = GameCfgHide(true),
    var join_btn: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var cancel_join_btn: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var ready_btn: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var start_btn: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var share_btn: GameCfgHideCustom? = GameCfgHideCustom(true, true),
    var game_setting_btn: GameCfgHide? = GameCfgHide(true),
    var game_help_btn: GameCfgHide? = GameCfgHide(true),
    var game_settle_close_btn: GameCfgCustom? = GameCfgCustom(true),
    var game_settle_again_btn: GameCfgCustom? = GameCfgCustom(true),
    var game_bg: GameCfgHide = GameCfgHide(true),
    var game_table_image: GameCfgHide = GameCfgHide(true),
    var game_countdown_time: GameCfgHide = GameCfgHide(true),
    var game_selected_tips: GameCfgHide = GameCfgHide(true),
    var game_setting_select_pnl: GameCfgHide = GameCfgHide(true),
    var game_managed_image: GameCfgHide = GameCfgHide(true),
    var umo_icon: GameCfgHide = GameCfgHide(true),
    var game_opening: GameCfgHide = GameCfgHide(false),
    var game_mvp: GameCfgHide = GameCfgHide(true),
    var logo: GameCfgHide = GameCfgHide(true),
)
