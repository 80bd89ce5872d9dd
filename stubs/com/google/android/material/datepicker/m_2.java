// Stands in for Material's MaterialDatePicker under the name the code uses (library internal, reached by no job).
package com.google.android.material.datepicker;

public class m_2 {

    public void b0() {
    }
}
