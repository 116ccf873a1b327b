/*
 * Holds one static switch, add_mag_dev, which starts out false.
 */
package net.duohuo.core;

public class Const {
    public static boolean add_mag_dev = false;
}
