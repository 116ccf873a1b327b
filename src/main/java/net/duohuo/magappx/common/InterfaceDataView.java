package net.duohuo.magappx.common;

/** A screen that its rows call back, e.g. to close a slid-open row. */
public interface InterfaceDataView {
    /**
     * Takes no arguments; each screen decides what happens when it is called.
     */
    void setCallback();
}
