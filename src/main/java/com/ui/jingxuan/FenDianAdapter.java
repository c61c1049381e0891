/*
 * Turns a list of shop entries into rows showing each shop's name and address, and reuses row
 * views through a ViewHolder kept as the view tag. Each bind attaches two listeners that capture
 * that row's shop. The call button starts an ACTION_CALL intent, but only when CALL_PHONE is
 * already granted. The address area opens ThreeNaviUtils' navigation popup with the shop's
 * coordinates, after the constructor has called initMapDialog with the same context.
 */
package com.ui.jingxuan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.model.JingXuanXiangQingEntity;
import com.view.maps.ThreeNaviUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class FenDianAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<JingXuanXiangQingEntity.DataBean.ShopListBean> lists =
            new ArrayList<>();
    /**
     * Overwritten on every getView call, so it holds the most recently bound shop and not any
     * particular row.
     */
    JingXuanXiangQingEntity.DataBean.ShopListBean entity;
    private ThreeNaviUtils mNaviUtils;

    public FenDianAdapter(Context context, List<JingXuanXiangQingEntity.DataBean.ShopListBean> lists) {
        mContext = context;
        this.lists = lists;
        inflater = LayoutInflater.from(context);
        mNaviUtils = ThreeNaviUtils.getInstance();
        mNaviUtils.initMapDialog(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        entity = lists.get(position);
        // the row's own shop, so the listeners don't use whichever row was bound last
        final JingXuanXiangQingEntity.DataBean.ShopListBean item = entity;
        ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its four views; a recycled row takes
        // them from its tag. The null parent passed here is what the InflateParams suppression
        // covers.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shangjia_shops, null);
            viewHolder = new ViewHolder();
            viewHolder.addr = convertView.findViewById(R.id.addr);
            viewHolder.shangjia_name = convertView.findViewById(R.id.shangjia_name);
            viewHolder.make_phone = convertView.findViewById(R.id.make_phone);
            viewHolder.addr_layout = convertView.findViewById(R.id.addr_layout);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.shangjia_name.setText(entity.getShop_name());
        viewHolder.addr.setText(entity.getAdress());
        // Listeners are set on every bind, not only on inflation, so a recycled row replaces the
        // handlers of the shop it showed before. For example, tel 12345 becomes the URI tel:12345.
        // If CALL_PHONE is not granted, the tap does nothing.
        viewHolder.make_phone.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri num = Uri.parse("tel:" + item.getTel());
            intent.setData(num);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                mContext.startActivity(intent);
            }
        });
        viewHolder.addr_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lat and lng must be numeric strings, because Double.parseDouble throws for
                // anything else.
                mNaviUtils.showNaviPop(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView addr, shangjia_name;
        Button make_phone;
        LinearLayout addr_layout;
    }
}
