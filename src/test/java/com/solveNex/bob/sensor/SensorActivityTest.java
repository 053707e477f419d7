/*
 * Robolectric tests for SensorActivity that feed fake accelerometer readings through the shadow
 * sensor manager and read back the status and dice texts. They check that the activity is the
 * launch activity and only reacts while resumed, and that a tilt of -2 shows "Bergerak". A later
 * tilt of -1 shows "Diam" with a face from 1 to 6.
 */
package com.solveNex.bob.sensor;

import static org.junit.Assert.*;

import android.hardware.*;
import java.util.TreeSet;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    ActivityController<SensorActivity> controller = Robolectric.buildActivity(SensorActivity.class);
    SensorActivity activity = controller.get();
    ShadowSensorManager sensors = Shadows.shadowOf(activity.getSystemService(SensorManager.class));

    {
        sensors.addSensor(accelerometer);
        controller.setup();
    }

    String tilt(float x) {
        // Sends accuracy 3 and only an x value, then joins both texts into one string.
        sensors.sendSensorEventToListeners(new SensorEvent(accelerometer, 3, 0, new float[] {x}));
        return activity.statusText.getText() + "" + activity.diceText.getText();
    }

    @Test
    public void launchListensUnlessPausedAndShowsAccuracy() {
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage("com.solveNex.bob.sensor").getComponent());
        controller.pause();
        // While paused, the event changes nothing, so both texts stay empty.
        assertEquals("", tilt(-2));
        controller.resume();
        assertEquals("Bergerak", tilt(-2));
        activity.onAccuracyChanged(accelerometer, 3);
        // The accuracy appears as a float, so 3 becomes "3.0".
        assertEquals(accelerometer.getName() + "3.0", "" + activity.statusText.getText());
    }

    @Test
    public void tiltRollsOneToSixShownWhenStill() {
        assertEquals("Diam1", tilt(0));
        assertEquals("Bergerak1", tilt(-2));
        TreeSet<String> faces = new TreeSet<>();
        // Each round moves, then settles, so a face is shown; 200 rounds are expected to hit all
        // six.
        for (int i = 0; i < 200; i++) {
            tilt(-2);
            faces.add(tilt(-1));
        }
        assertEquals("[Diam1, Diam2, Diam3, Diam4, Diam5, Diam6]", faces.toString());
    }
}
