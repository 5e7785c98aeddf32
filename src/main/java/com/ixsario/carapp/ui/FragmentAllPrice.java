/*
 * Works out and displays an itemized purchase cost for one car: a set of required fees, a
 * commercial insurance total and an overall price. initView reads an id from the arguments,
 * getData posts it, and MyHttpUtilHelperCallback parses the reply into a CalculatorEntity. That
 * entity's price is stored in dCszdjMoney, and setView fills every line item from it. After that,
 * the option rows call visibSybxZr, visibBl or visibCshhx. Each one rewrites a few of the shared
 * double fields and then recomputes the insurance sum and the overall total from all of those
 * fields.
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
import com.ixsario.carapp.utils.HttpUtilHelper.HttpUtilHelperCallback;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;

import org.json.JSONObject;

/**
 * The view, its listeners and the price fields all belong to one fragment instance. They stay
 * alive across onCreateView calls because the inflated layout is cached.
 */
public class FragmentAllPrice extends Fragment {

	/**
	 * Inflated only once per instance. Later onCreateView calls return this same tree, so initView
	 * and the listener setup never run twice.
	 */
	private View viewCustom;
	private Button btn_calculaor_zxzx;
	private TextView tv_calcu_allprice, tv_calcu_carname, tv_calcu_carprice,
			tv_calcu_bprice, tv_calcu_nzs, tv_calcu_ccsys, tv_calcu_pl,
			tv_calcu_jqx, tv_calcu_zws, tv_calcu_sybxprice, tv_calcu_dszzrx,
			tv_calcu_clssx, tv_calcu_qcdqx, tv_calcu_pldspsx, tv_calcu_zrssx,
			tv_calcu_bjmptyx, tv_calcu_wgzrx, tv_calcu_cshhx, tv_calcu_cxssx,
			tv_all_jk, tv_all_gc, tv_all_zws, tv_all_2k, tv_all_5k,
			tv_all_10k, tv_all_20k, tv_all_5w, tv_all_10w, tv_all_20w,
			tv_all_50w, tv_all_100w;
	
	private LinearLayout ll_calcu_byhf,ll_calcu_csybx,ll_calcu_sybx,rl_calcu_byhf;
	private ImageView iv_calcu_byhf,iv_calcu_sybx;
	/**
	 * Expanded state of the two collapsible sections. Each click handler flips its flag and swaps
	 * the arrow icon and the section's visibility to match.
	 */
	private boolean isByhf = false,isSybx = false;
	/**
	 * Marker icons for the option rows. The selected option gets img_off and every other option in
	 * its group gets img_on.
	 */
	private Drawable img_on, img_off;
	private UtilProgressDialog dialog;
	private HttpUtilHelper httpUtilHelper;
	/**
	 * Running line-item amounts that setView and the three option methods share. Each insurance
	 * sum adds all ten insurance fields, so a field left stale here feeds straight into the
	 * totals. dSpfy (500) and dCsryzrxMoney (50) are never reassigned. dDszzrxMoney starts at 674,
	 * which is the amount the second option in visibSybxZr sets.
	 */
	private double dBxhfMoney = 0.0,dGzsMoney = 0.0,dSpfy = 500.0,dCcsysMoney = 0.0,dJqxMoney = 0.0,
			dSybxMoney = 0.0,dClssxMoney,dQcdqxMoney,dBlddpsxMoney,dZrssxMoney,dBjmptyxMoney,
			dWgzrxMoney,dCxssxMoney,dDszzrxMoney = 674.0, dCsryzrxMoney = 50.0, dCshhxMoney,dCszdjMoney,dYsze;
	/**
	 * Request id read from the fragment arguments. When no arguments are set it stays null and no
	 * request is sent.
	 */
	private String id;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflation, view lookup and the data request all happen inside this guard. A recreated
		// view hierarchy therefore does not reload the data.
		if (viewCustom == null) {
			viewCustom = inflater.inflate(R.layout.fragment_allprice, null);
			initView(viewCustom);
			inintOnClickLister();
		}

