package net.duohuo.magappx.circle.forum;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;

/** A forum's thread list (forumList): ForumItemDataView rows, otherwise as ForumStyleListFragment. */
public class ForumListFragment extends ForumStyleListFragment {

    /**
     * Only the row view differs from the parent. Loading and paging stay as inherited.
     */
    @Override
    Class<? extends DataView> row() {
        return ForumItemDataView.class;
    }
}
