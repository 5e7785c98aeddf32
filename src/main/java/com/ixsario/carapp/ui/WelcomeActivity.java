/*
 * Shows a full-screen, title-less ViewPager of three inflated intro pages. A tap on any page
 * stores a first-launch flag in shared preferences, opens HomeActivity and finishes this screen.
 * onCreate sets the window features, attaches the layout and then builds the pager: injection
 * first, then the page list, then the adapter.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.Tag;
import com.ixsario.carapp.adapter.WelcomeAdapter;
import com.ixsario.carapp.utils.Utils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity implements View.OnClickListener {
	//向导图界面展示
	@ViewInject(R.id.vp_welcome)
	private ViewPager vp;
	
	private WelcomeAdapter adapter;
	
	private List<View> views = new ArrayList<View>();
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//隐藏状态栏
		int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		Window window = getWindow();
		window.setFlags(flag, flag);
		// The title feature and fullscreen flags are applied before setContentView, because
		// requestWindowFeature must be called before content is added.
		setContentView(R.layout.activity_welcome);
		inintView();
	}
	private void inintView(){
		// Must run before addView, since the vp field is only assigned by this annotation
		// injection and addView already calls vp.setCurrentItem.
		ViewUtils.inject(this);
		addView();
		adapter = new WelcomeAdapter(views);
		vp.setAdapter(adapter);
	}
	
	//添加要显示的view
	private void addView(){
		LayoutInflater mInflater = getLayoutInflater();
		View viewOne = mInflater.inflate(R.layout.welcome_one, null);
		View viewTwo = mInflater.inflate(R.layout.welcome_two, null);
		View viewTh = mInflater.inflate(R.layout.welcome_the, null);
		viewOne.setOnClickListener(this);
		viewTwo.setOnClickListener(this);
		viewTh.setOnClickListener(this);
		views.add(viewOne);
		views.add(viewTwo);
		views.add(viewTh);
		vp.setCurrentItem(0);
	}

	/**
	 * All three pages share this handler, so a tap on any page ends the guide; finish removes this
	 * screen so Back from the home screen does not return here.
	 */
	@Override
	public void onClick(View v) {
		//保存用户第一次登录
		Utils.putStringSharedPreferences(this, Tag.SP_ISFIRST, "true");
		//点击跳入首页
		Intent intent = new Intent(this,HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
	

}
