package net.duohuo.magappx.chat.util;

import android.content.Context;

import net.duohuo.core.fresco.FrescoImageView;

public class FrescoUtils {
    /** Shows a drawable of the app's resources in a Fresco view. */
    public static void loadResPic(Context context, FrescoImageView view, int res) {
        view.setImageURI("res://" + context.getPackageName() + "/" + res);
    }
}
