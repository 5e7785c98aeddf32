/*
 * Shows one car series: each time the screen resumes it asks the server for the series' brand,
 * name, price, banner pictures, collect state and model list, then fills the header, an
 * auto-rotating banner and a list through CarSeriesAdapter. Every request goes through
 * HttpUtilHelper with an integer tag (0 load, 1 collect, 2 compare, 3 service QQ), and the single
 * successCallback checks the shared IsSucceed flag before switching on that tag. The banner runs a
 * background thread that posts page indexes to a main-thread Handler, and the page-change listener
 * keeps the shared AtomicInteger what in step with manual swipes. Buttons open related screens,
 * send users to login first for collect, compare and test-drive actions, and share to WeChat or
 * QQ.
 */
package com.ixsario.carapp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.CarSeriesAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarLineEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.MessageAlertDialog;
import com.ixsario.carapp.weight.NoScrollListView;
import com.ixsario.carapp.weight.UtilDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车系列表界面
 */
public class CarSeriesActivity extends Activity implements View.OnClickListener,
		CarSeriesAdapter.CarSeriesCallback, HttpUtilHelper.HttpUtilHelperCallback {

	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;

	// 轮播控件
	@ViewInject(R.id.vp_banner)
	private ViewPager vp_banner;

	/**
	 * Indicator dots, one per banner page; null until initViewPager runs, and its length is what
	 * whatOption wraps the page index against.
	 */
	private ImageView[] imageViews = null;
	/**
	 * Only a loop temporary while the dots are built; after that it holds the last dot created.
	 */
	private ImageView imageView = null;
	// Read by the autoplay thread, so volatile; isDestroy ends that thread with the screen.
	private volatile boolean isContinue = true;
	private volatile boolean isDestroy = false;
	// AtomicInteger，一个提供原子操作的Integer类，通过线程安全的方式操作加减
	private AtomicInteger what = new AtomicInteger(0);

	/**
	 * Container that the indicator dots are added to, in page order.
	 */
	@ViewInject(R.id.viewGroup)
	private LinearLayout viewGroup;

	@ViewInject(R.id.tv_car_series_name)
	private TextView tv_car_series_name;

	@ViewInject(R.id.tv_car_series_price)
	private TextView tv_car_series_price;

	@ViewInject(R.id.nslv_car_compare)
	private NoScrollListView nslv_car_compare;

	@ViewInject(R.id.iv_car_series_coll)
	private ImageView iv_car_series_coll;

	/**
	 * Built over carLineEntities, which is refilled in place and then announced with
	 * notifyDataSetChanged.
	 */
	private CarSeriesAdapter adapter;

	private List<View> advPics = new ArrayList<View>();

	/**
	 * Filled only once; because it is non-empty afterwards, later resumes never rebuild the banner
	 * or start a second autoplay thread.
	 */
	private ArrayList<String> imgArray = new ArrayList<String>();

	/**
	 * The same list object is handed to the adapter and indexed by list clicks and adapter
	 * callbacks, so it is cleared and refilled rather than replaced.
	 */
	private List<CarLineEntity> carLineEntities = new ArrayList<CarLineEntity>();

	private HttpUtilHelper httpUtilHelper;

	private UtilProgressDialog dialog;

	private MessageAlertDialog alertDialog;

	// 车系id
	private String ID = "";

	// 是否收藏
	private boolean isCollectedCarLine = false;

	// 车系添加对比
	private int addItemPosition;

	// 客服QQ
	public static String qqNum;

	// 微信分享
	public static IWXAPI api;

	/**
	 * Created while the activity is constructed on the main thread, so messages sent from the
	 * autoplay thread are handled there, where changing the ViewPager page is allowed; msg.what
	 * carries the page index.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler viewHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			vp_banner.setCurrentItem(msg.what);
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_series);
		// 添加Activity到堆栈
		MyApplication.addActivity(this);

		// Stored in a static field and registered with the app id here, before wechatShare can
		// send any request through it.
		api = WXAPIFactory.createWXAPI(getApplicationContext(),
				"YOUR_WECHAT_APP_ID", true);
		api.registerApp("YOUR_WECHAT_APP_ID");

		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just the first, so returning from login or another screen
		// refreshes the collect icon and the compare flags of the list.
		getLoadCarLineInfo(ID, Utils.getId(CarSeriesActivity.this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting this flag makes the autoplay loop exit on its next check.
		isDestroy = true;
	}

	private void initView() {
		ViewUtils.inject(this);

		alertDialog = new MessageAlertDialog(CarSeriesActivity.this);

		httpUtilHelper = new HttpUtilHelper(CarSeriesActivity.this, this);
		dialog = new UtilProgressDialog(CarSeriesActivity.this, false);

		// 接收信息
		ID = getIntent().getStringExtra("ID");

		vp_banner.setFocusable(true);
		vp_banner.setFocusableInTouchMode(true);

		// The activity is passed as the callback, so row buttons come back to buyCarCount and
		// addToCompare with the row position.
		adapter = new CarSeriesAdapter(this, carLineEntities, this);
		nslv_car_compare.setAdapter(adapter);
		nslv_car_compare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(CarSeriesActivity.this,
						CarSeriseDetailActivity.class);
				// The detail page URL is built from the ID of the clicked row's entity.
				intent.putExtra("url", AppConfig.URL_IP
						+ "/Work/CarTypeDetail.html?id="
						+ carLineEntities.get(position).ID);
				startActivity(intent);
			}
		});

		// 获取客服qq信息
		getQQAndPhone();
	}

	@Override
	public void buyCarCount(int position) {
		// 信息传递
		Intent intent = new Intent(CarSeriesActivity.this,
				CarCalculatorActivity.class);
		intent.putExtra("id", carLineEntities.get(position).ID);
		startActivity(intent);
	}

	@Override
	public void addToCompare(int position) {
		// The position is kept because the tag-2 response carries no row, and successCallback uses
		// it to mark that row; rows already flagged send no request.
		addItemPosition = position;
		if (Utils.isLogin(CarSeriesActivity.this)) {
			if (!carLineEntities.get(position).bIsCollected) {
				addCarLineToCompareList(carLineEntities.get(position).ID,Utils.getId(CarSeriesActivity.this));
			}
		} else {
			Intent intent = new Intent(CarSeriesActivity.this,
					LoginActivity.class);
			intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_consultation_online:
			// 在线咨询
			try {
				// ACTION_VIEW with this scheme is handled by the QQ app; if nothing handles it,
				// startActivity throws and the catch shows the install hint. qqNum is filled by
				// the tag-3 response.
				String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;// uin是发送过去的qq号码
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				// 未安装手Q或安装的版本不支持
				alertDialog.builder().setMsg("亲，请检查是否安装QQ客户端或者QQ客户端版本是否过低")
						.show();
				alertDialog.setHandler();
			}
			break;
		// The same request is sent whether or not the series is collected; the tag-1 response
		// flips the local flag and icon.
		case R.id.iv_car_series_coll:
			// 判断登录状态
			if (Utils.isLogin(CarSeriesActivity.this)) {
				// 车系添加收藏
				addCarLineToCollectList(ID, Utils.getId(CarSeriesActivity.this));
			} else {
				// 信息传递
				Intent intent = new Intent(CarSeriesActivity.this,
						LoginActivity.class);
				intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
				startActivity(intent);
			}
			break;
		case R.id.tv_car_series_compare:
			// 对比列表
			// 判断登录状态
			if (Utils.isLogin(CarSeriesActivity.this)) {
				// 信息传递
				Intent intent = new Intent(CarSeriesActivity.this,
						CarCompareActivity.class);
				startActivity(intent);
			} else {
				// 信息传递
				Intent intent = new Intent(CarSeriesActivity.this,
						LoginActivity.class);
				intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
				startActivity(intent);
			}

			break;

		case R.id.tv_car_series_yysj:
			if (Utils.isLogin(CarSeriesActivity.this)) {
				// 信息传递
				Intent intent = new Intent(CarSeriesActivity.this,
						AppointmentDriveActivity.class);
				intent.putExtra("url", AppConfig.URL_WORK_APPOINTMENTDRIVE
						+ ID);
				startActivity(intent);
			} else {
				// 信息传递
				Intent intent = new Intent(CarSeriesActivity.this,
						LoginActivity.class);
				intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
				startActivity(intent);
			}
			break;
		case R.id.tv_car_series_jxs:
			// 进销商查询
			// 信息传递
			Intent intent = new Intent(CarSeriesActivity.this,
					DealerActivity.class);
			intent.putExtra("url", AppConfig.URL_WORK_DEALER + ID);
			startActivity(intent);
			break;
		// The intent variable declared in the dealer case stays in scope for the following cases,
		// so these cases assign it instead of declaring a new one.
		case R.id.tv_car_series_pz:
			// 参数配置
			intent = new Intent(CarSeriesActivity.this,
					CarComparisonListActivity.class);
			intent.putExtra("ID", ID);
			startActivity(intent);
			break;
		case R.id.tv_car_series_zx:
			// 资讯
			intent = new Intent(CarSeriesActivity.this,
					NewsListActivity.class);
			intent.putExtra("url", AppConfig.URL_PAY_NEWSINFOLIST+ID);
			startActivity(intent);
			break;
		case R.id.tv_car_series_pj:
			// 评价
			intent = new Intent(CarSeriesActivity.this,
					ScoreListActivity.class);
			intent.putExtra("url", AppConfig.URL_WORK_SCORELIST + ID);
			startActivity(intent);
			break;
		// The dialog reports a code: "wxpyq" shares to the WeChat timeline (flag 1), "wx" to a
		// WeChat chat (flag 0) and "qq" through ShareSDK; other codes do nothing.
		case R.id.tv_car_series_fx:
			// 分享
			new UtilDialog(new UtilDialog.UtilDialogOnClickListener() {

				@Override
				public void shareClick(String code) {
					if (code.equals("wxpyq")) {
						// 微信朋友圈
						wechatShare(1, "橙信车生活", "新车咨询丨汽车生活丨购车服务",
								AppConfig.URL_IP + "/Work/AppDownLoad.html");

					} else if (code.equals("wx")) {
						// 微信好友
						wechatShare(0, "橙信车生活", "新车咨询丨汽车生活丨购车服务",
								AppConfig.URL_IP + "/Work/AppDownLoad.html");
					} else if (code.equals("qq")) {
						// QQ
						qqShare("橙信车生活", "新车咨询丨汽车生活丨购车服务", AppConfig.URL_IP
								+ "/Work/AppDownLoad.html");
					}
				}
			}).showDialog(CarSeriesActivity.this);

			break;
		case R.id.ll_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void initViewPager(List<String> imgArray) {
		// With no pictures, no pages, dots, listeners or autoplay thread are created.
		if (imgArray.size() > 0) {
			for (int i = 0; i < imgArray.size(); i++) {
				ImageView img = new ImageView(CarSeriesActivity.this);
				img.setScaleType(ImageView.ScaleType.CENTER_CROP);
				MyApplication.loader.displayImage(imgArray.get(i), img,
						MyApplication.inintOptions(R.drawable.logo));
				advPics.add(img);
			}

			// One dot per page, so dot index and page index always match.
			imageViews = new ImageView[advPics.size()];

			// 实例化小圆点指示器
			for (int i = 0; i < advPics.size(); i++) {
				imageView = new ImageView(CarSeriesActivity.this);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// These margins are raw pixel values, not density-independent units.
				layoutParams.setMargins(10, 0, 10, 5);
				imageView.setLayoutParams(layoutParams);

				imageViews[i] = imageView;

				if (i == 0) {
					// 设置小圆点的背景图片
					imageViews[i].setBackgroundResource(R.drawable.point_select);
				} else {
					// 设置小圆点的背景图片
					imageViews[i]
							.setBackgroundResource(R.drawable.point_unselect);
				}
				viewGroup.addView(imageViews[i]);
			}

			vp_banner.setAdapter(new AdvAdapter(advPics));
			vp_banner.setOnPageChangeListener(new GuidePageChangeListener());
			// Pauses autoplay while a finger is down or moving and resumes it on release or any
			// other action.
			vp_banner.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						isContinue = false;
						break;
					case MotionEvent.ACTION_MOVE:
						isContinue = false;
						break;
					case MotionEvent.ACTION_UP:
						isContinue = true;
						break;
					default:
						isContinue = true;
						break;
					}
					// Returning false leaves the event unconsumed, so the ViewPager still handles
					// the swipe itself.
					return false;
				}
			});
			// Posts the current page index to viewHandler and then advances it, but only while
			// isContinue is set, so autoplay stops while a finger is on the banner. It ends once the
			// screen is destroyed.
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (!isDestroy) {
						if (isContinue) {
							viewHandler.sendEmptyMessage(what.get());
							whatOption();
						}
					}
				}
			}).start();
		}
	}

	/**
	 * 定时切换轮播图片
	 */
	private void whatOption() {
		what.incrementAndGet();
		// Wraps the index back to zero: with 3 pictures, 2 becomes 3, then 3 minus 3 gives 0.
		if (what.get() > imageViews.length - 1) {
			what.getAndAdd(-imageViews.length);
		}
		try {
			// The autoplay thread waits here, so a new page is posted every 3.5 seconds while
			// autoplay is on; an interrupt just ends the wait early.
			Thread.sleep(3500);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * 填充ViewPager的数据适配器
	 */
	private final class AdvAdapter extends PagerAdapter {
		/**
		 * Holds the page views created in initViewPager; the same view objects are added and
		 * removed as the pager pages through them.
		 */
		private List<View> views = null;

		public AdvAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(View container, final int position) {
			((ViewPager) container).addView(views.get(position), 0);
			views.get(position).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			return views.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object arg1) {
			// Identity check works because instantiateItem returns the view itself as the key.
			return view == arg1;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the pager saves no adapter state.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}

	/**
	 * ViewPager返回回调事件 当ViewPager中页面的状态发生改变时调用
	 */
	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// 利用AtomicInteger原子性来递增来控制图片的变换
			what.getAndSet(position);
			for (int i = 0; i < imageViews.length; i++) {
				// The selected dot is highlighted and every other dot reset, so exactly one dot
				// shows as selected.
				imageViews[position].setBackgroundResource(R.drawable.point_select);
				if (position != i) {
					imageViews[i].setBackgroundResource(R.drawable.point_unselect);
				}
			}
		}
	}

	// 分享文本
	private void wechatShare(int flag, String title, String content, String url) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = content;
		Bitmap thumb = BitmapFactory
				.decodeResource(getResources(), R.drawable.sharelogo);
		msg.setThumbImage(thumb);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the request's transaction id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// Flag 0 sends to a chat session; any other value posts to the timeline.
		req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession
				: SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
	}

	// QQ分享
	private void qqShare(String title, String content, String url) {
		// 分享需要重写要分享的内容
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setTitleUrl(url);
		sp.setText(content);
		sp.setImageUrl(AppConfig.IP + "/Images/sharelogo.jpg");
		// This call replaces the image URL set on the line above; the time query makes the URL
		// differ on each call.
		sp.setImageUrl(AppConfig.IP + "/Images/sharelogo.jpg?t="
				+ System.currentTimeMillis());
		sp.setSiteUrl(url);
		// 执行图文分享
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		// 设置分享事件回调
		qq.setPlatformActionListener(new PlatformActionListener() {
			public void onError(Platform plat, int action, Throwable t) {
				alertDialog.builder().setMsg("分享失败").show();
				alertDialog.setHandler();
			}

			public void onComplete(Platform plat, int action,
					HashMap<String, Object> res) {
				alertDialog.builder().setMsg("分享成功").show();
				alertDialog.setHandler();
			}

			public void onCancel(Platform plat, int action) {
				alertDialog.builder().setMsg("取消分享").show();
				alertDialog.setHandler();
			}
		});
		// The share finishes later, and the listener shows a dialog for error, success or cancel.
		qq.share(sp);
	}

	private void getLoadCarLineInfo(String ID, String clientId) {
		try {
			dialog.showDialog();
			JSONObject object = new JSONObject();
			object.put("ID", ID);
			if (!Utils.isEmpty(clientId)) {
				object.put("clientId", clientId);
			}
			// Tag 0 routes the response to the load branch of successCallback.
			httpUtilHelper.doCommandHttpJson(
					Utils.getFinalJsonData(object.toString()),
					AppConfig.RUL_CAR_LOADCARLINEINFO, 0);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	private void getQQAndPhone() {
		try {
			// Tag 3; the payload is built from an empty string, and no progress dialog is shown
			// for this request.
			httpUtilHelper
					.doCommandHttpJson(
							Utils.getFinalJsonData(""),
							AppConfig.RUL_CAR_LOADSERVICETELEPHONENUMBERANDQQ,
							3);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	// 车系添加收藏
	private void addCarLineToCollectList(String ID, String clientId) {
		try {
			dialog.showDialog();
			JSONObject object = new JSONObject();
			object.put("ID", ID);
			if (!Utils.isEmpty(clientId)) {
				object.put("clientId", clientId);
			}
			// Tag 1 routes the response to the collect toggle in successCallback.
			httpUtilHelper.doCommandHttpJson(
					Utils.getFinalJsonData(object.toString()),
					AppConfig.RUL_CAR_ADDCARLINETOCOLLECTLIST, 1);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	// 车系添加进对比
	private void addCarLineToCompareList(String ID, String clientId) {
		try {
			dialog.showDialog();
			JSONObject object = new JSONObject();
			object.put("ID", ID);
			if (!Utils.isEmpty(clientId)) {
				object.put("clientId", clientId);
			}
			// Tag 2 routes the response to the compare branch, which marks the row at
			// addItemPosition.
			httpUtilHelper.doCommandHttpJson(
					Utils.getFinalJsonData(object.toString()),
					AppConfig.RUL_CAR_ADDCARLINETOCOMPARELIST, 2);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	@Override
	public void successCallback(int tag, String result) {
		dialog.closeDialog();
		try {
			JSONObject object = new JSONObject(result);
			// For every tag, a false IsSucceed only shows the server's Msg text and changes no
			// state.
			if (!object.getBoolean("IsSucceed")) {
				// 查询失败
				Utils.showToast(CarSeriesActivity.this, object.getString("Msg"));
			} else {
				// 查询成功
				switch (tag) {
				case 0:
					String strData = object.getString("Data");
					JSONObject objectData = new JSONObject(strData);

					// 是否收藏
					isCollectedCarLine = objectData
							.getBoolean("isCollectedCarLine");

					if (isCollectedCarLine) {
						iv_car_series_coll
								.setBackgroundResource(R.drawable.img_collection_ok);
					} else {
						iv_car_series_coll
								.setBackgroundResource(R.drawable.img_collection);
					}

					JSONArray carline = objectData.getJSONArray("carline");
					for (int i = 0; i < carline.length(); i++) {
						// The header fields are taken from the first element of carline.
						tv_title_name.setText(carline.getJSONObject(0)
								.getString("sBrandName"));
						tv_car_series_name.setText(carline.getJSONObject(0)
								.getString("sCarLineName"));

						// 后台会传空价格过来啊
						if (Utils.isEmpty(carline.getJSONObject(0).getString(
								"sPrice"))) {

							tv_car_series_price.setText("0.0");
						} else {
							tv_car_series_price.setText(carline.getJSONObject(
									0).getString("sPrice"));
						}
					}

					JSONArray banner = objectData.getJSONArray("banner");

					// Banner pictures are read only on the first successful load; the paths are
					// prefixed with AppConfig.IP.
					if (imgArray.size() <= 0) {
						for (int i = 0; i < banner.length(); i++) {
							imgArray.add(AppConfig.IP
									+ banner.getJSONObject(i).getString(
											"sPicPath"));
						}

						initViewPager(imgArray);
					}

					JSONArray carTypes = objectData.getJSONArray("carTypes");

					// Cleared first so each reload replaces the rows instead of appending
					// duplicates.
					carLineEntities.clear();
					for (int i = 0; i < carTypes.length(); i++) {
						carLineEntities.add(UtilJSONHelper.getSingleBean(
								carTypes.getString(i), CarLineEntity.class));
					}

					adapter.notifyDataSetChanged();
					break;
				case 1:
					// The local flag is flipped, not re-read from the server, so the icon shows
					// the opposite of the last known state.
					if (isCollectedCarLine) {
						isCollectedCarLine = false;
						alertDialog.builder().setMsg("取消收藏成功").show();
						alertDialog.setHandler();
					} else {
						isCollectedCarLine = true;
						alertDialog.builder().setMsg("添加收藏成功").show();
						alertDialog.setHandler();
					}

					if (isCollectedCarLine) {
						iv_car_series_coll
								.setBackgroundResource(R.drawable.img_collection_ok);
					} else {
						iv_car_series_coll
								.setBackgroundResource(R.drawable.img_collection);
					}
					break;
				case 2:
					// Marks the row that addToCompare recorded, which stops further compare
					// requests for it.
					carLineEntities.get(addItemPosition).bIsCollected = true;
					adapter.notifyDataSetChanged();

					alertDialog.builder().setMsg("添加对比成功").show();
					alertDialog.setHandler();

					break;
				case 3:// 客服QQ
					String strqqData = object.getString("Data");
					JSONObject qqobject = new JSONObject(strqqData);

					// Kept in a static field, read later by the online consultation button.
					qqNum = qqobject.getString("sCustomerServiceQQ");
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			// Any parse failure, such as a missing key, lands here and only closes the progress
			// dialog again.
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	@Override
	public void errorCallback(int tag) {
		dialog.closeDialog();
		// A tag of -1 closes the progress dialog without showing the failure message.
		if (tag != -1) {
			// 服务
			alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
			alertDialog.setHandler();
		}
	}
}
