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
import com.ixsario.carapp.entity.CarTypeEntity;
import com.ixsario.carapp.utils.PingYinUtils;

import java.util.List;

/**
 * 品牌适配器：按拼音排好的品牌，每个首字母的第一行显示该字母
 */
public class SelectBrandAdapter extends BaseAdapter {
	private Context context;
	private List<CarTypeEntity> carTypeEntities;

	public SelectBrandAdapter(Context context, List<CarTypeEntity> carTypeEntities) {
		this.context = context;
		this.carTypeEntities = carTypeEntities;
	}

	@Override
	public int getCount() {
		return carTypeEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return carTypeEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_select_brand, null);
		}
		CarTypeEntity entity = carTypeEntities.get(position);
		String alpha = PingYinUtils.getAlpha(entity.getPinyi());
		TextView tv_alpha = (TextView) convertView.findViewById(R.id.tv_item_brand_alpha);
		tv_alpha.setText(alpha);
		tv_alpha.setVisibility(position > 0
				&& alpha.equals(PingYinUtils.getAlpha(carTypeEntities.get(position - 1).getPinyi())) ? View.GONE : View.VISIBLE);
		((TextView) convertView.findViewById(R.id.tv_item_brand_name)).setText(entity.getName());
		MyApplication.loader.displayImage(AppConfig.IP + entity.getsLogoUrl(),
				(ImageView) convertView.findViewById(R.id.img_item_brand_icon), MyApplication.inintOptions(R.drawable.img_logo));
		return convertView;
	}
}
