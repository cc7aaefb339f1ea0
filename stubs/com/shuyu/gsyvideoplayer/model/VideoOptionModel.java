// Stand-in for GSYVideoPlayer's VideoOptionModel: one player option (category, name, value).
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    /**
     * Only one boxed value is kept here, whereas the library keeps separate int and string fields.
     */
    private final Object value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public int getCategory() { return category; }

    public String getName() { return name; }

    public Object getValue() { return value; }
}
