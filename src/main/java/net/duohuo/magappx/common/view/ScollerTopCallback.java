/*
 * Single callback, scollToTop, for whoever is asked to return to the top.
 */
package net.duohuo.magappx.common.view;

public interface ScollerTopCallback {
    void scollToTop();
}
