package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.magapp.R;

/** A "friends" post of the show list in the friends layout. */
public class ShowFriendsViewHolder extends ShowItemDataViewOld {
    View headBoxV, nameBoxV, picBoxV, voteBoxV;

    public ShowFriendsViewHolder(Context context) {
        // Binds exactly like the older row, only with the friends layout.
        super(context, R.layout.show_friends_item);
    }
}
