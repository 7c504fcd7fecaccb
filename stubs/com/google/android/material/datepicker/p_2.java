// Plain stand-in for a shrunk library-internal type (Material date picker, a click lambda's target) that the merged dispatchers name; no library logic.
package com.google.android.material.datepicker;

public class p_2 {
    public void P() { }
}
