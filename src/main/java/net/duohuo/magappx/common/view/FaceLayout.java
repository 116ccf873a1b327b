/*
 * Shows 16 emoji in an 8-column grid, so two rows. A tap inserts the emoji into the EditText
 * passed to bindContentView and does nothing until one is bound; show and hide only change
 * visibility.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

/** Panel of faces; a tapped face is inserted into the bound text field at the cursor. */
public class FaceLayout extends GridView {
    /**
     * Order matches grid positions, so a tap's position indexes the emoji directly.
     */
    static final String[] FACES = {"😀", "😂", "😍", "😘", "😜", "😎", "😭", "😡", "👍", "👏", "🙏", "🌹", "❤", "🎉", "😴", "🤔"};
    EditText contentView;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(8);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, FACES));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (contentView == null) return;
                // getSelectionStart is -1 when there is no cursor, which then inserts at 0;
                // otherwise the emoji goes before any selection, e.g. "ab" with the cursor at 1
                // becomes "a😀b".
                int start = Math.max(contentView.getSelectionStart(), 0);
                contentView.getText().insert(start, FACES[position]);
            }
        });
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
