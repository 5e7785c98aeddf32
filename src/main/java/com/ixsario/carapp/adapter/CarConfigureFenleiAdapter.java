/*
 * Lists sub-categories as text rows and colors each one from its own isSelect flag: red text on
 * white when selected, otherwise regular text on gray. Selection lives only in the entity list, so
 * a changed flag shows up the next time the rows are drawn.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.entity.CarFenLeiEntity;

import java.util.List;

/**
 * 汽配和精品的子分类适配器，选中的分类标红
 */
public class CarConfigureFenleiAdapter extends BaseAdapter {
	private Context context;
	private List<CarFenLeiEntity> carFenLeiEntities;

	public CarConfigureFenleiAdapter(Context context, List<CarFenLeiEntity> carFenLeiEntities) {
		super();
		this.context = context;
		this.carFenLeiEntities = carFenLeiEntities;
	}

	@Override
	public int getCount() {
		return carFenLeiEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return carFenLeiEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are reused, so inflating happens only for a new row, while the text, color and
		// background below are set on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_car_configure_fenlei, null);
		}
		TextView tv_item_fenlei = (TextView) convertView.findViewById(R.id.tv_item_fenlei);
		tv_item_fenlei.setText(carFenLeiEntities.get(position).text);
		boolean select = carFenLeiEntities.get(position).isSelect;
		// Both the text color and the background are set in both states, so a recycled row that
		// was selected does not keep its highlight.
		tv_item_fenlei.setTextColor(context.getResources().getColor(select ? R.color.shop_red : R.color.shop_text));
		tv_item_fenlei.setBackgroundResource(select ? android.R.color.white : R.color.shop_gray);
		return convertView;
	}
}
