package helpers;

import java.util.HashMap;

public final class MapHelper {
    private MapHelper() {
    }

    /** Puts tag1 to id1 and tag2 to id2 into map. */
    public static void putPairs(int id1, HashMap map, String tag1, int id2, String tag2) {
        map.put(tag1, Integer.valueOf(id1));
        map.put(tag2, Integer.valueOf(id2));
    }
}
