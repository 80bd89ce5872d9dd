// Stands in for Material's MaterialDatePicker under its shrunk name (library internal, reached by no job).
package com.google.android.material.datepicker;

public class m_2 {

    public void b0() {
    }
}
