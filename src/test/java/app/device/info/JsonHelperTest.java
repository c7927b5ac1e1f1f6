package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * At hdpi the density is 1.5, so pixel values are divided by 1.5: 150, 30, 300, 60 become 100, 20,
 * 200, 40 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class JsonHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The values of an object in the order they were put. */
    private static Object[] values(JSONObject json) throws Exception {
        JSONArray names = json.names();
        Object[] values = new Object[names.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = json.get(names.getString(i));
        }
        return values;
    }

    private static JSONObject view(int left, String tag, String... strings) {
        // Every test view is 30 by 30 px, so views differ only in the left edge, tag and strings.
        JSONObject view = JsonHelper.boundsToJson(left, 0, 30, 30);
        JsonHelper.putTag(view, tag);
        JsonHelper.putList(view, Arrays.asList(strings));
        return view;
    }

    @Test
    public void viewTreeIsWrittenInDp() throws Exception {
        JsonHelper.initDisplay(context);
        JSONObject parent = JsonHelper.boundsToJson(150, 30, 300, 60);
        assertEquals(Arrays.asList(100.0, 20.0, 200.0, 40.0), Arrays.asList(values(parent)));

        JSONObject child = new JSONObject();
        JsonHelper.putTag(child, "tag");
        JsonHelper.putList(child, Arrays.asList("a", "b"));
        JsonHelper.putSafely(child, "key", 7);
        // Putting null removes the key, which leaves two entries.
        JsonHelper.putSafely(child, "key", null);
        Object[] childValues = values(child);
        assertEquals("tag", childValues[0]);
        assertEquals("[\"a\",\"b\"]", childValues[1].toString());
        assertEquals(2, childValues.length);

        JSONObject second = new JSONObject();
        JsonHelper.appendObject(parent, child);
        JsonHelper.appendObject(parent, second);
        // Children sit at index 4, after the four bounds values. The check uses ==, so the same
        // instances are stored.
        JSONArray children = (JSONArray) values(parent)[4];
        assertEquals(2, children.length());
        assertTrue(children.get(0) == child && children.get(1) == second);
    }

    @Test
    public void sameViewNeedsEqualBoundsTagStringsAndChildren() {
        assertTrue(JsonHelper.isSameView(null, null));
        assertFalse(JsonHelper.isSameView(view(0, "t"), null));
        // Two empty objects count as the same view.
        assertTrue(JsonHelper.isSameView(new JSONObject(), new JSONObject()));
        assertTrue(JsonHelper.isSameView(view(0, "t", "a"), view(0, "t", "a")));
        assertFalse(JsonHelper.isSameView(view(0, "t"), view(3, "t")));
        assertFalse(JsonHelper.isSameView(view(0, "t"), view(0, "u")));
        assertFalse(JsonHelper.isSameView(view(0, "t", "a"), view(0, "t", "b")));
        assertFalse(JsonHelper.isSameView(view(0, "t", "a"), view(0, "t", "a", "b")));

        JSONObject parentA = view(0, "p");
        JSONObject parentB = view(0, "p");
        JsonHelper.appendObject(parentA, view(1, "x"));
        JsonHelper.appendObject(parentA, view(2, "y"));
        JsonHelper.appendObject(parentB, view(1, "x"));
        assertFalse(JsonHelper.isSameView(parentA, parentB));
        JsonHelper.appendObject(parentB, view(2, "y"));
        assertTrue(JsonHelper.isSameView(parentA, parentB));

        JSONObject reordered = view(0, "p");
        JsonHelper.appendObject(reordered, view(2, "y"));
        JsonHelper.appendObject(reordered, view(1, "x"));
        // Children are compared in order, so the same children swapped do not match.
        assertFalse(JsonHelper.isSameView(parentA, reordered));
    }

    @Test
    public void screenSizeComesFromTheWindowService() throws Exception {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // The wrapper returns the window manager for every service name.
        JsonHelper.initDisplay(new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return windowManager;
            }
        });
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        JSONObject json = new JSONObject();
        JsonHelper.putScreenSize(json);
        // The real display size at density 1.5: 480 px becomes 320.0 dp.
        assertEquals(Arrays.asList(size.x / 1.5, size.y / 1.5), Arrays.asList(values(json)));

        // With the plain application context the size is written as 0.0, 0.0. The same json is
        // reused, so both keys are overwritten and it still holds two.
        JsonHelper.initDisplay(context);
        JsonHelper.putScreenSize(json);
        assertEquals(Arrays.asList(0.0, 0.0), Arrays.asList(values(json)));
    }
}
