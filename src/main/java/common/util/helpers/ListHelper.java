package common.util.helpers;

import java.util.Collections;
import java.util.List;

public final class ListHelper {

    /**
     * A shared immutable list; adding to it throws UnsupportedOperationException.
     */
    public static <T> List<T> defaultList() {
        return Collections.emptyList();
    }
}
