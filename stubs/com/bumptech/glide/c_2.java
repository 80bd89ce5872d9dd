// Stands in for Glide's Glide as R8 named it (passed to a request manager).
package com.bumptech.glide;

public class c_2 {
}
