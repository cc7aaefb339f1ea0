/*
 * Copies entries of the module's generated R.color class into public static final int fields of
 * the same name, so callers can reach them through ColorRes2 instead of R. Each field holds a
 * resource id, not a color. Code gets the color with a lookup such as ContextCompat.getColor or
 * Resources.getColor, which resolves the id for the current configuration. The class has no other
 * state and no methods, and it is final with a private constructor, so it serves only as a
 * namespace for these ids.
 */
package com.pelbemex.module.mine;

/**
 * Color resource ids used by the mine module.
 */
public final class ColorRes2 {
    /**
     * Every field reads the R.color entry spelled exactly like its own name. Renaming or deleting
     * that resource therefore makes the matching line here fail to compile, and the field has to
     * be renamed or removed with it. Fields are kept in ASCII order of their names, with black
     * first.
     */
    public static final int black = R.color.black;
    public static final int c_0A36373D = R.color.c_0A36373D;
    public static final int c_4D000000 = R.color.c_4D000000;
    public static final int c_4DCD9B1C = R.color.c_4DCD9B1C;
    public static final int c_4DF2D078 = R.color.c_4DF2D078;
    public static final int c_66000000 = R.color.c_66000000;
    public static final int c_800084FF = R.color.c_800084FF;
    public static final int c_808080 = R.color.c_808080;
    public static final int c_80FFDF94 = R.color.c_80FFDF94;
    public static final int c_999999 = R.color.c_999999;
    public static final int c_99FFFFFF = R.color.c_99FFFFFF;
    public static final int c_B3000000 = R.color.c_B3000000;
    public static final int c_B3121010 = R.color.c_B3121010;
    public static final int c_B31414142 = R.color.c_B31414142;
    public static final int c_B3CD9B1C = R.color.c_B3CD9B1C;
    public static final int c_B3F2D078 = R.color.c_B3F2D078;
    public static final int c_B3FFFFFF = R.color.c_B3FFFFFF;
    public static final int c_BF0084FF = R.color.c_BF0084FF;
    /**
     * c_CD9B1C and c_FFCD9B1C are two distinct R entries with two distinct ids, as are c_F2D078
     * and c_FFF2D078 further down. A similar name does not let one stand in for the other.
     */
    public static final int c_CD9B1C = R.color.c_CD9B1C;
    public static final int c_F2D078 = R.color.c_F2D078;
    public static final int c_F504D172 = R.color.c_F504D172;
    public static final int c_FF000000 = R.color.c_FF000000;
    public static final int c_FF007AFF = R.color.c_FF007AFF;
    public static final int c_FF0084FF = R.color.c_FF0084FF;
    public static final int c_FF04CCAB = R.color.c_FF04CCAB;
    public static final int c_FF120E23 = R.color.c_FF120E23;
    public static final int c_FF1C1C1C = R.color.c_FF1C1C1C;
    public static final int c_FF333057 = R.color.c_FF333057;
    public static final int c_FF333333 = R.color.c_FF333333;
    public static final int c_FF3C8FF9 = R.color.c_FF3C8FF9;
    public static final int c_FF50BBE7 = R.color.c_FF50BBE7;
    public static final int c_FF5582DC = R.color.c_FF5582DC;
    public static final int c_FF55DCA8 = R.color.c_FF55DCA8;
    public static final int c_FF7A4900 = R.color.c_FF7A4900;
    public static final int c_FF7A5600 = R.color.c_FF7A5600;
    public static final int c_FF808080 = R.color.c_FF808080;
    public static final int c_FF8255DC = R.color.c_FF8255DC;
    public static final int c_FF8588FC = R.color.c_FF8588FC;
    public static final int c_FF87E750 = R.color.c_FF87E750;
    public static final int c_FF8D8EFB = R.color.c_FF8D8EFB;
    public static final int c_FF9150E7 = R.color.c_FF9150E7;
    public static final int c_FF989898 = R.color.c_FF989898;
    public static final int c_FF997B50 = R.color.c_FF997B50;
    public static final int c_FF9F8FFC = R.color.c_FF9F8FFC;
    public static final int c_FFA47B1A = R.color.c_FFA47B1A;
    public static final int c_FFA47D1C = R.color.c_FFA47D1C;
    public static final int c_FFB277E5 = R.color.c_FFB277E5;
    public static final int c_FFCD9B1C = R.color.c_FFCD9B1C;
    public static final int c_FFD4B360 = R.color.c_FFD4B360;
    public static final int c_FFD69500 = R.color.c_FFD69500;
    public static final int c_FFDC6A55 = R.color.c_FFDC6A55;
    public static final int c_FFE191FF = R.color.c_FFE191FF;
    public static final int c_FFE79D50 = R.color.c_FFE79D50;
    public static final int c_FFF0F0F0 = R.color.c_FFF0F0F0;
    public static final int c_FFF2D078 = R.color.c_FFF2D078;
    public static final int c_FFF2D8B8 = R.color.c_FFF2D8B8;
    public static final int c_FFF2F2F2 = R.color.c_FFF2F2F2;
    public static final int c_FFF3B20B = R.color.c_FFF3B20B;
    public static final int c_FFF5F5F5 = R.color.c_FFF5F5F5;
    public static final int c_FFF7F7F7 = R.color.c_FFF7F7F7;
    public static final int c_FFF8F8F8 = R.color.c_FFF8F8F8;
    public static final int c_FFFA5151 = R.color.c_FFFA5151;
    public static final int c_FFFAE64F = R.color.c_FFFAE64F;
    public static final int c_FFFAFAFA = R.color.c_FFFAFAFA;
    public static final int c_FFFC8E78 = R.color.c_FFFC8E78;
    public static final int c_FFFD8FA8 = R.color.c_FFFD8FA8;
    public static final int c_FFFF6666 = R.color.c_FFFF6666;
    public static final int c_FFFF8FAB = R.color.c_FFFF8FAB;
    public static final int c_FFFFB629 = R.color.c_FFFFB629;
    public static final int c_FFFFCC00 = R.color.c_FFFFCC00;
    public static final int c_FFFFD18B = R.color.c_FFFFD18B;
    public static final int c_FFFFDA7A = R.color.c_FFFFDA7A;
    public static final int c_FFFFDF94 = R.color.c_FFFFDF94;
    public static final int c_FFFFFFFF = R.color.c_FFFFFFFF;
    /**
     * c_ff121010 follows c_FFFFFFFF because lower-case 'f' (0x66) sorts after upper-case 'F'
     * (0x46). Java names are case-sensitive, so c_fff2f2f2 and c_FFF2F2F2 exist as two fields that
     * read two separate resources.
     */
    public static final int c_ff121010 = R.color.c_ff121010;
    public static final int c_fff2f2f2 = R.color.c_fff2f2f2;
    /**
     * The c_n fields follow the same rule as the rest: each reads the R.color entry whose name
     * matches its own character for character.
     */
    public static final int c_n1000000 = R.color.c_n1000000;
    public static final int c_n20000000 = R.color.c_n20000000;
    public static final int c_n35000000 = R.color.c_n35000000;
    public static final int c_n48FFFFFF = R.color.c_n48FFFFFF;
    public static final int c_n50000000 = R.color.c_n50000000;
    public static final int c_n79FFFFFF = R.color.c_n79FFFFFF;
    public static final int c_n80FFFFFF = R.color.c_n80FFFFFF;
    /**
     * c_transparent, red_checked_color and white come last because 't' sorts after 'n', and both
     * 'r' and 'w' sort after 'c'.
     */
    public static final int c_transparent = R.color.c_transparent;
    public static final int red_checked_color = R.color.red_checked_color;
    public static final int white = R.color.white;

    /**
     * With a private constructor and a final class, no instance or subclass can be made from
     * outside, so all access goes through the static fields.
     */
    private ColorRes2() {
    }
}
