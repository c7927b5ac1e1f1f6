package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void deviceJsonHoldsModelSdkAndPlatform() throws Exception {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("Phone");
        String model = DeviceInfo.getDeviceModel();
        // Only the ends are pinned: the model starts with the manufacturer and ends with the model
        // name.
        assertTrue(model.startsWith("Maker") && model.endsWith("Phone"));

        JSONObject json = DeviceInfo.buildDeviceJson();
        JSONArray names = json.names();
        assertEquals(3, names.length());
        // Values are read in names() order, which for this JSONObject follows insertion order.
        List<Object> values = Arrays.asList(json.get(names.getString(0)), json.get(names.getString(1)), json.get(names.getString(2)));
        assertEquals(Arrays.asList(model, String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getPlatformName()), values);
    }

    @Test
    public void errorIsLoggedOnlyWithAnException() {
        ShadowLog.clear();
        // A null throwable logs nothing, and logInfo never logs.
        ErrorLog.logError("quiet", null);
        ErrorLog.logInfo("info");
        assertTrue(ShadowLog.getLogs().isEmpty());
        Exception failure = new Exception("failure");
        ErrorLog.logError("loud", failure);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("loud", logs.get(0).msg);
        assertEquals(failure, logs.get(0).throwable);
    }
}
