/*
 * Shows a side-by-side comparison of car configurations. The screen reads either a comma-separated
 * "ids" extra or a single "ID" extra from the launching intent and posts a JSON request through
 * HttpUtilHelper. successCallback parses the returned "Data" array into carLists, then
 * setDataAdapter builds the list adapter and a header row of car-name cells. The rows come from a
 * fixed list of 209 placeholder entries, and tvdye tracks their section headers while the list
 * scrolls. Every row's horizontal scroller is registered in mHScrollViews so that onScrollChanged
 * can move them all together.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.MyAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.BeanEntity;
import com.ixsario.carapp.entity.ColorEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.CHScrollView;
import com.ixsario.carapp.weight.MessageAlertDialog;
import com.ixsario.carapp.weight.PinnedSectionListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarComparisonListActivity extends Activity implements HttpUtilHelper.HttpUtilHelperCallback {
	@ViewInject(R.id.ll_comparison_carname)
	private LinearLayout ll_comparison_carname;
	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;
	@ViewInject(R.id.tv_none)
	private TextView tv_none;
	@ViewInject(R.id.scroll_list)
	private PinnedSectionListView mListView;
	/**
	 * The header scroller is added first, then each row scroller through addHViews;
	 * onScrollChanged moves every entry except mTouchView.
	 */
	protected List<CHScrollView> mHScrollViews = new ArrayList<CHScrollView>();
	/**
	 * This class never assigns it; onScrollChanged skips whichever scroller is identical to this
	 * reference.
	 */
	public HorizontalScrollView mTouchView;
	@ViewInject(R.id.tvdye)
	private TextView tvdye;
	private MyAdapter adapter;

	private MessageAlertDialog alertDialog;// 弹出异常对话框
	private UtilProgressDialog dialog;
	private HttpUtilHelper httpUtilHelper;// 网络请求帮助类
	private List<BeanEntity> beanEntities = new ArrayList<BeanEntity>();
	/**
	 * Holds one entry per compared car, in the server's Data order; a car's index here is both its
	 * column and the index its delete icon removes.
	 */
	private List<BeanEntity> carLists = new ArrayList<BeanEntity>();
	private String[] strIds;
	private String ids;
	private List<ImageView> imageViews = new ArrayList<ImageView>();

	/**
	 * Both stay 0 until tv_none has been laid out and read, here or in setDataAdapter; each car
	 * column uses this width.
	 */
	private int width, height;// 其他数据的宽度。

	private String ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comparison);
		MyApplication.addActivity(this);// 添加到集合中
		inintView();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);//只能在这里得到宽度和高度。
		// A view reports a width and height of 0 before layout, so the measured size of tv_none is
		// read once the window has focus.
		width = tv_none.getWidth();
		height = tv_none.getHeight();
	}
	
	/**
	 * 初始化页面控件
	 */
	private void inintView() {
		// Injection must run before any @ViewInject field is used; mListView is then looked up
		// again by the same id.
		ViewUtils.inject(this);
		httpUtilHelper = new HttpUtilHelper(this, this);
		dialog = new UtilProgressDialog(this, false);
		alertDialog = new MessageAlertDialog(this);
		CHScrollView mHeaderScroll = (CHScrollView) findViewById(R.id.item_scroll_title);
		// The header scroller goes in first, so addHViews can copy its offset to rows created
		// later.
		mHScrollViews.add(mHeaderScroll);
		mListView = (PinnedSectionListView) findViewById(R.id.scroll_list);
		int i = 0;
		while (i < 209) {
			// Rows at these indices are section headers (type 0) and all other rows are type 1,
			// 209 rows in all. onScroll finds the section headers by this type.
			if (i == 0 || i == 18 || i == 36 || i == 61 || i == 82 || i == 106 || i == 111 || i == 119 || i == 138 || i == 154 || i == 168 || i == 180 || i == 197 || i == 205) {
				beanEntities.add(new BeanEntity(BeanEntity.SECTION, "标题" + i));
			} else {
				beanEntities.add(new BeanEntity(1, "标题" + i));
			}
			i++;
		}
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// tvdye shows the header of the section the first visible row belongs to, the
				// nearest type 0 row at or above it, however far a scroll or fling went.
				int header = firstVisibleItem;
				while (header > 0 && beanEntities.get(header).type != BeanEntity.SECTION) {
					header--;
				}
				// For example, with row 40 first visible, the loop walks back to 36 and shows
				// "36"; row 0 is itself a header, so the header > 0 guard never skips a section.
				tvdye.setText(header + "");
			}
		});
		getCarIds();//获得ids
	}

	/**
	 * 从另一个界面传过来的ids
	 */
	private void getCarIds() {
		ids = getIntent().getStringExtra("ids");
		ID = getIntent().getStringExtra("ID");
		// With no ID, ids is split on commas: "12,15" gives two ids, "12" gives one, and null or
		// empty gives an empty array, so a request with an empty ids array is still sent.
		if (Utils.isEmpty(ID)) {
			tv_title_name.setText("配置");
			if (!Utils.isEmpty(ids) && !ids.contains(",")) {
				strIds = new String[]{ids};
			} else if (!Utils.isEmpty(ids) && ids.contains(",")) {
				strIds = ids.split(",");
			} else {
				strIds = new String[]{};
			}
			getData();
		} else {
			tv_title_name.setText("配置");
			// Otherwise ID alone is sent as "id" to the car-line endpoint; both paths use request
			// code 0 and end in successCallback.
			getLoadCarTypeAllInfoByCarLine(ID);// 根据车系id获取车型参数信息
		}
	}

	/**
	 * Takes a View so it can serve as a click handler; only ll_back is handled, and it closes the
	 * screen.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_back:
				finish();
				break;
		}
	}

	/**
	 * 每个ListView的item中的HorizontalScrollView的引用增加。
	 * 当一个HorizontalScrollView滑动的时候，其他界面也随着滑动
	 */
	public void addHViews(final CHScrollView hScrollView) {
		// A new row copies the offset of the most recently added scroller so it lines up with rows
		// already scrolled sideways; the post delays scrollTo until the list has handled the row,
		// and an offset of 0 needs no scroll.
		if (!mHScrollViews.isEmpty()) {
			int size = mHScrollViews.size();
			CHScrollView scrollPos = mHScrollViews.get(size - 1);
			final int scrollX = scrollPos.getScrollX();
			if (scrollX != 0) {
				mListView.post(new Runnable() {
					@Override
					public void run() {
						hScrollView.scrollTo(scrollX, 0);
					}
				});
			}
		}
		mHScrollViews.add(hScrollView);
	}

	/**
	 * 当某个HorizontalScrollView滑动的时候回调该方法，其他HorizontalScrollView随着滑动
	 */
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		for (CHScrollView scrollView : mHScrollViews) {
			// The skipped reference is mTouchView; every other scroller, header included, is
			// smooth-scrolled to the reported l and t.
			if (mTouchView != scrollView)
				scrollView.smoothScrollTo(l, t);
		}
	}

	/**
	 * 添加车型，标题栏
	 */
	private void addView(String name, int width, int height, final int i) {
		// Builds one header cell, width pixels wide, holding the car name (at most three lines,
		// ellipsized) and a 40x40 delete icon aligned right.
		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.removeAllViews();
		relativeLayout.setBackgroundResource(R.drawable.bg_right);
		relativeLayout.setLayoutParams(new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		relativeLayout.setMinimumHeight(height);
		LayoutParams layoutParams1 = new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);

		TextView textView = new TextView(this);
		textView.setMinHeight(height);
		textView.setMaxLines(3);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setGravity(Gravity.CENTER);
		textView.setTextColor(0xff333333);
		textView.setText(name);
		relativeLayout.addView(textView, layoutParams1);

		LayoutParams layoutParams = new LayoutParams(40, 40);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		final ImageView imageView = new ImageView(this);
		imageView.setBackground(getResources().getDrawable(R.drawable.img_top_detail));
		relativeLayout.addView(imageView, layoutParams);
		imageViews.add(imageView);//添加入集合中。
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// i was captured when this cell was built; setDataAdapter rebuilds every cell
				// after each removal, so the remaining cells get fresh indices that match carLists
				// again.
				carLists.remove(i);
				setDataAdapter();
			}
		});
		ll_comparison_carname.addView(relativeLayout);

	}

	/**
	 * 设置adapter
	 */
	private void setDataAdapter() {
		// The adapter is created once and holds the shared carLists and mHScrollViews lists, so
		// later calls only notify it. A tv_none height of 100 px passes 100 * 3 / 5 = 60 to it.
		if (adapter == null) {
			if (width == 0) {
				width = tv_none.getWidth();
			}
			if (height == 0) {
				height = tv_none.getHeight();
			}
			adapter = new MyAdapter(CarComparisonListActivity.this, mListView, mHScrollViews, beanEntities, width, height * 3 / 5, carLists);
			mListView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// The header cells are rebuilt from scratch on every call, so the old icons and cells are
		// cleared first.
		imageViews.clear();
		ll_comparison_carname.removeAllViews();//移除所有的车名。
		for (int i = 0; i < carLists.size(); i++) {
			addView(carLists.get(i).sCTB_CarTypeName, width, height, i);
		}
	}

	/**
	 * 获得数据
	 */
	private void getData() {
		try {
			JSONObject jsonObject = new JSONObject();
			JSONArray jsonArray = new JSONArray();
			// A null or empty strIds leaves the array empty, and "ids" is still put into the
			// request.
			if (strIds != null && strIds.length > 0) {
				for (int i = 0; i < strIds.length; i++) {
					jsonArray.put(strIds[i]);
				}
			}
			jsonObject.put("ids", jsonArray);
			// The progress dialog is closed in successCallback, in errorCallback, or in the catch
			// below if building the request throws.
			dialog.showDialog();
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(jsonObject.toString()), AppConfig.RUL_CAR_DUIBI, 0);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	/**
	 * 根据车系查询配置信息。
	 */
	private void getLoadCarTypeAllInfoByCarLine(String id) {
		try {
			JSONObject params = new JSONObject();
			params.put("id", id);
			dialog.showDialog();
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(params.toString()), AppConfig.RUL_CAR_LOADCARTYPEALLINFOBYCARLINE, 0);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	/**
	 * 网络请求成功回调方法
	 */
	@Override
	public void successCallback(int requestCode, String result) {
		// The dialog is closed before parsing; a parse failure then reaches errorCallback, which
		// closes it again.
		dialog.closeDialog();
		try {
			List<ColorEntity> colorEntities = new ArrayList<>();
			JSONObject jsonObject = new JSONObject(result);
			String strData = jsonObject.getString("Data");
			JSONArray jsonArray = new JSONArray(strData);
			// carLists is cleared only after Data has parsed as an array, but an exception inside
			// the loop leaves it partly filled without a rebuild.
			carLists.clear();
			for (int i = 0; i < jsonArray.length(); i++) {
				BeanEntity beanEntity = UtilJSONHelper.getSingleBean(jsonArray.getString(i), BeanEntity.class);
				JSONArray bodyColorImg = jsonArray.getJSONObject(i).getJSONArray("bodyColorImg");
				// One buffer is reused for every color array; its contents are copied into the
				// bean's own list with addAll rather than the buffer itself being stored.
				colorEntities.clear();
				for (int j = 0; j < bodyColorImg.length(); j++) {
					ColorEntity colorEntity = UtilJSONHelper.getSingleBean(bodyColorImg.getString(j), ColorEntity.class);
					// Entries that getSingleBean returns as null are dropped, so the color list
					// can be shorter than the JSON array.
					if (colorEntity != null) {
						colorEntities.add(colorEntity);
					}
				}
				beanEntity.bodyColorImg.clear();
				beanEntity.bodyColorImg.addAll(colorEntities);

				JSONArray inColorImg = jsonArray.getJSONObject(i).getJSONArray("inColorImg");
				colorEntities.clear();
				for (int j = 0; j < inColorImg.length(); j++) {
					ColorEntity colorEntity = UtilJSONHelper.getSingleBean(inColorImg.getString(j), ColorEntity.class);
					if (colorEntity != null) {
						colorEntities.add(colorEntity);
					}
				}
				beanEntity.inColorImg.clear();
				beanEntity.inColorImg.addAll(colorEntities);
				carLists.add(beanEntity);
			}
			setDataAdapter();
		} catch (Exception e) {
			e.printStackTrace();
			errorCallback(requestCode);
		}
	}

	@Override
	public void errorCallback(int requestCode) {
		// A request code of -1 suppresses the alert, but the progress dialog is closed for every
		// code.
		if (requestCode != -1) {
			alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
			alertDialog.setHandler();
		}
		dialog.closeDialog();
	}
}
