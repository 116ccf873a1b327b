/*
 * Lets an implementer receive the ScollerTopCallback it should keep and use.
 */
package net.duohuo.magappx.common.view;

public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback scollerToTopCallback);
}
