// Stand-in for the measurement dynamite service (play-services-measurement-sdk, not served here)
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public measurement.MeasurementRuntime s;
}
