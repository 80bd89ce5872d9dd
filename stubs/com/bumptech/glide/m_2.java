// Stand-in for a measurement string preference (play-services-measurement-impl) under the name the code uses
package com.bumptech.glide;

public class m_2 {
    private String value;

    public String c() {
        return value;
    }

    public void d(String value) {
        this.value = value;
    }
}
