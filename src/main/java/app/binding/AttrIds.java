/*
 * Holds the ids of the two theme attributes, tileIcon then tileText, in that order.
 */
package app.binding;

import org.syrolio.box.R;

public abstract class AttrIds {
    public static final int[] themeAttrs = new int[]{
            R.attr.tileIcon, R.attr.tileText};
}
