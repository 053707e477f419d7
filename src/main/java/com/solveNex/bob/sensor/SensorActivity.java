/*
 * Shows a dice number driven by the accelerometer's x-axis reading. Each sensor event either rolls
 * a fresh number into diceNumber while the reading is below -1, or otherwise displays the last
 * number rolled. The listener is registered in onCreate and onResume and removed in onPause.
 */
package com.solveNex.bob.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.Random;

public class SensorActivity extends AppCompatActivity implements SensorEventListener {

    TextView  statusText, diceText;
    /**
     * Starts at 1, so the screen shows 1 until a roll happens.
     */
    int diceNumber = 1;
    Sensor accelerometer;
    SensorManager sensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor);

        diceText = findViewById(R.id.angkaya);
        statusText = findViewById(R.id.helloboy);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        sensorManager.getSensorList(Sensor.TYPE_ALL);

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

    }

    public void onSensorChanged(SensorEvent event) {
        // Tilting the device rolls a new number; the result is shown once it is held still
        if (event.values[0] < -1) {
            statusText.setText("Bergerak");
            // nextInt(6) gives 0 to 5, so adding 1 yields 1 to 6; every event below -1 rerolls, so
            // the last roll wins.
            diceNumber = new Random().nextInt(6) + 1;
        }
        else {
            // Any reading of -1 or above lands here, e.g. -0.5 or 5.0, so tilting the other way
            // counts as still.
            statusText.setText("Diam");
            diceText.setText(String.valueOf(diceNumber));
        }

    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The int accuracy prints as a float straight after the name, e.g. 3 becomes "3.0".
        statusText.setText(sensor.getName()+ Float.toString(accuracy));
        statusText.invalidate();
    }

    @Override
    protected void onResume() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this, accelerometer);
        super.onPause();
    }
}
