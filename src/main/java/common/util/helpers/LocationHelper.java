package common.util.helpers;

import java.util.Collections;
import java.util.List;

public final class LocationHelper {

    public static <T> List<T> defaultList() {
        return Collections.emptyList();
    }
}
