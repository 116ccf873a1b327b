/*
 * Lists every picture path from the device's media store in a grid. In single mode the first tap
 * returns that path at once. Otherwise taps toggle a selection capped at max, the action button
 * shows the count, and tapping it returns the selection. The picked paths come back in tap order
 * as a JSON string array.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/** The pictures on the device: one returned with "single", else up to "max", as a JSON array in "result". */
public class PicPickAlbumActivity extends MagBaseActivity {
    /**
     * Shared by the grid's check marks, the click handler and done(); it holds paths as Strings in
     * tap order.
     */
    final JSONArray picked = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        setTitle("相册");
        final boolean single = getIntent().getBooleanExtra("single", false);
        // Defaults to 9 when the caller sends no limit.
        final int max = getIntent().getIntExtra("max", 9);
        final List<String> paths = new ArrayList<>();
        // Newest first, and each row's DATA column is a file path; a null cursor leaves the grid
        // empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        while (cursor != null && cursor.moveToNext()) paths.add(cursor.getString(0));
        if (cursor != null) cursor.close();
        // Resource id 0 is never inflated, because getView is overridden and inflates
        // item_pic_pick itself.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_pic_pick, parent, false);
                ((FrescoImageView) cell.findViewById(R.id.pic)).loadLocalImage(getItem(position), R.color.image_def);
                // The check mark is recomputed for every bound cell, so a recycled cell does not
                // keep another picture's mark.
                cell.findViewById(R.id.check).setVisibility(picked.contains(getItem(position)) ? View.VISIBLE : View.GONE);
                return cell;
            }
        };
        GridView gridV = (GridView) findViewById(R.id.grid);
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                // In single mode the tap returns at once, and max is not checked.
                if (single) {
                    picked.add(path);
                    done();
                    return;
                }
                // A second tap on a picked path removes it. A new path is added only while the
                // count is below max: with max 3 and 3 picked, a fourth tap only shows the toast.
                if (picked.contains(path)) {
                    picked.remove(path);
                } else if (picked.size() < max) {
                    picked.add(path);
                } else {
                    showToast("最多选择" + max + "张图片");
                }
                // Updated after every tap, including a refused one.
                getNavigator().setActionText("完成(" + picked.size() + ")");
                // Redraws the grid so the check marks follow the new selection.
                adapter.notifyDataSetChanged();
            }
        });
        // Single mode gets no action button, since done() runs straight from the tap.
        if (!single) {
            getNavigator().setActionText("完成(0)", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection does not finish the page.
                    if (!picked.isEmpty()) done();
                }
            });
        }
    }

    void done() {
        // For example, ["/a.jpg","/b.jpg"].
        setResult(RESULT_OK, new Intent().putExtra("result", picked.toJSONString()));
        finish();
    }
}
