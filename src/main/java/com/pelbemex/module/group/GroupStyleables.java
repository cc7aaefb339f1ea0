/*
 * Republishes the group module's styleable attribute arrays and indexes from R as static fields of
 * one holder. Each int[] lists the attributes to request from obtainStyledAttributes. Each int
 * beside it is a position inside that array, so an index only means something together with the
 * array whose name it starts with.
 */
package com.pelbemex.module.group;

/**
 * Styleable attribute arrays and indexes used by the group module.
 */
public final class GroupStyleables {
    /**
     * Refers to the same array object as R.styleable.FingerTitleView, so a write to one of its
     * entries is also seen through R.
     */
    public static final int[] FingerTitleView = R.styleable.FingerTitleView;
    /**
     * Position of ft_end_icon_id inside FingerTitleView: a TypedArray obtained with that array is
     * read at this index, e.g. getResourceId(FingerTitleView_ft_end_icon_id, 0).
     */
    public static final int FingerTitleView_ft_end_icon_id = R.styleable.FingerTitleView_ft_end_icon_id;
    public static final int FingerTitleView_ft_height = R.styleable.FingerTitleView_ft_height;
    public static final int FingerTitleView_ft_right_text = R.styleable.FingerTitleView_ft_right_text;
    public static final int FingerTitleView_ft_right_text_bg_color = R.styleable.FingerTitleView_ft_right_text_bg_color;
    public static final int FingerTitleView_ft_right_text_bg_radius = R.styleable.FingerTitleView_ft_right_text_bg_radius;
    public static final int FingerTitleView_ft_right_text_color = R.styleable.FingerTitleView_ft_right_text_color;
    public static final int FingerTitleView_ft_right_text_height = R.styleable.FingerTitleView_ft_right_text_height;
    public static final int FingerTitleView_ft_right_text_padding = R.styleable.FingerTitleView_ft_right_text_padding;
    public static final int FingerTitleView_ft_right_text_size = R.styleable.FingerTitleView_ft_right_text_size;
    public static final int FingerTitleView_ft_start_icon_id = R.styleable.FingerTitleView_ft_start_icon_id;
    public static final int FingerTitleView_ft_title = R.styleable.FingerTitleView_ft_title;
    public static final int FingerTitleView_ft_title_height = R.styleable.FingerTitleView_ft_title_height;
    public static final int FingerTitleView_ft_title_width = R.styleable.FingerTitleView_ft_title_width;
    /**
     * The LotteryView indexes that follow are positions in this array and give the wrong
     * attributes if used with FingerTitleView.
     */
    public static final int[] LotteryView = R.styleable.LotteryView;
    public static final int LotteryView_lottery_bg = R.styleable.LotteryView_lottery_bg;
    public static final int LotteryView_lottery_duration = R.styleable.LotteryView_lottery_duration;
    public static final int LotteryView_lottery_num = R.styleable.LotteryView_lottery_num;
    public static final int LotteryView_lottery_per_num = R.styleable.LotteryView_lottery_per_num;
    public static final int[] PelbemexGSYVideoView = R.styleable.PelbemexGSYVideoView;
    public static final int PelbemexGSYVideoView_pelbemex_show_type = R.styleable.PelbemexGSYVideoView_pelbemex_show_type;

    /**
     * Private, so the holder is never instantiated.
     */
    private GroupStyleables() {
    }
}