		// The view is cached, so detach it from any previous parent before reuse
		ViewGroup parent = (ViewGroup) viewCustom.getParent();
		if (parent != null) {
			parent.removeView(viewCustom);
		}
		return viewCustom;
	}

	/**
	 * Wires the two section toggles, the three option groups and the consult button. The option
	 * listeners pass fixed indexes that must match the switch cases in visibSybxZr (0 to 4),
	 * visibBl (1 to 2) and visibCshhx (1 to 4).
	 */
	private void inintOnClickLister() {
		ll_calcu_byhf.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				// The flag records the current state, so one click collapses an open section and
				// the next click reopens it.
				if(isByhf){
					rl_calcu_byhf.setVisibility(View.GONE);
					iv_calcu_byhf.setBackgroundResource(R.drawable.img_down);
					isByhf = false;
				}else{
					rl_calcu_byhf.setVisibility(View.VISIBLE);
					iv_calcu_byhf.setBackgroundResource(R.drawable.img_up);
					isByhf = true;
				}
			}
		});
		
		ll_calcu_csybx.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				if(isSybx){
					ll_calcu_sybx.setVisibility(View.GONE);
					iv_calcu_sybx.setBackgroundResource(R.drawable.img_down);
					isSybx = false;
				}else{
					ll_calcu_sybx.setVisibility(View.VISIBLE);
					iv_calcu_sybx.setBackgroundResource(R.drawable.img_up);
					isSybx = true;
				}
			}
		});

		// The five liability-limit labels map to indexes 0 through 4 in visibSybxZr. That method
		// sets the amount and moves the selection marker.
		tv_all_5w.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibSybxZr(0);
			}
		});
		
		tv_all_10w.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibSybxZr(1);
			}
		});
		
		tv_all_20w.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibSybxZr(2);
			}
		});
		
		tv_all_50w.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibSybxZr(3);
			}
		});
		
		tv_all_100w.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibSybxZr(4);
			}
		});
		
		// The two options of the visibBl group, indexes 1 and 2. Index 2 applies the same 0.0015
		// rate that setView uses.
		tv_all_jk.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibBl(1);
			}
		});
		
		tv_all_gc.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibBl(2);
			}
		});
		
		// The four options of the visibCshhx group, indexes 1 through 4. Index 2 gives the same
		// tiered amounts that setView applies by default.
		tv_all_2k.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibCshhx(1);
			}
		});
		
		tv_all_5k.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibCshhx(2);
			}
		});
		
		tv_all_10k.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibCshhx(3);
			}
		});
		
		tv_all_20k.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				visibCshhx(4);
			}
		});
		
		// Opens a chat through the QQ URI scheme, using the number held in the static
		// CarSeriesActivity.qqNum.
		btn_calculaor_zxzx.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				// With no number configured the button only shows a busy message and no intent is
				// fired.
				if (!Utils.isEmpty(CarSeriesActivity.qqNum)) {
					// Open a QQ chat with customer service
					String url = "mqqwpa://im/chat?chat_type=wpa&uin="
							+ CarSeriesActivity.qqNum;
					// If nothing on the device handles the mqqwpa scheme, startActivity throws
					// ActivityNotFoundException. The catch turns that into a toast asking the user
					// to check the QQ client.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse(url)));
					} catch (ActivityNotFoundException e) {
						Utils.showToast(getActivity(), "亲，请检查是否安装QQ客户端或者QQ客户端版本是否过低");
					}
				} else {
					Utils.showToast(getActivity(), "亲，客服正忙，请稍后再试");
				}
			}
		});
	}

	/**
	 * Builds the HTTP helper and the progress dialog before getData, because getData uses both. It
	 * then loads the marker icons and looks up every view the other methods write to.
	 */
	private void initView(View viewCustom) {
		httpUtilHelper = new HttpUtilHelper(getActivity(),new MyHttpUtilHelperCallback());
		dialog = new UtilProgressDialog(getActivity(),false);
		Bundle bundle = getArguments();
		// Without arguments no request is made. The labels then keep their layout defaults and the
		// money fields keep their initial values.
		if(bundle != null){
			id = bundle.getString("id");
			getData(id);
		}
		
		Resources res = getResources();
		img_off = res.getDrawable(R.drawable.img_sx);
		// setCompoundDrawables draws with each drawable's current bounds. Without these setBounds
		// calls the markers would have empty bounds and would not appear.
		img_off.setBounds(0, 0, img_off.getMinimumWidth(),
				img_off.getMinimumHeight());
		img_on = res.getDrawable(R.drawable.img_kx);
		img_on.setBounds(0, 0, img_on.getMinimumWidth(),
				img_on.getMinimumHeight());
		
		btn_calculaor_zxzx = (Button)viewCustom.findViewById(R.id.btn_calculaor_zxzx);
		
		tv_calcu_allprice = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_allprice);
		
		tv_calcu_carname = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_carname);
		tv_calcu_carprice = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_carprice);

		ll_calcu_byhf = (LinearLayout) viewCustom
				.findViewById(R.id.ll_calcu_byhf);
		rl_calcu_byhf = (LinearLayout) viewCustom
				.findViewById(R.id.rl_calcu_byhf);
		iv_calcu_byhf = (ImageView) viewCustom
				.findViewById(R.id.iv_calcu_byhf);
		tv_calcu_bprice = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_bprice);
		tv_calcu_nzs = (TextView) viewCustom.findViewById(R.id.tv_calcu_nzs);
		tv_calcu_ccsys = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_ccsys);
		tv_calcu_pl = (TextView) viewCustom.findViewById(R.id.tv_calcu_pl);
		tv_calcu_jqx = (TextView) viewCustom.findViewById(R.id.tv_calcu_jqx);
		tv_calcu_zws = (TextView) viewCustom.findViewById(R.id.tv_calcu_zws);

		ll_calcu_csybx = (LinearLayout) viewCustom
				.findViewById(R.id.ll_calcu_csybx);
		ll_calcu_sybx = (LinearLayout) viewCustom
				.findViewById(R.id.ll_calcu_sybx);
		iv_calcu_sybx = (ImageView) viewCustom
				.findViewById(R.id.iv_calcu_sybx);
		tv_calcu_sybxprice = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_sybxprice);
		tv_calcu_dszzrx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_dszzrx);
		tv_all_5w = (TextView) viewCustom
				.findViewById(R.id.tv_all_5w);
		tv_all_10w = (TextView) viewCustom
				.findViewById(R.id.tv_all_10w);
		tv_all_20w = (TextView) viewCustom
				.findViewById(R.id.tv_all_20w);
		tv_all_50w = (TextView) viewCustom
				.findViewById(R.id.tv_all_50w);
		tv_all_100w = (TextView) viewCustom
				.findViewById(R.id.tv_all_100w);
		tv_calcu_clssx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_clssx);
		tv_calcu_qcdqx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_qcdqx);
		tv_calcu_pldspsx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_pldspsx);
		tv_all_jk = (TextView) viewCustom
				.findViewById(R.id.tv_all_jk);
		tv_all_gc = (TextView) viewCustom
				.findViewById(R.id.tv_all_gc);
		tv_calcu_zrssx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_zrssx);
		tv_calcu_bjmptyx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_bjmptyx);
		tv_calcu_wgzrx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_wgzrx);
		tv_calcu_cshhx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_cshhx);
		tv_all_2k = (TextView) viewCustom
				.findViewById(R.id.tv_all_2k);
		tv_all_5k = (TextView) viewCustom
				.findViewById(R.id.tv_all_5k);
		tv_all_10k = (TextView) viewCustom
				.findViewById(R.id.tv_all_10k);
		tv_all_20k = (TextView) viewCustom
				.findViewById(R.id.tv_all_20k);
		tv_all_zws = (TextView) viewCustom
				.findViewById(R.id.tv_all_zws);
		tv_calcu_cxssx = (TextView) viewCustom
				.findViewById(R.id.tv_calcu_cxssx);
	}

	/**
	 * Fills every line item from one server entity. The entity price is multiplied by 10000
	 * throughout, so it is expressed in units of ten thousand. The required-cost subtotal is
	 * computed first, then the insurance items, whose sum feeds the final total.
	 */
	private void setView(CalculatorEntity calculatorEntity){
		tv_calcu_carname.setText(Utils.isEmpty(calculatorEntity.sCTB_CarTypeName)?"无":calculatorEntity.sCTB_CarTypeName);
		tv_calcu_carprice.setText(Utils.isEmpty(calculatorEntity.sBP_Price)?"¥0":"¥"+calculatorEntity.sBP_Price);
		// The price is concatenated to a string before the emptiness check. The else branch's
		// result is parsed back with Double.parseDouble, so Utils.doubTwo must return numeric text
		// or the caller's catch handles the failure.
		if (Utils.isEmpty(calculatorEntity.iCTB_Price+"")) {
			tv_calcu_nzs.setText("¥0.00");
			dGzsMoney = 0;
		} else {
			tv_calcu_nzs
					.setText("¥"
							+ Utils.doubTwo((float) calculatorEntity.iCTB_Price * 10000f,
									11.7f));
			dGzsMoney = Double.parseDouble(Utils.doubTwo((float) calculatorEntity.iCTB_Price * 10000f,
							11.7f));
		}
		tv_calcu_bprice.setText("必要花费");
		// Maps the displacement code to a label and a fixed tax amount. For example, code 2 shows
		// "1.7-2.0L" and sets 480. The default case resets the text but leaves dCcsysMoney at its
		// previous value, which is 0 on first load.
		switch (calculatorEntity.iCTB_Displacement) {
		case 0:
			tv_calcu_pl.setText("0-1L (含)");
			tv_calcu_ccsys.setText("¥300.00");
			dCcsysMoney = 300;
			break;
		case 1:
			tv_calcu_pl.setText("1.1-1.6L (含)");
			tv_calcu_ccsys.setText("¥420.00");
			dCcsysMoney = 420;
			break;
		case 2:
			tv_calcu_pl.setText("1.7-2.0L (含)");
			tv_calcu_ccsys.setText("¥480.00");
			dCcsysMoney = 480;
			break;
		case 3:
			tv_calcu_pl.setText("2.1-2.5L (含)");
			tv_calcu_ccsys.setText("¥900.00");
			dCcsysMoney = 900;
			break;
		case 4:
			tv_calcu_pl.setText("2.6-3.0L (含)");
			tv_calcu_ccsys.setText("¥1920.00");
			dCcsysMoney = 1920;
			break;
		case 5:
			tv_calcu_pl.setText("3.1-4L (含)");
			tv_calcu_ccsys.setText("¥3480.00");
			dCcsysMoney = 3480;
			break;
		case 6:
			tv_calcu_pl.setText("4L以上");
			tv_calcu_ccsys.setText("¥5280.00");
			dCcsysMoney = 5280;
			break;
		case 7:
			tv_calcu_pl.setText("纯电动车");
			tv_calcu_ccsys.setText("¥0.00");
			dCcsysMoney = 0;
			break;
		default:
			tv_calcu_pl.setText("");
			tv_calcu_ccsys.setText("¥0.00");
			break;
		}
		// Seat code 0 sets 950 and code 1 sets 1100. Any other code leaves dJqxMoney and the three
		// labels as they were.
		switch (calculatorEntity.iCTB_SeatCount) {
		case 0:
			tv_calcu_zws.setText("家用六座以下");
			tv_all_zws.setText("车险涉水险\t家用六座以下");
			tv_calcu_jqx.setText("¥950.00");
			dJqxMoney = 950;
			break;
		case 1:
			tv_calcu_zws.setText("家用六座以上");
			tv_all_zws.setText("车险涉水险\t家用六座以上");
			tv_calcu_jqx.setText("¥1100.00");
			dJqxMoney = 1100;
			break;
		default:
			break;
		}
		
		// Required-cost subtotal: the tax computed from the price, plus a fixed 500, plus the
		// displacement amount and the seat amount. For example, with code 2 and seat 0 this is tax
		// + 500 + 480 + 950.
		dBxhfMoney = dGzsMoney+dSpfy+dCcsysMoney+dJqxMoney;
		tv_calcu_bprice.setText("¥"+Utils.insertComma(Utils.doubTwo((float)dBxhfMoney, 1f),0));
		// Resets the liability amount to the 674 default on each load, so a selection made earlier
		// in visibSybxZr does not carry into a fresh entity.
		dDszzrxMoney = 674.0;
		tv_calcu_dszzrx.setText("¥"+"674.00");
		// Base insurance item: 280 plus 1.088% of the scaled price. A price of 20 gives 280 +
		// 200000 × 0.01088 = 2456. The items after it derive from this value: 25% gives 614, and
		// 5% gives 122.8.
		dClssxMoney = Double.parseDouble(Utils.doubleTwo(280+calculatorEntity.iCTB_Price*10000*0.01088));
		tv_calcu_clssx.setText("¥"+Utils.twoString(dClssxMoney));
		dQcdqxMoney = dClssxMoney*0.25;
		tv_calcu_qcdqx.setText("¥"+Utils.doubleTwo(dQcdqxMoney));
		dBlddpsxMoney = calculatorEntity.iCTB_Price*10000*0.0015;
		tv_calcu_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
		dZrssxMoney = calculatorEntity.iCTB_Price*10000*0.0015;
		tv_calcu_zrssx.setText("¥"+Utils.doubleTwo(dZrssxMoney));
		// Depends on both the base item and the liability amount. For price 20 this is (2456 +
		// 674) × 0.2 = 626. visibSybxZr recomputes this item and the next whenever the liability
		// option changes.
		dBjmptyxMoney = (dClssxMoney+dDszzrxMoney)*0.2;
		tv_calcu_bjmptyx.setText("¥"+Utils.doubleTwo(dBjmptyxMoney));
		dWgzrxMoney = dDszzrxMoney*0.2;
		tv_calcu_wgzrx.setText("¥"+Utils.doubleTwo(dWgzrxMoney));
		// Three price tiers: below 30, above 50, and 30 to 50 inclusive. These are the same
		// amounts visibCshhx uses for index 2.
		if (calculatorEntity.iCTB_Price < 30) {
			dCshhxMoney = 570;
		} else if (calculatorEntity.iCTB_Price > 50) {
			dCshhxMoney = 1100;
		} else {
			dCshhxMoney = 900;
		}
		tv_calcu_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
		dCxssxMoney = dClssxMoney*0.05;
		tv_calcu_cxssx.setText("¥"+Utils.doubleTwo(dCxssxMoney));
		// For price 20 the ten items sum to 674 + 2456 + 614 + 300 + 300 + 626 + 134.8 + 50 + 570
		// + 122.8 = 5847.6.
		dSybxMoney = dDszzrxMoney+dClssxMoney+dQcdqxMoney+
				dBlddpsxMoney+dZrssxMoney+dBjmptyxMoney+
				dWgzrxMoney+dCsryzrxMoney+dCshhxMoney+dCxssxMoney;
		tv_calcu_sybxprice.setText("¥"+Utils.insertComma(dSybxMoney+"", 0));
		// Overall total: scaled price plus the required costs plus the insurance sum.
		dYsze = calculatorEntity.iCTB_Price*10000+dBxhfMoney+dSybxMoney;
		tv_calcu_allprice.setText("¥"+Utils.insertComma(dYsze+"", 0));
	}
	
	/**
	 * Index 0 to 4 selects a liability amount: 478, 674, 821, 1094 or 1425. An out-of-range index
	 * leaves the amount unchanged but still reruns the recomputation below.
	 */
	private void visibSybxZr(int item){
		switch (item) {
		case 0:
			tv_all_5w.setCompoundDrawables(img_off, null, null, null);
			tv_all_10w.setCompoundDrawables(img_on, null, null, null);
			tv_all_20w.setCompoundDrawables(img_on, null, null, null);
			tv_all_50w.setCompoundDrawables(img_on, null, null, null);
			tv_all_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 478;
			tv_calcu_dszzrx.setText("¥"+"478.00");
			break;
		case 1:
			tv_all_5w.setCompoundDrawables(img_on, null, null, null);
			tv_all_10w.setCompoundDrawables(img_off, null, null, null);
			tv_all_20w.setCompoundDrawables(img_on, null, null, null);
			tv_all_50w.setCompoundDrawables(img_on, null, null, null);
			tv_all_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 674;
			tv_calcu_dszzrx.setText("¥"+"674.00");
			break;
		case 2:
			tv_all_5w.setCompoundDrawables(img_on, null, null, null);
			tv_all_10w.setCompoundDrawables(img_on, null, null, null);
			tv_all_20w.setCompoundDrawables(img_off, null, null, null);
			tv_all_50w.setCompoundDrawables(img_on, null, null, null);
			tv_all_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 821;
			tv_calcu_dszzrx.setText("¥"+"821.00");
			break;
		case 3:
			tv_all_5w.setCompoundDrawables(img_on, null, null, null);
			tv_all_10w.setCompoundDrawables(img_on, null, null, null);
			tv_all_20w.setCompoundDrawables(img_on, null, null, null);
			tv_all_50w.setCompoundDrawables(img_off, null, null, null);
			tv_all_100w.setCompoundDrawables(img_on, null, null, null);
			dDszzrxMoney = 1094;
			tv_calcu_dszzrx.setText("¥"+"1094.00");
			break;
		case 4:
			tv_all_5w.setCompoundDrawables(img_on, null, null, null);
			tv_all_10w.setCompoundDrawables(img_on, null, null, null);
			tv_all_20w.setCompoundDrawables(img_on, null, null, null);
			tv_all_50w.setCompoundDrawables(img_on, null, null, null);
			tv_all_100w.setCompoundDrawables(img_off, null, null, null);
			dDszzrxMoney = 1425;
			tv_calcu_dszzrx.setText("¥"+"1425.00");
			break;
		default:
			break;
		}
		
		// These two items are derived from dDszzrxMoney, so they must be refreshed before the sum.
		// For example, choosing 821 makes the second one 164.2.
		dBjmptyxMoney = (dClssxMoney+dDszzrxMoney)*0.2;
		tv_calcu_bjmptyx.setText("¥"+Utils.doubleTwo(dBjmptyxMoney));
		dWgzrxMoney = dDszzrxMoney*0.2;
		tv_calcu_wgzrx.setText("¥"+Utils.doubleTwo(dWgzrxMoney));
		dSybxMoney = dDszzrxMoney+dClssxMoney+dQcdqxMoney+
				dBlddpsxMoney+dZrssxMoney+dBjmptyxMoney+
				dWgzrxMoney+dCsryzrxMoney+dCshhxMoney+dCxssxMoney;
		tv_calcu_sybxprice.setText("¥"+Utils.insertComma(dSybxMoney+"", 0));
		// Uses dCszdjMoney, which the success callback sets from the entity price. Before a reply
		// arrives, that value and the other fields are still at their initial values.
		dYsze = dCszdjMoney*10000+dBxhfMoney+dSybxMoney;
		tv_calcu_allprice.setText("¥"+Utils.insertComma(dYsze+"", 2));
	}
	
	/**
	 * Index 1 applies a 0.25% rate and index 2 applies 0.15%, both on dCszdjMoney × 10000. For
	 * example, a price of 20 gives 500 or 300.
	 */
	private void visibBl(int item){
		switch (item) {
		case 1:
			tv_all_jk.setCompoundDrawables(img_off, null, null, null);
			tv_all_gc.setCompoundDrawables(img_on, null, null, null);
			dBlddpsxMoney = dCszdjMoney*10000*0.0025;
			tv_calcu_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
			break;
		case 2:
			tv_all_jk.setCompoundDrawables(img_on, null, null, null);
			tv_all_gc.setCompoundDrawables(img_off, null, null, null);
			dBlddpsxMoney = dCszdjMoney*10000*0.0015;
			tv_calcu_pldspsx.setText("¥"+Utils.doubleTwo(dBlddpsxMoney));
			break;
		default:
			break;
		}
		
		// Only one item changes in this method, but the sum and total are rebuilt from all stored
		// fields, so earlier selections in the other groups are kept.
		dSybxMoney = dDszzrxMoney+dClssxMoney+dQcdqxMoney+
				dBlddpsxMoney+dZrssxMoney+dBjmptyxMoney+
				dWgzrxMoney+dCsryzrxMoney+dCshhxMoney+dCxssxMoney;
		tv_calcu_sybxprice.setText("¥"+Utils.insertComma(dSybxMoney+"", 0));
		dYsze = dCszdjMoney*10000+dBxhfMoney+dSybxMoney;
		tv_calcu_allprice.setText("¥"+Utils.insertComma(dYsze+"", 2));
	}
	
	/**
	 * Each index picks an amount from a three-tier table keyed on dCszdjMoney, using the same
	 * below 30, above 50 and 30 to 50 boundaries as setView. For example, index 3 with price 40
	 * gives 1170.
	 */
	private void visibCshhx(int item){
		switch (item) {
		case 1:
			tv_all_2k.setCompoundDrawables(img_off, null, null, null);
			tv_all_5k.setCompoundDrawables(img_on, null, null, null);
			tv_all_10k.setCompoundDrawables(img_on, null, null, null);
			tv_all_20k.setCompoundDrawables(img_on, null, null, null);
			if (dCszdjMoney < 30) {
				dCshhxMoney = 400;
			} else if (dCszdjMoney > 50) {
				dCshhxMoney = 850;
			} else {
				dCshhxMoney = 585;
			}
			tv_calcu_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
			break;
		case 2:
			tv_all_2k.setCompoundDrawables(img_on, null, null, null);
			tv_all_5k.setCompoundDrawables(img_off, null, null, null);
			tv_all_10k.setCompoundDrawables(img_on, null, null, null);
			tv_all_20k.setCompoundDrawables(img_on, null, null, null);
			if (dCszdjMoney < 30) {
				dCshhxMoney = 570;
			} else if (dCszdjMoney > 50) {
				dCshhxMoney = 1100;
			} else {
				dCshhxMoney = 900;
			}
			tv_calcu_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
			break;
		case 3:
			tv_all_2k.setCompoundDrawables(img_on, null, null, null);
			tv_all_5k.setCompoundDrawables(img_on, null, null, null);
			tv_all_10k.setCompoundDrawables(img_off, null, null, null);
			tv_all_20k.setCompoundDrawables(img_on, null, null, null);
			if (dCszdjMoney < 30) {
				dCshhxMoney = 760;
			} else if (dCszdjMoney > 50) {
				dCshhxMoney = 1500;
			} else {
				dCshhxMoney = 1170;
			}
			tv_calcu_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
			break;
		case 4:
			tv_all_2k.setCompoundDrawables(img_on, null, null, null);
			tv_all_5k.setCompoundDrawables(img_on, null, null, null);
			tv_all_10k.setCompoundDrawables(img_on, null, null, null);
			tv_all_20k.setCompoundDrawables(img_off, null, null, null);
			if (dCszdjMoney < 30) {
				dCshhxMoney = 1140;
			} else if (dCszdjMoney > 50) {
				dCshhxMoney = 2250;
			} else {
				dCshhxMoney = 1780;
			}
			tv_calcu_cshhx.setText("¥"+Utils.twoString(dCshhxMoney));
			break;
		default:
			break;
		}
		
		dSybxMoney = dDszzrxMoney+dClssxMoney+dQcdqxMoney+
				dBlddpsxMoney+dZrssxMoney+dBjmptyxMoney+
				dWgzrxMoney+dCsryzrxMoney+dCshhxMoney+dCxssxMoney;
		tv_calcu_sybxprice.setText("¥"+Utils.insertComma(dSybxMoney+"", 0));
		dYsze = dCszdjMoney*10000+dBxhfMoney+dSybxMoney;
		tv_calcu_allprice.setText("¥"+Utils.insertComma(dYsze+"", 2));
	}
	
	/**
	 * Sends {"id": id}, wrapped by Utils.getFinalJsonData, to the calculation-parameter endpoint
	 * with tag 0. The progress dialog is shown first and is closed by the callback or by this
	 * catch.
	 */
	private void getData(String id) {
		try {
			JSONObject object = new JSONObject();
			object.put("id", id);
			dialog.showDialog();
			httpUtilHelper.doCommandHttpJson(
					Utils.getFinalJsonData(object.toString()),
					AppConfig.RUL_CAR_LOADCALCULATIONPARAM, 0);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}
	
	/**
	 * Receives the reply for getData. Both paths close the progress dialog.
	 */
	class MyHttpUtilHelperCallback implements HttpUtilHelperCallback{

		@Override
		public void successCallback(int tag, String result) {
			// The dialog is closed before parsing, so a malformed reply cannot leave it open.
			dialog.closeDialog();
			try {
				String strData = new JSONObject(result).getString("Data");
				CalculatorEntity calculatorEntity = UtilJSONHelper
						.getSingleBean(strData, CalculatorEntity.class);
				if (calculatorEntity != null) {
					// Must run before setView. The option methods read dCszdjMoney rather than the
					// entity, so it must hold the same price that setView used.
					dCszdjMoney = calculatorEntity.iCTB_Price;
					setView(calculatorEntity);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A parse failure is routed into errorCallback with the original tag. That tag is
				// 0, so the failure toast is shown.
				errorCallback(tag);
			}
		}

		@Override
		public void errorCallback(int tag) {
			// Tag -1 closes the dialog without the failure toast. Every other tag shows it.
			if(tag != -1){
				Utils.showToast(getActivity(), "服务请求失败");
			}
			dialog.closeDialog();
		}
		
	}
}
