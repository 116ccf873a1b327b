/*
 * Shows the user's coupons under two tabs. The left tab loads usable coupons from couponPage and
 * the right tab loads past coupons from couponUsedPage. Each tab click recolours the tab labels,
 * moves the underline and builds a new DataPageAdapter, which it swaps into the shared list. The
 * empty view is inflated once in onCreate, and each loader only rewrites its message. Tapping a
 * Ticket opens its link through UrlScheme.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {


    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    /**
     * Replaced on every tab switch, so it always refers to the adapter the list currently shows.
     */
    DataPageAdapter adapter;
    /**
     * Assigned in onCreate only after the empty stub is inflated; both loaders write to it, so
     * they must not run before that point.
     */
    TextView emptyTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        // The screen opens on the left tab, so the column bar and left underline are shown here to
        // match the setDataList call at the end of onCreate.
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("优惠券");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
        // The stub must be inflated before listview_empty and its image and text children can be
        // found by id.
        ViewStub emtpyBox = (ViewStub) findViewById(R.id.empty_box);
        emtpyBox.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyView);
        setDataList();
    }
    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");
        // A fresh adapter per call means switching back to this tab drops earlier pages and starts
        // from the first.
        adapter  = new DataPageAdapter(getActivity(), "http://mobile.forum.example/mag/user/v1/Card/couponPage",Ticket.class,TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List dataList = new ArrayList();
                    // couponPage nests the items under data.list, unlike the used-coupon endpoint;
                    // a failed result yields null instead of a list.
                    List list = JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(),Ticket.class);
                    return list;
                }
                return null;
            }
        });
        // Only this tab's adapter gets the item-click listener; the adapter built in
        // setRightAdapter has none, so its rows never reach onItemClick.
        adapter.setOnItemClickListener(this);
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史优惠券 ");
        adapter = new DataPageAdapter(getActivity(), "http://mobile.forum.example/mag/user/v1/card/couponUsedPage",Ticket.class,TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List dataList = new ArrayList();
                    // couponUsedPage returns the ticket array directly under data, so it is parsed
                    // without the list level.
                    List list = JSON.parseArray(result.json().getJSONArray("data").toJSONString(),Ticket.class);
                    return list;
                }
                return null;
            }
        });
        // This tab loads through next(), while the left tab uses refresh().
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        // grey_dark marks the active tab and grey_shallow the inactive one; clickTextRight sets
        // the same pair the other way round.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();

    }
    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Rows that are not Ticket instances are ignored; for a Ticket, its link string is handed
        // to UrlScheme.toUrl.
        if (item instanceof Ticket) {
			UrlScheme.toUrl(getActivity(),((Ticket) item).getLink());
        }
    }
}
