// Stand-in for libpag's PAGText: the editable text of a text layer.
package org.libpag;

public class PAGText {
    public String text;
    public boolean fauxItalic;
    public boolean fauxBold;
}
