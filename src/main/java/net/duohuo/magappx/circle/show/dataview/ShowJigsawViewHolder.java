package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.R;

/** A "pintu" (jigsaw) post in the jigsaw layout. */
public class ShowJigsawViewHolder extends ShowItemDataView {
    View headBoxV, nameBoxV, picBoxV, voteBoxV;

    public ShowJigsawViewHolder(Context context) {
        // Binds exactly like ShowItemDataView, only with the jigsaw layout.
        super(context, R.layout.show_jigsaw_item);
    }
}
