/*
 * Shows car brands fetched from the server, sorted by the first letter of each brand's pinyin,
 * with a letter strip beside the list for jumping to a letter. onCreate calls initView, which
 * wires the listeners, adds a floating letter overlay to the window and sends the request.
 * successCallback fills carTypeEntities from the "normal" array and then the "recommend" array,
 * sorts and indexes them in carBrandInit, and installs a new adapter. Touching a letter looks up
 * its first row in alphaIndexer, scrolls there and shows the letter for one second. Tapping a row
 * opens the series screen with that brand's ID and the "type" extra.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.SelectBrandAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarTypeEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.PingYinUtils;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.MessageAlertDialog;
import com.ixsario.carapp.weight.MyLetterListViewChange;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectBrandActivity extends Activity implements View.OnClickListener,
		HttpUtilHelper.HttpUtilHelperCallback {
	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;
	@ViewInject(R.id.lv_select_brand)
	private ListView lv_select_brand;
	@ViewInject(R.id.mlv_select_brand)
	private MyLetterListViewChange mlv_select_brand;

	private SelectBrandAdapter adapter;
	/**
	 * The adapter is given this same list after sorting, so a row position is also an index into
	 * this list.
	 */
	private ArrayList<CarTypeEntity> carTypeEntities = new ArrayList<CarTypeEntity>();
	private MessageAlertDialog alertDialog;
	private HttpUtilHelper httpUtilHelper;
	private UtilProgressDialog dialog;
	// 弹出的快速索引条的字母提示
	private TextView overlay;
	private OverlayThread overlayThread;
	// 记录有标题字符位置的hashmap
	private HashMap<String, Integer> alphaIndexer;
	/**
	 * Holds the letter at the first index of each letter group and null at every other index.
	 */
	private String[] sections;
	private Handler handler;
	private String type="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_brand);
		MyApplication.addActivity(this);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		ViewUtils.inject(this);
		tv_title_name.setText("选择品牌");
		// The value is passed on unchanged through the series screen to the model screen, where it
		// picks what a tapped model does.
		type=getIntent().getStringExtra("type");
		alertDialog = new MessageAlertDialog(this);
		httpUtilHelper=new HttpUtilHelper(this, this);
		dialog=new UtilProgressDialog(this, false);
		// 初始化字母位置条变换监听
		mlv_select_brand.setOnTouchingLetterChangedListener(new LetterListViewListener());
		alphaIndexer = new HashMap<String, Integer>();
		handler = new Handler();
		overlayThread = new OverlayThread();
		// arg2 indexes carTypeEntities directly, which holds because setAdapter receives that same
		// sorted list.
		lv_select_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent=new Intent(SelectBrandActivity.this, SelectCarSeriesActivity.class);
				intent.putExtra("ID", carTypeEntities.get(arg2).ID);
				intent.putExtra("type", type);
				startActivity(intent);

			}
		});
		// 初始化快速定位显示的view
		initOverlay();
		// Sent last, because the reply handler uses the dialog and helper created above.
		getLoadRecommendBrand();

	}

	@Override
	public void onClick(View v) {
		// Only the back control closes the screen; any other id is ignored.
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * 集合排序
	 */
	Comparator<CarTypeEntity> comparator = new Comparator<CarTypeEntity>() {// 按拼音首字母排序

		// Compares only the first character of each pinyin, so "aodi" sorts before "benchi".
		// Collections.sort is stable, so brands sharing a letter keep their server order, with
		// "normal" entries ahead of "recommend" ones. An empty pinyin makes substring throw, which
		// reaches errorCallback through successCallback's catch.
		public int compare(CarTypeEntity lhs, CarTypeEntity rhs) {
			String a = lhs.getPinyi().substring(0, 1);
			String b = rhs.getPinyi().substring(0, 1);
			int flag = a.compareTo(b);
			if (flag == 0) {
				return a.compareTo(b);
			} else {
				return flag;
			}
		}
	};

	/**
	 * 设置初始化
	 * 
	 * @return
	 */
	private List<CarTypeEntity> carBrandInit() {
		Collections.sort(carTypeEntities, comparator);
		// A fresh map drops letters left over from an earlier load.
		alphaIndexer = new HashMap<String, Integer>();
		sections = new String[carTypeEntities.size()];

		// A row starts a group only when its letter differs from the row before it, and row 0 is
		// compared against " ". For sorted letters A, A, B the result is alphaIndexer {A=0, B=2}
		// and sections [A, null, B].
		for (int index = 0; index < carTypeEntities.size(); index++) {
			// 当前汉语拼音首字母
			String currentStr = PingYinUtils.getAlpha(carTypeEntities.get(index)
					.getPinyi());
			// 上一个汉语拼音首字母，如果不存在为“ ”
			String previewStr = (index - 1) >= 0 ? PingYinUtils
					.getAlpha(carTypeEntities.get(index - 1).getPinyi()) : " ";
			if (!previewStr.equals(currentStr)) {
				String name = PingYinUtils.getAlpha(carTypeEntities.get(index)
						.getPinyi());
				alphaIndexer.put(name, index);
				sections[index] = name;
			}
		}
		return carTypeEntities;
	}

	private void setAdapter(List<CarTypeEntity> list) {
		adapter = new SelectBrandAdapter(this, list);
		lv_select_brand.setAdapter(adapter);
	}

	private void initOverlay() {
		LayoutInflater inflater = LayoutInflater.from(this);
		// Added straight to the window rather than the layout, so it floats above the list. The
		// not-touchable and not-focusable flags let touches pass through to the list and the
		// letter strip.
		overlay = (TextView) inflater.inflate(R.layout.overlay, null);
		overlay.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(overlay, lp);
	}

	@Override
	protected void onDestroy() {
		// The overlay belongs to the window manager, not to the layout, so it has to be removed
		// here or it stays attached after the activity is gone.
		super.onDestroy();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
	}

	private class LetterListViewListener implements
			MyLetterListViewChange.OnTouchingLetterChangedListener {

		@Override
		public void onTouchingLetterChanged(final String s) {
			// A letter with no brand has no entry, so touching it neither scrolls nor shows the
			// overlay.
			if (alphaIndexer.get(s) != null) {
				int position = alphaIndexer.get(s);
				lv_select_brand.setSelection(position);
				overlay.setText(s);
				overlay.setVisibility(View.VISIBLE);
				// The pending hide is cancelled before a new one is posted, so while a finger
				// slides across letters the overlay stays up until one second after the last
				// change.
				handler.removeCallbacks(overlayThread);
				// 延迟一秒后执行，让overlay为不可见
				handler.postDelayed(overlayThread, 1000);
			}
		}
	}

	// 设置overlay不可见
	private class OverlayThread implements Runnable {
		@Override
		public void run() {
			overlay.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * 获取品牌
	 */
	private void getLoadRecommendBrand() {
		try {
			dialog.showDialog();
			// Tag 0 routes the reply to case 0 in successCallback.
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(""), AppConfig.RUL_CAR_LOADBRAND,0);
		} catch (Exception e) {
			// No callback follows a request that throws here, so the dialog is closed on this
			// path.
			e.printStackTrace();
			dialog.closeDialog();
		}
	}
	

	@Override
	public void successCallback(int tag, String result) {
		// Closed first so the dialog goes away whatever the reply holds.
		dialog.closeDialog();
		try {
			JSONObject object=new JSONObject(result);
			// A reply with "IsSucceed" false shows the server's "Msg" and leaves the list as it
			// was.
			if (!object.getBoolean("IsSucceed")) {
				Utils.showToast(this, object.getString("Msg"));
				return;
			}else{
				String strData=object.getString("Data");
				switch (tag) {
				case 0:
					JSONObject objectData=new JSONObject(strData);
					// Cleared first so that a repeated load does not duplicate brands.
					carTypeEntities.clear();
					JSONArray arrayNormal=objectData.getJSONArray("normal");
					for (int i = 0; i < arrayNormal.length(); i++) {
						carTypeEntities.add(UtilJSONHelper.getCarTypeEntity(arrayNormal.getString(i)));
					}
					JSONArray recommend=objectData.getJSONArray("recommend");
					for (int i = 0; i < recommend.length(); i++) {
						carTypeEntities.add(UtilJSONHelper.getCarTypeEntity(recommend.getString(i)));
					}
					carBrandInit();
					setAdapter(carTypeEntities);
					break;

				default:
					break;
				}
			
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A reply that fails to parse is treated like a failed request, so the alert shows.
			errorCallback(tag);
		}
		

	}

	@Override
	public void errorCallback(int tag) {
		dialog.closeDialog();
		// Tag -1 suppresses the alert; requests on this screen use tag 0.
		if (tag != -1) {
			alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
			alertDialog.setHandler();
		}
	}
}
