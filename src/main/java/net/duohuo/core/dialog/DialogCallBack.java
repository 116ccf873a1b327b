package net.duohuo.core.dialog;

/**
 * Called only for a button press; cancelling the dialog calls nothing.
 */
public interface DialogCallBack {
    /** which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). */
    void onClick(int which);
}
