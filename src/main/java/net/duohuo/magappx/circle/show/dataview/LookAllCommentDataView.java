/*
 * Shows an "all comments" entry only when bound to true and, on tap, fires the "clickAll" event
 * through the EventBus taken from Ioc.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean> {
	
	@BindView(R.id.allCommentLayout)
	View allCommentLayoutV;
	
	public LookAllCommentDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.look_all_item, null));
	}

	@Override
	public void bindView(Boolean data){
		// GONE rather than INVISIBLE, so a false value frees the entry's space; a null Boolean
		// fails on unboxing.
		allCommentLayoutV.setVisibility(data?View.VISIBLE:View.GONE);
	}
	
	@OnClick(R.id.allCommentLayout)
	public void allCommentLayoutClick(){
		Ioc.get(EventBus.class).fireEvent("clickAll");
	}
	
	

}
