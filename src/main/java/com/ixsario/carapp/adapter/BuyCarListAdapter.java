/*
 * Shows the brand list with the row at position 0 replaced by a horizontal strip of recommended
 * brands, while every later row is drawn by the parent class. Taps on a recommended brand report
 * that brand's index within the recommends list, not the list position, through the listener
 * passed in.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixsario.carapp.R;
import com.ixsario.carapp.entity.CarTypeEntity;

import java.util.List;

/**
 * 买车品牌适配器：第一行（排在最前的“定位”项）是推荐品牌行，其后是按拼音排好的品牌
 */
public class BuyCarListAdapter extends SelectBrandAdapter {
	/**
	 * Kept here because the parent's context field is private and the recommend strip needs its
	 * own inflater.
	 */
	private Context context;
	private BuyCarListOnItemClickListener listener;
	private List<CarTypeEntity> recommends;

	public BuyCarListAdapter(Context context, BuyCarListOnItemClickListener listener, List<CarTypeEntity> list,
			List<CarTypeEntity> recommends) {
		super(context, list);
		this.context = context;
		this.listener = listener;
		this.recommends = recommends;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Giving the strip its own view type keeps the list from passing that LinearLayout back as
	 * convertView to the parent's brand-row code, or a brand row back to position 0.
	 */
	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position > 0) {
			return super.getView(position, convertView, parent);
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		// The strip is inflated fresh on every call and convertView is ignored, so its cells are
		// rebuilt each time position 0 is drawn.
		LinearLayout row = (LinearLayout) inflater.inflate(R.layout.item_buycar_recommend, null);
		for (int i = 0; i < recommends.size(); i++) {
			View brand = showBrand(inflater.inflate(R.layout.item_select_brand, row, false), recommends.get(i));
			// Recommended cells reuse the brand row layout, so the letter header has to be hidden
			// here.
			brand.findViewById(R.id.tv_item_brand_alpha).setVisibility(View.GONE);
			// A final copy of the loop index lets the anonymous listener capture it.
			final int index = i;
			brand.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.buyCarListOnItemClickListener(index);
				}
			});
			row.addView(brand);
		}
		return row;
	}

	//推荐品牌点击回调，position为推荐品牌中的位置
	public interface BuyCarListOnItemClickListener {
		void buyCarListOnItemClickListener(int position);
	}
}
