/*
 * Lists goods, and each row shows a picture, a name, a price with a yuan sign and a label for the
 * kind of seller. Rows are recycled through a holder stored in the view's tag, so every field of a
 * row is set again on each bind. The price arrives as a string and is parsed to a double before it
 * is passed to Utils.twoString. The image path is relative and is joined to AppConfig.IP before
 * loading, with options built from img_logo.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.GoodEntity;
import com.ixsario.carapp.utils.Utils;

import java.util.List;

/**
 * 车辆类型适配器
 * 
 */
public class CarConfigureAdapter extends BaseAdapter {
	private Context context;
	private List<GoodEntity> goodEntities;

	public CarConfigureAdapter(Context context, List<GoodEntity> goodEntities) {
		super();
		this.context = context;
		this.goodEntities = goodEntities;
	}

	@Override
	public int getCount() {
		return goodEntities != null ? goodEntities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null rather than the entry at position, so the item must be read from the list
		// itself.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_car_configure, null);
			holder.img_item_caricon = (ImageView) convertView
					.findViewById(R.id.img_item_caricon);
			holder.tv_item_carname = (TextView) convertView
					.findViewById(R.id.tv_item_carname);
			holder.tv_item_carprice = (TextView) convertView
					.findViewById(R.id.tv_item_carprice);
			holder.tv_item_sale_type = (TextView) convertView
					.findViewById(R.id.tv_item_sale_type);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A value of 2 shows the dealer-sale label and 1 the self-operated label, each with its
		// own background; any other value clears what a recycled row showed.
		if (goodEntities.get(position).iUserType == 2) {
			holder.tv_item_sale_type.setText("经销商销售");
			holder.tv_item_sale_type.setBackgroundResource(R.drawable.selector_jingxiaoshang);
		} else if (goodEntities.get(position).iUserType == 1) {
			holder.tv_item_sale_type.setText("自营");
			holder.tv_item_sale_type.setBackgroundResource(R.drawable.selector_ziyin);
		} else {
			holder.tv_item_sale_type.setText("");
			holder.tv_item_sale_type.setBackgroundResource(0);
		}
		holder.tv_item_carname.setText(goodEntities.get(position).sGoodsName);
		// A null dPrice makes Double.parseDouble throw, and so does a non-numeric one, which
		// aborts the bind of this row.
		holder.tv_item_carprice.setText("¥"+Utils.twoString(Double.parseDouble(goodEntities.get(position).dPrice)));

		/** 加载图片 **/
		MyApplication.loader.displayImage(AppConfig.IP
				+ goodEntities.get(position).sPicPath, holder.img_item_caricon,
				MyApplication.inintOptions(R.drawable.img_logo));
		return convertView;
	}

	/**
	 * Caches the four views of a row so that findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
		ImageView img_item_caricon;
		TextView tv_item_carname;
		TextView tv_item_carprice;
		TextView tv_item_sale_type;
	}
}
