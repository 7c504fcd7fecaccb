// Plain stand-in for a shrunk library-internal type (Glide, experiment flag) that the merged dispatchers name; no library logic.
package com.bumptech.glide;

public class c_2 {
}
