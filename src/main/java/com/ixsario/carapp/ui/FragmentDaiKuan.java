/*
 * Loan-cost calculator screen for one car model: it requests the model's data with the "id"
 * argument, then shows the down payment, monthly payment, interest, required fees, commercial
 * insurance and grand total. onCreateView inflates the layout once and calls initView to bind
 * views and inintOnClickLister to attach listeners. The server reply reaches
 * MyHttpUtilHelperCallback, which stores the price and calls setView to fill in every figure. All
 * amounts live in double fields shared by the click handlers. Each handler rewrites its own
 * fields, then rebuilds the dependent sums and the total from the stored fields, so every result
 * also reflects the last choice made in the other option groups.
 */
package com.ixsario.carapp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.entity.CalculatorEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;

import org.json.JSONObject;

/**
 * 车型系列贷款计算器
 */
public class FragmentDaiKuan extends Fragment {
	
	/**
	 * Root view, kept across onCreateView calls so the bound views and the computed state survive
	 * when the fragment's view is recreated.
	 */
	private View viewCustom;
	private HttpUtilHelper httpUtilHelper;
	/**
	 * Model id from the fragment arguments; it is sent as the "id" field of the request built in
	 * getData.
	 */
	private String id;
	private UtilProgressDialog dialog;
	/**
	 * img_off is put on the option that was just picked and img_on on its siblings. Bounds are set
	 * once in initView because setCompoundDrawables does not size the drawables itself.
	 */
	private Drawable img_off,img_on;
	private Button btn_dklaor_zxzx;//在线咨询 
	private TextView tv_dk_carname; //车名
	private TextView tv_dk_carprice;//裸车价
	private TextView tv_daikuan_allprice;//贷款应缴纳的全部费用
	private TextView tv_dk_sf;//首付
	private TextView tv_dk_yg;//月供
	private TextView tv_dk_dhf;//贷款的利息费用
	private LinearLayout ll_dk_dkmx;//疯狂计算贷款明细布局点击
	private LinearLayout rl_dk_dkmxnr;//贷款明细内容
	private ImageView iv_dk_dkmx;//下拉框
	/**
	 * Expanded state of the loan-detail section; each click flips it and shows or hides
	 * rl_dk_dkmxnr.
	 */
	private boolean isDkmx=false;
	private TextView tv_dk_30,tv_dk_40,tv_dk_50,tv_dk_60;
	private TextView tv_dk_yer1,tv_dk_yer2,tv_dk_yer3,tv_dk_yer4,tv_dk_yer5;
	private LinearLayout ll_dk_byhf;//必要花费
	private LinearLayout ll_dk_byhfnr;//必要花费的内容
	private ImageView iv_dk_byhf;//下拉框
	private boolean isByhf=false; 
	private TextView tv_dk_byhf;//必要花费的费用
	private TextView tv_dk_gzs;//车辆购置税
	/**
	 * Purchase tax in yuan, parsed from the same string that tv_dk_gzs shows, so the displayed tax
	 * and the summed tax match.
	 */
	private double dGzsMoney=0;//车辆购置税的费用
	/**
	 * Plate fee in yuan, added into dBxhfMoney in setView.
	 */
	private double dSpfy=500;//上牌费用目前是固定费用
	private TextView tv_dk_ccsys;//车船使用税
	private double dCcsysMoney=0;//车船使用税费用
	private TextView tv_dk_jqx;//交强险
	private double dJqxMoney=0;//交强险费用
	private TextView tv_dk_pl;//排量
	private TextView tv_dk_zws;//座位数
	private LinearLayout ll_dk_sybx;//布局点击事件
	private LinearLayout ll_calcu_sybx;//商业保险的布局
	private ImageView iv_dk_sybx;//下拉框
	private boolean isSybx=false; 
	private TextView tv_dk_sybx;//商业保险
	private TextView tv_dk_dszzrx;//第三者责任险
	/**
	 * The default of 674 is the same amount as visibSybxZr case 1 and as the value setView writes,
	 * so the figures agree before any third-party option is tapped.
	 */
	private double dDszzrxMoney=674;//第三者责任险费用
	private TextView tv_dk_5w,tv_dk_10w,tv_dk_20w,tv_dk_50w,tv_dk_100w;//第三者责任险的点击事件
	private TextView tv_dk_clssx;//车辆损失险
	private double dClssxMoney=0;//车辆损失险的费用
	private TextView tv_dk_qcdqx;//全车盗抢险
	private double dQcdqxMoney=0;//全车盗抢险费用
	private TextView tv_dk_pldspsx;//玻璃单独破碎险
	private double dBlddpsxMoney=0;//玻璃单独破碎险费用
	private TextView tv_dk_jk;//进口
	private TextView tv_dk_gc;//国产
	private TextView tv_dk_zrssx;//自燃损失险
	private double dZrssxMoney=0;//自燃损失险费用
	private TextView tv_dk_bjmptyx;//不计免赔特约险
	private double dBjmptyxMoney=0;//不计免赔特约险费用
	private TextView tv_dk_wgzrx;//无过责任险
	private double dWgzrxMoney=0;//无过责任险费用
	/**
	 * Passenger liability premium. It is only read, as one of the ten terms of the dSybxMoney sum.
	 */
	private double dCsryzrxMoney=50;//车上人员责任险费用
	private TextView tv_dk_cshhx;//车身划痕险
	private double dCshhxMoney=0;//车身划痕险费用
	private TextView tv_dk_2k,tv_dk_5k,tv_dk_10k,tv_dk_20k;//车身划痕险的点击事件
	private TextView tv_dk_cxssx;//车销售价格保险
	private double dCxssxMoney=0;//车销售价格保险费用
	private TextView tv_dk_zwss;//座位数
	/**
	 * A number of months (12 to 60). It is the divisor of the monthly payment, so it must never be
	 * 0. The defaults 24 and 0.0665 match case 1 of visibHuanKunYer.
	 */
	private int iMonth=24;//还款的期限
	/**
	 * Flat rate, applied once to the whole loaned amount regardless of the term: monthly payment =
	 * loan × (1 + dLil) / iMonth.
	 */
	private double dLil=0.0665;//利息
	/**
	 * Sum of purchase tax, plate fee, vehicle tax and compulsory insurance. It is set only in
	 * setView and added into every total.
	 */
	private double dBxhfMoney=0;//必要花费费用
	private double dSybxMoney=0;//商业保险费用
	/**
	 * The down payment, monthly payment, interest and grand total are in yuan. Each handler that
	 * touches the loan or the insurance recomputes them in the order dSf, dYg, dDhf, dYsze.
	 */
	private double dSf;//首付的费用
	private double dYg;//月供的费用
	private double dDhf;//贷款利息
	private double dYsze;//购买车，需要的费用
	/**
	 * Model price in units of ten thousand yuan; every yuan figure multiplies it by 10000. It
	 * stays 0 until a reply arrives, so every price-based amount is 0 before then.
	 */
	private double dCszdjMoney=0;//指导价格
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated and wired only the first time; later calls reuse the cached view.
		if (viewCustom == null) {
			viewCustom = inflater.inflate(R.layout.fragment_daikuan, null);
			initView(viewCustom);
			inintOnClickLister();
		}
		// A cached view may still be attached to the previous container. A view can have only one
		// parent, so it is detached before being returned; otherwise adding it again would throw
		// IllegalStateException.
		ViewGroup parent = (ViewGroup) viewCustom.getParent();
		if (parent != null) {
			parent.removeView(viewCustom);
		}
		return viewCustom;
	}
	private void initView(View viewCustom){
		// The helper and the dialog must exist before getData runs below, because getData shows
		// the dialog and sends through the helper.
		httpUtilHelper = new HttpUtilHelper(getActivity(), new MyHttpUtilHelperCallback());
		dialog = new UtilProgressDialog(getActivity(), false);
		// 接收页面传值
		Bundle bundle = getArguments();
		// Without arguments no request is made, and all figures keep their field defaults.
		if (bundle != null) {
			id = bundle.getString("id");
			getData(id);
		}
		//给图片赋值
		Resources res = getResources();
		// Both marker drawables are sized to their minimum dimensions, since compound drawables
		// with empty bounds are not drawn.
		img_off = res.getDrawable(R.drawable.img_sx);
		img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
		img_on = res.getDrawable(R.drawable.img_kx);
		img_on.setBounds(0, 0, img_on.getMinimumWidth(), img_on.getMinimumHeight());
		btn_dklaor_zxzx=(Button) viewCustom.findViewById(R.id.btn_dklaor_zxzx);
		tv_daikuan_allprice=(TextView) viewCustom.findViewById(R.id.tv_daikuan_allprice); //贷款应缴纳的全部费用
		tv_dk_sf=(TextView) viewCustom.findViewById(R.id.tv_dk_sf); //首付
		tv_dk_yg=(TextView) viewCustom.findViewById(R.id.tv_dk_yg);	//月供
		tv_dk_dhf=(TextView) viewCustom.findViewById(R.id.tv_dk_dhf); //贷款的利息费用
		tv_dk_carname=(TextView) viewCustom.findViewById(R.id.tv_dk_carname);//车名
		tv_dk_carprice=(TextView) viewCustom.findViewById(R.id.tv_dk_carprice);//裸车价
		ll_dk_dkmx=(LinearLayout) viewCustom.findViewById(R.id.ll_dk_dkmx);//疯狂计算贷款明细布局点击
		rl_dk_dkmxnr=(LinearLayout) viewCustom.findViewById(R.id.rl_dk_dkmxnr);//贷款明细的内容
		iv_dk_dkmx=(ImageView) viewCustom.findViewById(R.id.iv_dk_dkmx);//下拉框
		tv_dk_30=(TextView) viewCustom.findViewById(R.id.tv_dk_30);
		tv_dk_40=(TextView) viewCustom.findViewById(R.id.tv_dk_40);
		tv_dk_50=(TextView) viewCustom.findViewById(R.id.tv_dk_50);
		tv_dk_60=(TextView) viewCustom.findViewById(R.id.tv_dk_60);
		//贷款期限
		tv_dk_yer1=(TextView) viewCustom.findViewById(R.id.tv_dk_yer1);
		tv_dk_yer2=(TextView) viewCustom.findViewById(R.id.tv_dk_yer2);
		tv_dk_yer3=(TextView) viewCustom.findViewById(R.id.tv_dk_yer3);
		tv_dk_yer4=(TextView) viewCustom.findViewById(R.id.tv_dk_yer4);
		tv_dk_yer5=(TextView) viewCustom.findViewById(R.id.tv_dk_yer5);
		//必要花费
		ll_dk_byhf=(LinearLayout) viewCustom.findViewById(R.id.ll_dk_byhf);
		ll_dk_byhfnr=(LinearLayout) viewCustom.findViewById(R.id.ll_dk_byhfnr);
		iv_dk_byhf=(ImageView) viewCustom.findViewById(R.id.iv_dk_byhf);
		tv_dk_byhf=(TextView) viewCustom.findViewById(R.id.tv_dk_byhf);
		tv_dk_gzs=(TextView) viewCustom.findViewById(R.id.tv_dk_gzs);//车辆购置税
		tv_dk_ccsys=(TextView) viewCustom.findViewById(R.id.tv_dk_ccsys);//车船使用税
		tv_dk_jqx=(TextView) viewCustom.findViewById(R.id.tv_dk_jqx);//交强险
		tv_dk_pl=(TextView) viewCustom.findViewById(R.id.tv_dk_pl);//排量
		tv_dk_zws=(TextView) viewCustom.findViewById(R.id.tv_dk_zws);//座位数
		//商业保险
		ll_dk_sybx=(LinearLayout) viewCustom.findViewById(R.id.ll_dk_sybx);//布局点击事件
		ll_calcu_sybx=(LinearLayout) viewCustom.findViewById(R.id.ll_calcu_sybx);//商业保险的布局
		iv_dk_sybx=(ImageView) viewCustom.findViewById(R.id.iv_dk_sybx);//下来框
		tv_dk_sybx=(TextView) viewCustom.findViewById(R.id.tv_dk_sybx);//商业保险费用
		tv_dk_dszzrx=(TextView) viewCustom.findViewById(R.id.tv_dk_dszzrx);//第三者责任险
		tv_dk_5w=(TextView) viewCustom.findViewById(R.id.tv_dk_5w);//第三者责任险的点击事件
		tv_dk_10w=(TextView) viewCustom.findViewById(R.id.tv_dk_10w);
		tv_dk_20w=(TextView) viewCustom.findViewById(R.id.tv_dk_20w);
		tv_dk_50w=(TextView) viewCustom.findViewById(R.id.tv_dk_50w);
		tv_dk_100w=(TextView) viewCustom.findViewById(R.id.tv_dk_100w);
		tv_dk_clssx=(TextView) viewCustom.findViewById(R.id.tv_dk_clssx);//车辆损失险
		tv_dk_qcdqx=(TextView) viewCustom.findViewById(R.id.tv_dk_qcdqx);//全车盗抢险
		tv_dk_pldspsx=(TextView) viewCustom.findViewById(R.id.tv_dk_pldspsx);//玻璃单独破碎险
		tv_dk_jk=(TextView) viewCustom.findViewById(R.id.tv_dk_jk);//进口
		tv_dk_gc=(TextView) viewCustom.findViewById(R.id.tv_dk_gc);//国产
		tv_dk_zrssx=(TextView) viewCustom.findViewById(R.id.tv_dk_zrssx);//自燃损失险
		tv_dk_bjmptyx=(TextView) viewCustom.findViewById(R.id.tv_dk_bjmptyx);//不计免陪特约险
		tv_dk_wgzrx=(TextView) viewCustom.findViewById(R.id.tv_dk_wgzrx);//无过责任险
		tv_dk_cshhx=(TextView) viewCustom.findViewById(R.id.tv_dk_cshhx);//车身划痕险
		tv_dk_2k=(TextView) viewCustom.findViewById(R.id.tv_dk_2k);//车身划痕险的点击事件
		tv_dk_5k=(TextView) viewCustom.findViewById(R.id.tv_dk_5k);
		tv_dk_10k=(TextView) viewCustom.findViewById(R.id.tv_dk_10k);
		tv_dk_20k=(TextView) viewCustom.findViewById(R.id.tv_dk_20k);
		tv_dk_cxssx=(TextView) viewCustom.findViewById(R.id.tv_dk_cxssx);//车销售价格保险
		tv_dk_zwss=(TextView) viewCustom.findViewById(R.id.tv_dk_zwss);//座位数
		
	}	
	//点击事件
	private void inintOnClickLister(){
		//疯狂计算贷款明细布局点击
		ll_dk_dkmx.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Expand or collapse toggle for the loan details. The boolean tracks the state,
				// and the arrow image is swapped to match.
				if(isDkmx){
					isDkmx=false;
					//召唤回去，让布局不可见
					rl_dk_dkmxnr.setVisibility(View.GONE);
					//更改下拉框图片
					iv_dk_dkmx.setBackgroundResource(R.drawable.img_down);
				}else{
					isDkmx=true;
					//贷款明细的布局全部展示；
					rl_dk_dkmxnr.setVisibility(View.VISIBLE);
					//更改下来框图片；
					iv_dk_dkmx.setBackgroundResource(R.drawable.img_up);
				}
			}
		});
		//30%到60%的点击事件
		tv_dk_30.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 0–3 select a down payment of 30%, 40%, 50% or 60% in visibSouFuView.
				visibSouFuView(0);
			}
		});
		tv_dk_40.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSouFuView(1);
			}
		});
		tv_dk_50.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSouFuView(2);
			}
		});
		tv_dk_60.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSouFuView(3);
			}
		});
		//期限的点击事件
		tv_dk_yer1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 0–4 select a term of 12, 24, 36, 48 or 60 months in visibHuanKunYer;
				// each index also sets its own rate.
				visibHuanKunYer(0);
			}
		});
		tv_dk_yer2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibHuanKunYer(1);
			}
		});
		tv_dk_yer3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibHuanKunYer(2);
			}
		});
		tv_dk_yer4.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				visibHuanKunYer(3);
			}
		});
		tv_dk_yer5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibHuanKunYer(4);
			}
		});
		//必要花费布局（点击事件）
		ll_dk_byhf.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Same toggle pattern as the loan-detail section, here for the required-fees
				// breakdown.
				if(isByhf){
					isByhf=false;
					//召唤回去，让布局不可见
					ll_dk_byhfnr.setVisibility(View.GONE);
					//更改下拉框图片
					iv_dk_byhf.setBackgroundResource(R.drawable.img_down);
				}else{
					isByhf=true;
					//必要花费的布局全部展示；
					ll_dk_byhfnr.setVisibility(View.VISIBLE);
					//更改下来框图片；
					iv_dk_byhf.setBackgroundResource(R.drawable.img_up);
				}
			}
		});
		//商业保险布局(点击事件 )
		ll_dk_sybx.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				// Same toggle pattern, here for the commercial-insurance breakdown.
				if(isSybx){
					isSybx=false;
					//召唤回去，让布局不可见
					ll_calcu_sybx.setVisibility(View.GONE);
					//更改下拉框图片
					iv_dk_sybx.setBackgroundResource(R.drawable.img_down);
				}else{
					isSybx=true;
					//商业保险展示
					ll_calcu_sybx.setVisibility(View.VISIBLE);
					//更改下拉框图片
					iv_dk_sybx.setBackgroundResource(R.drawable.img_up);
				}
			}
		});
		////第三责任险的点击事件
		tv_dk_5w.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 0–4 select the third-party liability premium of 478, 674, 821, 1094 or
				// 1425 in visibSybxZr.
				visibSybxZr(0);
			}
		});
		tv_dk_10w.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSybxZr(1);
			}
		});
		tv_dk_20w.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSybxZr(2);
			}
		});
		tv_dk_50w.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSybxZr(3);
			}
		});
		tv_dk_100w.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibSybxZr(4);
			}
		});
		//玻璃单点破碎的点击事件
		tv_dk_jk.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Glass cover uses indexes 1 (imported, 0.25% of price) and 2 (domestic, 0.15%);
				// there is no index 0.
				visibBl(1);
			}
		});
		tv_dk_gc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibBl(2);
			}
		});
		
		//车身划痕险的点击事件
		tv_dk_2k.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Indexes 1–4 select a scratch-cover level in visibCshhx; the premium also depends
				// on the model's price band.
				visibCshhx(1);
			}
		});
		tv_dk_5k.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibCshhx(2);
			}
		});
		tv_dk_10k.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibCshhx(3);
			}
		});
		tv_dk_20k.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				visibCshhx(4);
			}
		});
		
		//咨询在线
		btn_dklaor_zxzx.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				 // This opens a chat through the mqqwpa URI scheme. Without an app that handles
				 // it, startActivity throws ActivityNotFoundException and a prompt is shown.
				 if(!Utils.isEmpty(CarSeriesActivity.qqNum)){
					 // The configured number is appended as the uin query parameter of the chat
					 // URI.
					 String url = "mqqwpa://im/chat?chat_type=wpa&uin="+CarSeriesActivity.qqNum;
					 try {
						 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					 } catch (ActivityNotFoundException e) {
						 Utils.showToast(getActivity(), "亲，请检查是否安装QQ客户端或者QQ客户端版本是否过低");
					 }
				 }else{
					 Utils.showToast(getActivity(), "亲，客服正忙，请稍后再试");
				 }
			}
		});
	}
	//车身划痕险的点击事件
	@SuppressWarnings("deprecation")
	private void visibCshhx(int item) {
		// Each level has three premiums, chosen by price band: below 30, above 50, or from 30 to
		// 50 inclusive, in ten thousands. For example, a price of 35 taps into level 1 and gives
		// the middle amount 585, while a price of 60 gives 850.
		switch (item) {
		case 1:
			tv_dk_2k.setCompoundDrawables(img_off, null, null, null);
			tv_dk_5k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20k.setCompoundDrawables(img_on, null, null, null);
			if(dCszdjMoney<30){
				dCshhxMoney=400;
			}else if(dCszdjMoney>50){
				dCshhxMoney=850;
			}else{
				dCshhxMoney=585;	
			}
			tv_dk_cshhx.setText("¥" + Utils.twoString(dCshhxMoney));
			break;
		case 2:
			tv_dk_2k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_5k.setCompoundDrawables(img_off, null, null, null);
			tv_dk_10k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20k.setCompoundDrawables(img_on, null, null, null);
			if(dCszdjMoney<30){
				dCshhxMoney=570;
			}else if(dCszdjMoney>50){
				dCshhxMoney=1100;
			}else{
				dCshhxMoney=900;	
			}
			tv_dk_cshhx.setText("¥" + Utils.twoString(dCshhxMoney));
			break;
		case 3:
			tv_dk_2k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_5k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10k.setCompoundDrawables(img_off, null, null, null);
			tv_dk_20k.setCompoundDrawables(img_on, null, null, null);
			if(dCszdjMoney<30){
				dCshhxMoney=760;
			}else if(dCszdjMoney>50){
				dCshhxMoney=1500;
			}else{
				dCshhxMoney=1170;	
			}
			tv_dk_cshhx.setText("¥" + Utils.twoString(dCshhxMoney));
			break;
		case 4:
			tv_dk_2k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_5k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10k.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20k.setCompoundDrawables(img_off, null, null, null);
			if(dCszdjMoney<30){
				dCshhxMoney=1140;
			}else if(dCszdjMoney>50){
				dCshhxMoney=2250;
			}else{
				dCshhxMoney=1780;	
			}
			tv_dk_cshhx.setText("¥" + Utils.twoString(dCshhxMoney));
			break;

		default:
			break;
		}
		//重新计算保险费用
		dSybxMoney = dDszzrxMoney + dClssxMoney + dQcdqxMoney + dBlddpsxMoney
				+ dZrssxMoney + dBjmptyxMoney + dWgzrxMoney + dCsryzrxMoney
				+ dCshhxMoney + dCxssxMoney;
		// The insurance total is rebuilt from all ten stored premium fields, so only the scratch
		// term changed here. The other nine keep the values last set by setView or the other
		// handlers.
		tv_dk_sybx.setText("¥"
				+ Utils.insertComma(dSybxMoney + "", 0));
		//购车所需要的全部费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;

		// The grand total adds the full price once, plus interest, required fees and insurance.
		// The down payment and monthly payments are parts of the price and interest, so they are
		// not added again.
		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));
	}
	//进口与国产点击事件
	@SuppressWarnings("deprecation")
	private void visibBl(int item) {
		// Only the glass premium changes here. The rate is applied to the price in yuan: for a
		// price of 20 (200000 yuan), imported gives 500 and domestic gives 300.
		switch (item) {
		case 1:
			tv_dk_jk.setCompoundDrawables(img_off, null, null, null);
			tv_dk_gc.setCompoundDrawables(img_on, null, null, null);
			// The deductible-waiver and other premiums are not recomputed, because none of them
			// depends on the glass premium.
			dBlddpsxMoney=dCszdjMoney*10000*0.0025;
			tv_dk_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
			break;
		case 2:
			tv_dk_jk.setCompoundDrawables(img_on, null, null, null);
			tv_dk_gc.setCompoundDrawables(img_off, null, null, null);
			dBlddpsxMoney=dCszdjMoney*10000*0.0015;
			tv_dk_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
			break;

		default:
			break;
		}
		//重新计算保险费用
		dSybxMoney = dDszzrxMoney + dClssxMoney + dQcdqxMoney + dBlddpsxMoney
				+ dZrssxMoney + dBjmptyxMoney + dWgzrxMoney + dCsryzrxMoney
				+ dCshhxMoney + dCxssxMoney;
		tv_dk_sybx.setText("¥"
				+ Utils.insertComma(dSybxMoney + "", 0));
		//购车所需要的全部费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;
		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));
		
	}
	//商业保险里面的第三者责任险的点击事件
	@SuppressWarnings("deprecation")
	private void visibSybxZr(int item) {
		// Third-party liability feeds two other premiums, so both are refreshed after the switch,
		// before the insurance total is rebuilt.
		switch (item) {
		case 0:
			tv_dk_5w.setCompoundDrawables(img_off, null, null, null);
			tv_dk_10w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_50w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 478;
			tv_dk_dszzrx.setText("¥478.00");
			break;
		case 1:
			tv_dk_5w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10w.setCompoundDrawables(img_off, null, null, null);
			tv_dk_20w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_50w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 674;
			tv_dk_dszzrx.setText("¥674.00");
			break;
		case 2:
			tv_dk_5w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20w.setCompoundDrawables(img_off, null, null, null);
			tv_dk_50w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 821;
			tv_dk_dszzrx.setText("¥821.00");
			break;
		case 3:
			tv_dk_5w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_50w.setCompoundDrawables(img_off, null, null, null);
			tv_dk_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 1094;
			tv_dk_dszzrx.setText("¥1094.00");
			break;
		case 4:
			tv_dk_5w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_10w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_20w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_50w.setCompoundDrawables(img_on, null, null, null);
			tv_dk_100w.setCompoundDrawables(img_off, null, null, null);
			dDszzrxMoney = 1425;
			tv_dk_dszzrx.setText("¥1425.00");
			break;
		default:
		break;
		}
		//重新计算不计免赔特约险
		dBjmptyxMoney = (dClssxMoney + dDszzrxMoney)*0.2;
		// Deductible waiver = 20% of (vehicle damage + third party). With a damage premium of 1368
		// and the 674 option, it is (1368 + 674) × 0.2 = 408.4.
		tv_dk_bjmptyx.setText("¥" + Utils.doubleTwo(dBjmptyxMoney));
		// 计算新的无过责任险
		dWgzrxMoney = dDszzrxMoney * 0.2;
		// No-fault cover is 20% of the third-party premium: 674 gives 134.8.
		tv_dk_wgzrx.setText("¥" + Utils.doubleTwo(dWgzrxMoney));

		// 计算新的商业保险总费用
		dSybxMoney = dDszzrxMoney + dClssxMoney + dQcdqxMoney + dBlddpsxMoney
				+ dZrssxMoney + dBjmptyxMoney + dWgzrxMoney + dCsryzrxMoney
				+ dCshhxMoney + dCxssxMoney;
		tv_dk_sybx.setText("¥"
				+ Utils.insertComma(dSybxMoney + "", 0));
		// 计算新的贷款所需费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;
		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));
	}
	
	//还款期限的点击事件
	@SuppressWarnings("deprecation")
	private void visibHuanKunYer(int item) {
		// Besides the term and rate, each case recomputes the monthly payment and interest using
		// the down payment currently stored in dSf. This keeps the loan figures consistent with
		// the last down-payment choice.
		switch (item) {
		case 0://利息是6.56%
			iMonth=12;
			dLil=0.0656;
			tv_dk_yer1.setCompoundDrawables(img_off, null, null, null);
			tv_dk_yer2.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer3.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer4.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer5.setCompoundDrawables(img_on, null, null, null);
			//月供
			dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
			tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
			// 利息费用	
			dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
			tv_dk_dhf.setText("¥"
					+ Utils.insertComma(dDhf + "", 0));
			break;
		case 1://利息是6.65%
			iMonth=24;
			dLil=0.0665;
			tv_dk_yer1.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer2.setCompoundDrawables(img_off, null, null, null);
			tv_dk_yer3.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer4.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer5.setCompoundDrawables(img_on, null, null, null);
			//月供
			dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
			tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
			// 利息费用	
			dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
			tv_dk_dhf.setText("¥"
					+ Utils.insertComma(dDhf + "", 0));
			break;
		case 2://利息是6.65%
			iMonth=36;
			dLil=0.0665;
			tv_dk_yer1.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer2.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer3.setCompoundDrawables(img_off, null, null, null);
			tv_dk_yer4.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer5.setCompoundDrawables(img_on, null, null, null);
			//月供
			dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
			tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
			// 利息费用	
			dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
			tv_dk_dhf.setText("¥"
					+ Utils.insertComma(dDhf + "", 0));
			break;
		case 3://利息是6.9%
			iMonth=48;
			dLil=0.069;
			tv_dk_yer1.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer2.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer3.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer4.setCompoundDrawables(img_off, null, null, null);
			tv_dk_yer5.setCompoundDrawables(img_on, null, null, null);
			//月供
			dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
			tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
			// 利息费用
			dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
			tv_dk_dhf.setText("¥"
					+ Utils.insertComma(dDhf + "", 0));
			break;
		case 4://利息是6.9%
			iMonth=60;
			dLil=0.069;
			tv_dk_yer1.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer2.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer3.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer4.setCompoundDrawables(img_on, null, null, null);
			tv_dk_yer5.setCompoundDrawables(img_off, null, null, null);
			//月供
			dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
			tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
			// 利息费用
			dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
			tv_dk_dhf.setText("¥"
					+ Utils.insertComma(dDhf + "", 0));
			break;
		default:
			break;
		}
		// 购车所需要的全部费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;

		// The insurance and required-fee terms are unchanged here, so only the interest part of
		// the total moves.
		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));
		
	}
	// 首付布局的点击事件
	@SuppressWarnings("deprecation")
	private void visibSouFuView(int item) {
		// The down payment changes the loaned amount. The monthly payment, interest and total are
		// therefore recomputed after the switch with the currently stored term and rate.
		switch (item) {
			case 0:
				tv_dk_30.setCompoundDrawables(img_off, null, null, null);
				tv_dk_40.setCompoundDrawables(img_on, null, null, null);
				tv_dk_50.setCompoundDrawables(img_on, null, null, null);
				tv_dk_60.setCompoundDrawables(img_on, null, null, null);
				// Example: a price of 10 gives 100000 × 0.3 = 30000 down, leaving 70000 to
				// finance.
				dSf = dCszdjMoney * 10000 * 0.3;
				tv_dk_sf.setText("¥" + Utils.insertComma(dSf + "", 0));
				break;
			case 1:
				tv_dk_30.setCompoundDrawables(img_on, null, null, null);
				tv_dk_40.setCompoundDrawables(img_off, null, null, null);
				tv_dk_50.setCompoundDrawables(img_on, null, null, null);
				tv_dk_60.setCompoundDrawables(img_on, null, null, null);
				dSf = dCszdjMoney * 10000 * 0.4;
				tv_dk_sf.setText("¥" + Utils.insertComma(dSf + "", 0));
				break;
			case 2:
				tv_dk_30.setCompoundDrawables(img_on, null, null, null);
				tv_dk_40.setCompoundDrawables(img_on, null, null, null);
				tv_dk_50.setCompoundDrawables(img_off, null, null, null);
				tv_dk_60.setCompoundDrawables(img_on, null, null, null);
				dSf = dCszdjMoney * 10000 * 0.5;
				tv_dk_sf.setText("¥" + Utils.insertComma(dSf + "", 0));
				break;
			case 3:
				tv_dk_30.setCompoundDrawables(img_on, null, null, null);
				tv_dk_40.setCompoundDrawables(img_on, null, null, null);
				tv_dk_50.setCompoundDrawables(img_on, null, null, null);
				tv_dk_60.setCompoundDrawables(img_off, null, null, null);
				dSf = dCszdjMoney * 10000 * 0.6;
				tv_dk_sf.setText("¥" + Utils.insertComma(dSf + "", 0));
				break;
			default:
				break;
		}

		// With the default 24-month term at 0.0665 and 30000 down: 70000 × 1.0665 / 24 = 3110.625
		// per month, and the interest is 70000 × 0.0665 = 4655.
		dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
		tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
		// 利息费用
		dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
		tv_dk_dhf.setText("¥"
				+ Utils.insertComma(dDhf + "", 0));
		// 购车所需要的全部费用，用新算出的利息费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;

		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));

	}

	/**
	 * Receives the reply to the request sent by getData; it shares all fields with the fragment.
	 */
	class MyHttpUtilHelperCallback implements
			HttpUtilHelper.HttpUtilHelperCallback {

		// 请求成功时调用
		public void successCallback(int tag, String result) {
			// The dialog is closed before parsing, so it is dismissed even when parsing throws. A
			// failed parse shows the failure and leaves the previous figures on screen.
			dialog.closeDialog();
			// The reply's "Data" string is mapped to a CalculatorEntity. A missing "Data" key
			// makes getString throw, which the catch below reports through errorCallback.
			CalculatorEntity calculatorEntity;
			try {
				JSONObject jsonObject = new JSONObject(result);
				String strData = jsonObject.getString("Data");
				calculatorEntity = UtilJSONHelper.getSingleBean(strData,
						CalculatorEntity.class);
				// A null entity leaves every field and view as it was.
				if (calculatorEntity != null) {
					// The price must be stored before setView, because setView reads dCszdjMoney
					// for the loan formulas and the scratch-cover band.
					dCszdjMoney=calculatorEntity.iCTB_Price;
					setView(calculatorEntity);
				}
			} catch (Exception e) {
				e.printStackTrace();
				errorCallback(tag);
			}

		}

		// 请求失败时调用
		public void errorCallback(int tag) {
			// A tag of -1 skips the toast; the dialog is closed in either case.
			if (tag != -1) {
				Utils.showToast(getActivity(), "服务请求失败");
			}
			dialog.closeDialog();
		}
	}
	/**
	 * Fills the screen from the entity and sets every amount to its starting choice: 40% down, the
	 * stored term and rate, 674 third party, domestic glass, and the middle scratch level. It then
	 * rebuilds the insurance total, the loan figures and the grand total in dependency order.
	 */
	@SuppressWarnings("deprecation")
	private void setView(CalculatorEntity calculatorEntity){
		tv_dk_carname.setText(calculatorEntity.sCTB_CarTypeName);
		tv_dk_carprice.setText(calculatorEntity.sBP_Price);
		// Starting down payment is 40% of the price in yuan; for a price of 10 this is 40000.
		dSf=calculatorEntity.iCTB_Price*10000.0*0.4;
		tv_dk_sf.setText("¥"+ Utils.insertComma(dSf + "", 0));
		// The tax text and dGzsMoney come from the same Utils.doubTwo call, so the shown value and
		// the summed value are equal.
		tv_dk_gzs.setText("¥"+Utils.doubTwo((float)calculatorEntity.iCTB_Price*10000, 11.7f));
		dGzsMoney=Double.parseDouble(Utils.doubTwo((float)calculatorEntity.iCTB_Price*10000, 11.7f));
		// Displacement codes 0–7 map to a label and an annual vehicle tax. Any other code leaves
		// both the label and dCcsysMoney unchanged.
		switch (calculatorEntity.iCTB_Displacement) {
			case 0:
				tv_dk_pl.setText("0-1L (含)");
				tv_dk_ccsys.setText("¥300.00");
				dCcsysMoney=300;
				break;
			case 1:
				tv_dk_pl.setText("1.1-1.6L (含)");
				tv_dk_ccsys.setText("¥420.00");
				dCcsysMoney=420;
				break;
			case 2:
				tv_dk_pl.setText("1.7-2.0L (含)");
				tv_dk_ccsys.setText("¥480.00");
				dCcsysMoney=480;
				break;
			case 3:
				tv_dk_pl.setText("2.1-2.5L (含)");
				tv_dk_ccsys.setText("¥900.00");
				dCcsysMoney=900;
				break;
			case 4:
				tv_dk_pl.setText("2.6-3.0L (含)");
				tv_dk_ccsys.setText("¥1920.00");
				dCcsysMoney=1920;
				break;
			case 5:
				tv_dk_pl.setText("3.1-4L (含)");
				tv_dk_ccsys.setText("¥3480.00");
				dCcsysMoney=3480;
				break;	
			case 6:
				tv_dk_pl.setText("4L以上");
				tv_dk_ccsys.setText("¥5280.00");
				dCcsysMoney=5280;
				break;
			case 7:
				tv_dk_pl.setText("纯电动车");
				tv_dk_ccsys.setText("¥0.00");
				dCcsysMoney=0;
				break;
		}
		// Seat codes 0 and 1 set the compulsory insurance to 950 or 1100. Any other code leaves
		// dJqxMoney at its previous value.
		switch (calculatorEntity.iCTB_SeatCount) {
			case 0:
				tv_dk_zws.setText("家用六座以下");
				tv_dk_zwss.setText("家用六座以下");
				tv_dk_jqx.setText("¥950.00");
				dJqxMoney=950;
				break;
			case 1:
				tv_dk_zws.setText("家用六座以上");
				tv_dk_zwss.setText("家用六座以上");
				tv_dk_jqx.setText("¥1100.00");
				dJqxMoney=1100;
				break;
		}
		//计算必要花费(费用)
		dBxhfMoney=dGzsMoney+dSpfy+dCcsysMoney+dJqxMoney;
		// Example: a tax of 8547 + 500 plate fee + 420 vehicle tax + 950 compulsory insurance =
		// 10417.
		tv_dk_byhf.setText("¥"+ Utils.insertComma(dBxhfMoney + "", 0));
		//第三者责任险费用
		dDszzrxMoney=674;
		tv_dk_dszzrx.setText("¥674.00");
		//车辆损失险
		dClssxMoney=Double.parseDouble(Utils.doubleTwo(280+calculatorEntity.iCTB_Price*10000.0*0.01088));
		tv_dk_clssx.setText("¥"+Utils.twoString(dClssxMoney));
		//全车抢盗险
		dQcdqxMoney=dClssxMoney*0.25;
		tv_dk_qcdqx.setText("¥"+Utils.doubleTwo(dQcdqxMoney));
		//玻璃单独破碎险费用
		dBlddpsxMoney=calculatorEntity.iCTB_Price*10000.0*0.0015;
		tv_dk_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
		//自燃损失险
		dZrssxMoney=calculatorEntity.iCTB_Price*10000.0*0.0015;
		tv_dk_zrssx.setText("¥"+Utils.doubleTwo(dZrssxMoney));
		//不计免赔特约险
		dBjmptyxMoney=(dClssxMoney+dDszzrxMoney)*0.2;
		tv_dk_bjmptyx.setText("¥"+Utils.doubleTwo(dBjmptyxMoney));
		//无过责任险
		dWgzrxMoney=dDszzrxMoney*0.2;
		tv_dk_wgzrx.setText("¥"+Utils.doubleTwo(dWgzrxMoney));

		//车身划痕险
		if(dCszdjMoney<30){
			// The same bands and amounts as visibCshhx case 2, so the starting scratch premium
			// matches the second level.
			dCshhxMoney=570;
		}else if(dCszdjMoney>50){
			dCshhxMoney=1100;
		}else{
			dCshhxMoney=900;	
		}
		tv_dk_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
		//车辆销售价格保险
		dCxssxMoney=dClssxMoney*0.05;
		// Sales-price cover is 5% of the damage premium: 1368 gives 68.4.
		tv_dk_cxssx.setText("¥"+Utils.doubleTwo(dCxssxMoney));
		//计算保险费用
		dSybxMoney = dDszzrxMoney + dClssxMoney + dQcdqxMoney + dBlddpsxMoney
				+ dZrssxMoney + dBjmptyxMoney + dWgzrxMoney + dCsryzrxMoney
				+ dCshhxMoney + dCxssxMoney;
		tv_dk_sybx.setText("¥"
				+ Utils.insertComma(dSybxMoney + "", 0));
		//月供
		dYg = (dCszdjMoney * 10000 - dSf) * (1+dLil) /iMonth ;
		// Uses the 40% down payment set above and the current iMonth and dLil. A term chosen
		// before the reply arrived is therefore kept.
		tv_dk_yg.setText("¥" + Utils.insertComma(dYg + "", 0));
		// 利息费用
		dDhf = dSf + dYg * iMonth - dCszdjMoney * 10000;
		tv_dk_dhf.setText("¥"
				+ Utils.insertComma(dDhf + "", 0));
		//购车所需要的全部费用
		dYsze = dCszdjMoney * 10000 + dDhf + dBxhfMoney + dSybxMoney;

		tv_daikuan_allprice.setText("¥"
				+ Utils.insertComma(dYsze + "", 0));
		
	}

	//从网络获取数据的方法
	private void getData(String id){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("id", id);
			// The dialog is shown before sending and is closed by the callback on success or
			// error, or by the catch below if building or sending the request throws.
			dialog.showDialog();
			// Tag 0 is passed back to the callback. Because it is not -1, a failed request shows
			// the failure toast.
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(jsonObject
					.toString()), AppConfig.RUL_CAR_LOADCALCULATIONPARAM, 0);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}
}
