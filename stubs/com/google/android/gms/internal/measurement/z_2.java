// Stand-in for the measurement Parcel helpers under the name the code uses
package com.google.android.gms.internal.measurement;

public class z_2 {
    public static void b(android.os.Parcel parcel, android.os.Parcelable value) {
    }

    public static Object a(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
        return null;
    }
}
