/*
 * Adds all of from to to, and does nothing when from is null.
 */
package net.duohuo.core.util;

import java.util.List;

public class ListUtil {
    public static <T> void addAll(List<T> to, List<? extends T> from) {
        if (from != null) to.addAll(from);
    }
}
